// The code's name for kotlinx.coroutines' launch and kotlin's intercepted (renamed helpers in the original build,
// served under no registry by this name): hands on to the served BuildersKt and IntrinsicsKt.
package eEe1e1ieE;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EEil1iEll_2 {
    private EEil1iEll_2() {
    }

    /** launch(scope, context, block) with the Kotlin default mask (bit 0: context defaulted) */
    public static Job i11eElie1E(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** intercepted(continuation) */
    public static Continuation i1Eiel(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
