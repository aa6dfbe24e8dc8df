package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_requesting: only its FrameLayout root; variant tells the layouts sharing this
 * class apart.
 */
public final class RequestingDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final int variant;

    public RequestingDialogBinding(FrameLayout rootView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
