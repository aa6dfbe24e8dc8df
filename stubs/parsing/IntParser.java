// The code's name for kotlin-stdlib's String.toIntOrNull (a renamed copy in the original build, served under no registry
// by this name): hands on to the served kotlin-stdlib.
package parsing;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {
    }

    public static Integer parseIntProperty(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
