package renneTo;

import java.util.Objects;

/** Null-safe equality / hash helpers. */
public abstract class ObjectUtil {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Hash over an array of values. */
    public static int hash(Object... values) {
        // The varargs array itself is hashed element by element; a null array gives 0.
        return Objects.hash(values);
    }
}
