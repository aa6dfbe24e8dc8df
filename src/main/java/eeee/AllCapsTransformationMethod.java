/*
 * Shows text on a single line and in upper case, using the locale held in the public field.
 */
package eeee;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod extends SingleLineTransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        CharSequence transformation = super.getTransformation(source, view);

        // A null result from the base transformation stays null.
        return transformation != null ? transformation.toString().toUpperCase(locale) : null;
    }
}
