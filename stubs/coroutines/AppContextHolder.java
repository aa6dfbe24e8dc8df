// The code's name for kotlinx.coroutines' launch/withContext and Continuation.intercepted (renamed copies, merged into one
// class in the original build; served under no registry by this name): hands on to the served kotlinx-coroutines.
// launch(scope, context, block, mask) is launch with its default start: a null context is the empty one.
package coroutines;

import android.app.Application;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Object runWithContext(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The app's global context (appcontext.AppContextHolder), merged into this class in the original build. */
    public static Application getApplication() {
        return appcontext.AppContextHolder.application;
    }
}
