// The code's name for kotlinx.coroutines' withTimeoutOrNull (a renamed helper in the original build, served under no
// registry by this name): hands on to the served TimeoutKt.
package timing;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** withTimeoutOrNull(timeMillis, block) */
    public static Object runWithTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
