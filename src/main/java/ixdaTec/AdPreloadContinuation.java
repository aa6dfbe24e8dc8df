package ixdaTec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for initializeAds, keeping the owner across resumption.
 */
public final class AdPreloadContinuation extends ContinuationImpl {
    public final AdManager owner;
    public Object result;
    public AdManager scope;
    public int label;

    public AdPreloadContinuation(AdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit, then re-enters initializeAds with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initializeAds(null, this);
    }
}
