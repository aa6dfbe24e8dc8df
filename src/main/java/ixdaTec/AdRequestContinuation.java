/*
 * Keeps the suspended state of AdManager.requestAdvert. invokeSuspend stores the resumed value,
 * sets label's top bit and re-enters requestAdvert with this frame.
 */
package ixdaTec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdRequestContinuation extends ContinuationImpl {
    public final AdManager owner;
    public Object result;
    public int label;

    public AdRequestContinuation(AdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestAdvert(null, this);
    }
}
