/*
 * Continuation state for the suspending AppUtils.save: it holds the resume label and result, and
 * invokeSuspend stores the result, sets the label's sign bit and calls save again with itself.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppUtils owner;

    public SaveContinuation(AppUtils appUtils, Continuation continuation) {
        super(continuation);
        this.owner = appUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(this);
    }
}
