// The code's name for kotlin's CharSequence.isBlank (a renamed helper in the original build, served under no registry
// by this name): hands on to the served StringsKt.
package extensions;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank() */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
