/*
 * Holds the suspended state of AdManager.showSplashIfNeeded: the loader, activity and last result.
 * invokeSuspend re-enters that method with this frame.
 */
package ixdaTec;

import android.app.Activity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ads.BaseAdLoader;

public final class ActivityContinuation extends ContinuationImpl {
    public final AdManager owner;
    public BaseAdLoader host;
    public Object result;
    public Activity activity;
    public int label;

    public ActivityContinuation(AdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label's top bit before re-entry. Both parameters are passed as null and this frame
        // goes last.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showSplashIfNeeded(null, null, this);
    }
}
