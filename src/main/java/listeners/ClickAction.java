package listeners;

import android.view.View;

import app.wave.AlertDialogFragment;

/**
 * The alert dialog's button: closes the dialog, then runs the dialog's valueProvider.
 */
public final class ClickAction implements View.OnClickListener {
    public final AlertDialogFragment dialog;
    public final int kind;

    public ClickAction(AlertDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        dialog.valueProvider.invoke();
    }
}
