/*
 * Coroutine body that asks its AdManager to preload one AdSlot. create binds a fresh copy to a new
 * completion, invoke runs that copy at once, and the body finishes in a single step without
 * suspending.
 */
package ixdaTec;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AdLoadCoroutine extends SuspendLambda implements Function2 {
    public final AdManager owner;
    public final AdSlot adSlot;

    public AdLoadCoroutine(AdManager owner, AdSlot adSlot, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.adSlot = adSlot;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdLoadCoroutine(this.owner, this.adSlot, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AdLoadCoroutine coroutine = (AdLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously and returns Unit whatever invokeSuspend produced.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, before any preload work starts.
        ResultKt.throwOnFailure(result);
        this.owner.preloadAd(this.adSlot);
        return Unit.INSTANCE;
    }
}
