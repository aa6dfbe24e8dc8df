package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView triggerIv;

    public final TextView tryAgain;

    public final HeaderBinding headerBinding;

    public final LinearLayout failureLayout;

    public final ImageView failureIv;

    public final TextView saveTv;

    public final LinearLayout successLayout;

    public final ImageView pictureIv;

    /**
     * Argument order differs from field order. failureLayout and successLayout, the three ImageViews
     * and the two TextViews each share a type, so a swap compiles silently. Pass arguments by
     * parameter name.
     */
    public ImageResultBinding(ConstraintLayout rootView, HeaderBinding headerBinding, ImageView failureIv,
    LinearLayout failureLayout, ImageView pictureIv, TextView saveTv, LinearLayout successLayout,
    ImageView triggerIv, TextView tryAgain) {
        this.rootView = rootView;
        this.triggerIv = triggerIv;
        this.tryAgain = tryAgain;
        this.headerBinding = headerBinding;
        this.failureLayout = failureLayout;
        this.failureIv = failureIv;
        this.saveTv = saveTv;
        this.successLayout = successLayout;
        this.pictureIv = pictureIv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
