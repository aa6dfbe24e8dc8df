/*
 * Coroutine body that preloads the given AdSlot through its AdManager; it does not display
 * anything itself. create binds a fresh copy to a new completion, and invoke runs that copy
 * immediately.
 */
package ixdaTec;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AdShowCoroutine extends SuspendLambda implements Function2 {
    public final AdManager owner;
    public final AdSlot adSlot;

    public AdShowCoroutine(AdManager owner, AdSlot adSlot, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.adSlot = adSlot;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdShowCoroutine(this.owner, this.adSlot, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AdShowCoroutine coroutine = (AdShowCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Executes the body right away; the returned Unit does not depend on invokeSuspend's
        // result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, so preloadAd runs only on a successful resume.
        ResultKt.throwOnFailure(result);
        this.owner.preloadAd(this.adSlot);
        return Unit.INSTANCE;
    }
}
