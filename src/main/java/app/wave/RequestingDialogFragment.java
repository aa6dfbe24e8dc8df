/*
 * Blocking "requesting" dialog: it inflates a FrameLayout-rooted layout, and initViews turns off
 * both back-key cancelling and touch-outside cancelling, so it closes only when code holding the
 * fragment dismisses it.
 */
package app.wave;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import attrs.Layouts;

import app.databinding.RequestingDialogBinding;

import app.home.ui.BaseDialogFragment;

public final class RequestingDialogFragment extends BaseDialogFragment<RequestingDialogBinding> {
    @Override
    public final RequestingDialogBinding createBinding(ViewGroup parent) {
        View root = getLayoutInflater().inflate(Layouts.dialog_requesting, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new RequestingDialogBinding((FrameLayout) root, 0);
    }

    @Override
    public final void initViews() {
        setCancelable(false);
        // Field inherited from BaseDialogFragment, set together with setCancelable so that neither
        // path can close the dialog.
        cancelOnTouchOutside = false;
    }
}
