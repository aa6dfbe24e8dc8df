package app.factory;

import android.os.Bundle;

import app.wave.AlertDialogFragment;

/**
 * Builds the alert dialog with the arguments its value providers read: "icon" (a drawable id, 0
 * for none), "message" and "button".
 */
public final class AlertDialogFactory {
    public static AlertDialogFragment create(int icon, String message, String button) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("icon", icon);
        arguments.putString("message", message);
        arguments.putString("button", button);
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }
}
