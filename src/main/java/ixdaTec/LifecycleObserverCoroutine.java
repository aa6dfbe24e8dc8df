/*
 * Coroutine body that registers its AdManager as a lifecycle observer with ActivityTracker,
 * passing true as the flag. It completes in one step. create binds a copy to a new completion, and
 * invoke runs that copy immediately and returns Unit.
 */
package ixdaTec;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.media.ActivityTracker;
import kotlin.ResultKt;

public final class LifecycleObserverCoroutine extends SuspendLambda implements Function2 {
    public final AdManager owner;

    public LifecycleObserverCoroutine(AdManager owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LifecycleObserverCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LifecycleObserverCoroutine coroutine = (LifecycleObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Aborts with the stored exception when resumed with a failure, so registration only
        // happens on success.
        ResultKt.throwOnFailure(result);
        ActivityTracker.INSTANCE.addLifecycleObserver(this.owner, true);
        return Unit.INSTANCE;
    }
}
