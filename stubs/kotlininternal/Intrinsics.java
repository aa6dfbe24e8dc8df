// The code's name for kotlin.jvm.internal.Intrinsics (a renamed copy in the original build, served under no
// registry by this name): hands on to the served kotlin-stdlib. Only the members the code calls.
package kotlininternal;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
