package app.ads;

import ixdaTec.Advertise;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block that asks the provider to load an ad for the slot of the given instance.
 */
public final class NativeAdLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Advertise advertise;
    public final BaseAdLoader provider;

    public NativeAdLoadContinuation(BaseAdLoader adProvider, Advertise advertise, Continuation continuation) {
        super(2, continuation);
        this.provider = adProvider;
        this.advertise = advertise;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, carrying the same provider
        // and ad.
        return new NativeAdLoadContinuation(this.provider, this.advertise, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NativeAdLoadContinuation create = (NativeAdLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        // Runs the body at once and returns VoidResult whatever the body produced.
        create.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed previous result is rethrown before any load starts.
        ResultKt.throwOnFailure(obj);
        Advertise adInstance = this.advertise;
        this.provider.loadAd(adInstance.slot);
        return Unit.INSTANCE;
    }
}
