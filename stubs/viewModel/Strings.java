// The code's name for a toString outline (R8 output in the original build, no library's API): appends the last value and
// the closing character, then builds the string.
package viewModel;

public final class Strings {
    private Strings() {
    }

    public static String closeWith(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }
}
