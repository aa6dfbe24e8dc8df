package app.ads;

import ixdaTec.Advertise;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block launched when an ad is clicked: asks the loader to load the next ad for the
 * clicked ad's slot.
 */
public final class ReloadAfterClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Advertise advertise;
    public final BaseAdLoader loader;

    public ReloadAfterClickCoroutine(BaseAdLoader loader, Advertise advertise, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.advertise = advertise;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, carrying the same loader
        // and ad.
        return new ReloadAfterClickCoroutine(this.loader, this.advertise, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReloadAfterClickCoroutine coroutine = (ReloadAfterClickCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        // Runs the body at once and returns Unit whatever the body produced.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed previous result is rethrown before any load starts.
        ResultKt.throwOnFailure(result);
        this.loader.loadAd(this.advertise.slot);
        return Unit.INSTANCE;
    }
}
