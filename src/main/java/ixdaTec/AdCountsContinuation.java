/*
 * Keeps the suspended state of AdManager.countAds across resumption. invokeSuspend stores the
 * resumed value, sets label's top bit and re-enters countAds with this frame.
 */
package ixdaTec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdCountsContinuation extends ContinuationImpl {
    public final AdManager owner;
    public Object result;
    /**
     * Extra AdManager slot saved across the suspension point.
     */
    public AdManager scope;
    public int label;

    public AdCountsContinuation(AdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.countAds(this);
    }
}
