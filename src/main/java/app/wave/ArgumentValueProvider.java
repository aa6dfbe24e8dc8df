/*
 * Supplies one alert-dialog argument as a zero-argument function, so AlertDialogFragment can wrap
 * each instance in lazy. invoke chooses by kind: text kinds go through getTextArgument, which
 * turns a missing bundle or key into "", while kind 1 returns an Integer read with getInt.
 */
package app.wave;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Reads one argument of the alert dialog: kind 0 is the button text, kind 1 the icon
 * resource and any other kind the message text.
 */
public final class ArgumentValueProvider extends Lambda implements Function0 {
    public final int kind;

    public final AlertDialogFragment owner;

    public ArgumentValueProvider(AlertDialogFragment alertDialogFragment, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = alertDialogFragment;
    }

    /**
     * Kind 1 would fall into the default branch and read "message" here, but invoke never routes
     * kind 1 to this method.
     */
    public final String getTextArgument() {
        Fragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                BaseBundle arguments = fragment.getArguments();
                String string = arguments != null ? arguments.getString("button") : null;
                return string == null ? "" : string;
            default:
                BaseBundle arguments2 = fragment.getArguments();
                String string2 = arguments2 != null ? arguments2.getString("message") : null;
                return string2 == null ? "" : string2;
        }
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                return getTextArgument();
            case 1:
                BaseBundle arguments = fragment.getArguments();
                // With no bundle the result is 0, and Bundle.getInt also returns 0 for an absent
                // key, so a missing icon yields 0.
                return Integer.valueOf(arguments != null ? arguments.getInt("icon") : 0);
            default:
                return getTextArgument();
        }
    }
}
