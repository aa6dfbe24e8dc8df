// The code's name for kotlin-stdlib's split-limit check (StringsKt.requireNonNegativeLimit, a renamed copy in the
// original build, internal to kotlin-stdlib): the same check.
package text;

public final class Asserts {
    private Asserts() {
    }

    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
