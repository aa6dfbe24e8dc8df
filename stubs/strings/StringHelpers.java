// The code's name for a string-concatenation outline (R8 output in the original build, no library's API): the pieces
// joined in order.
package strings;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
