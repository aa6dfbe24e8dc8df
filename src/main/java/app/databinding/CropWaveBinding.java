/*
 * Holds the views of a crop layout: a GesturesCropImageView under an OverlayView from the uCrop
 * library, six ImageViews, a WaveLayout, an inner cropLayout and a nested HeaderBinding. The
 * constructor stores each reference as given and checks none of them. getRoot returns rootView,
 * not cropLayout, even though both are ConstraintLayouts.
 */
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

    public final ImageView horizontalMirrorIv;

    public final ImageView crop34Iv;

    public final GesturesCropImageView gestureCropIv;

    public final ConstraintLayout cropLayout;

    /**
     * This is a binding, not a View. The header's views are reached through its own fields, and
     * its getRoot returns the header's ConstraintLayout, not this layout's root.
     */
    public final HeaderBinding headerBinding;

    public final ImageView crop43Iv;

    public final OverlayView overlayView;

    public final ImageView rotateIv;

    public final ImageView verticalMirrorIv;

    public final WaveLayout generateLayout;

    public final ImageView crop1Iv;

    /**
     * Parameter order differs from field order. The six ImageView arguments, and rootView with
     * cropLayout (both ConstraintLayout), can be swapped without a compile error, so match each
     * argument by name.
     */
    public CropWaveBinding(ConstraintLayout rootView, HeaderBinding headerBinding,
    ImageView crop1Iv, ImageView crop34Iv, ImageView crop43Iv,
    ConstraintLayout cropLayout, WaveLayout generateLayout, GesturesCropImageView gestureCropIv,
    ImageView horizontalMirrorIv, OverlayView overlayView, ImageView rotateIv, ImageView verticalMirrorIv) {
        this.rootView = rootView;
        this.horizontalMirrorIv = horizontalMirrorIv;
        this.crop34Iv = crop34Iv;
        this.gestureCropIv = gestureCropIv;
        this.cropLayout = cropLayout;
        this.headerBinding = headerBinding;
        this.crop43Iv = crop43Iv;
        this.overlayView = overlayView;
        this.rotateIv = rotateIv;
        this.verticalMirrorIv = verticalMirrorIv;
        this.generateLayout = generateLayout;
        this.crop1Iv = crop1Iv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
