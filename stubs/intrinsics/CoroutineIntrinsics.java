// The code's name for kotlin-stdlib's COROUTINE_SUSPENDED marker (kotlin.coroutines.intrinsics, a renamed copy in the
// original build, served under no registry by this name): hands on to the served kotlin-stdlib.
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineIntrinsics() {
    }
}
