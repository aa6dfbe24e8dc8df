/*
 * Continuation for the suspending load in ApiRepository: it stores the resumed result and then
 * calls load again with itself.
 */
package app.fenvalio.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final ApiRepository repository;

    /**
     * Holds load's state-machine position.
     */
    public int label;

    public Object result;

    public SuspendCallContinuation(ApiRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this
        // continuation as being resumed rather than newly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
