package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout bottomLayout;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    /**
     * rootView and bottomLayout are both ConstraintLayout and sit first and last. leftFrame and
     * rightFrame also share a type, so order errors still compile.
     */
    public FrameBinding(ConstraintLayout rootView, FrameLayout leftFrame, FrameLayout rightFrame,
    ConstraintLayout bottomLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
