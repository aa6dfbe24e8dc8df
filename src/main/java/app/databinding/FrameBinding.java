package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout pictureLayout;

    public final FrameLayout cameraLayout;

    public final FrameLayout photoLayout;

    /**
     * rootView and pictureLayout are both ConstraintLayout and sit first and last. cameraLayout and
     * photoLayout also share a type, so order errors still compile.
     */
    public FrameBinding(ConstraintLayout rootView, FrameLayout cameraLayout, FrameLayout photoLayout,
    ConstraintLayout pictureLayout) {
        this.rootView = rootView;
        this.pictureLayout = pictureLayout;
        this.cameraLayout = cameraLayout;
        this.photoLayout = photoLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
