// The code's R8 name for kotlin.jvm.internal.Intrinsics (renamed in the original build, served under no registry by
// this name): hands on to the served kotlin-stdlib. Only the members the code calls, under their R8 names.
package lei1ieil;

import kotlin.jvm.internal.Intrinsics;

public final class i1liil_2 {
    private i1liil_2() {
    }

    /** checkNotNullParameter */
    public static void l11lii1(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void ileleE1ei(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean EEil1iEll(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void E1EEl1iEE(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
