package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendevel.artgenerator.widgets.GesturesCropImageView;
import com.zendevel.artgenerator.widgets.WaveLayout;
import com.yalantis.ucrop.view.OverlayView;

public final class CropWaveBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView backImage;

    public final ImageView bottomImage;

    public final GesturesCropImageView cropView;

    public final ConstraintLayout waveContainer;

    public final HeaderBinding headerBinding;

    public final ImageView leftImage;

    public final OverlayView overlayView;

    public final ImageView scaleImage;

    public final ImageView closeImage;

    public final WaveLayout waveLayout;

    public final ImageView topImage;

    /**
     * Parameter order differs from field order. The six ImageView arguments, and rootView with
     * waveContainer (both ConstraintLayout), can be swapped without a compile error, so match each
     * argument by name.
     */
    public CropWaveBinding(ConstraintLayout rootView, HeaderBinding headerBinding,
    ImageView topImage, ImageView bottomImage, ImageView leftImage,
    ConstraintLayout waveContainer, WaveLayout waveLayout, GesturesCropImageView cropView,
    ImageView backImage, OverlayView overlayView, ImageView scaleImage, ImageView closeImage) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.bottomImage = bottomImage;
        this.cropView = cropView;
        this.waveContainer = waveContainer;
        this.headerBinding = headerBinding;
        this.leftImage = leftImage;
        this.overlayView = overlayView;
        this.scaleImage = scaleImage;
        this.closeImage = closeImage;
        this.waveLayout = waveLayout;
        this.topImage = topImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
