/*
 * Key listener that SavedSuccessDialogFragment installs on its non-cancelable dialog. It turns the
 * back key into finishing the host activity, not just closing the dialog.
 */
package app.wave;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final SavedSuccessDialogFragment owner;

    public BackKeyListener(SavedSuccessDialogFragment savedSuccessDialogFragment) {
        this.owner = savedSuccessDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        SavedSuccessDialogFragment savedSuccessDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(savedSuccessDialogFragment, "this$0");
        // Releasing the back key closes the whole activity
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            Activity activity = savedSuccessDialogFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
            // The release is consumed even when the fragment has no activity. The back-key press
            // (ACTION_DOWN) returns false and goes to the dialog's default handling, which cannot
            // cancel it because the fragment made it non-cancelable.
            return true;
        }
        return false;
    }
}
