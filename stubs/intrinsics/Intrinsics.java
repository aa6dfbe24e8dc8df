// The code's name for kotlin.jvm.internal.Intrinsics (a renamed copy in the original build, served under no
// registry by this name): hands on to the served kotlin-stdlib. Only the members the code calls.
package intrinsics;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
