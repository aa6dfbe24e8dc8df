package app.ads;

import advert.AdInstance;
import continuations.SuspendCallback;
import core.VoidResult;
import coroutines.TaskScope;
import functions.Action2;
import app.jalrinia.CoroutineUtils;
import suspending.SuspendBlock;

/**
 * Suspend block that asks the provider to load an ad for the slot of the given instance.
 */
public final class NativeAdLoadContinuation extends SuspendBlock implements Action2 {
    public final AdInstance advertise;
    public final BaseAdLoader provider;

    public NativeAdLoadContinuation(BaseAdLoader adProvider, AdInstance advertise, SuspendCallback continuation) {
        super(2, continuation);
        this.provider = adProvider;
        this.advertise = advertise;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        // Each run gets a fresh instance bound to the new continuation, carrying the same provider
        // and ad.
        return new NativeAdLoadContinuation(this.provider, this.advertise, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NativeAdLoadContinuation create = (NativeAdLoadContinuation) create((TaskScope) obj, (SuspendCallback) obj2);
        VoidResult result = VoidResult.INSTANCE;
        // Runs the body at once and returns VoidResult whatever the body produced.
        create.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed previous result is rethrown before any load starts.
        CoroutineUtils.throwOnFailure(obj);
        AdInstance adInstance = this.advertise;
        this.provider.loadAd(adInstance.slot);
        return VoidResult.INSTANCE;
    }
}
