/*
 * Keeps the suspended state of AdManager.runWhenReady, including the callback. invokeSuspend
 * stores the resumed value, sets label's top bit and re-enters runWhenReady with this frame.
 */
package ixdaTec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class RunWhenReadyContinuation extends ContinuationImpl {
    /**
     * Saved across suspension for runWhenReady.
     */
    public Function0 callback;
    public final AdManager owner;
    public Object result;
    public int label;

    public RunWhenReadyContinuation(AdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWhenReady(null, this);
    }
}
