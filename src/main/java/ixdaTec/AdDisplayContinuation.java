/*
 * Suspension frame for AdManager.displayAd, holding the slot, callback, activity and fragment
 * manager between resumptions along with the label and last result.
 */
package ixdaTec;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class AdDisplayContinuation extends ContinuationImpl {
    public AdSlot adSlot;
    public Function0 callback;
    public int label;
    public final AdManager owner;
    public Object result;
    public AdManager scope;
    public Activity activity;
    public FragmentManager fragmentManager;

    public AdDisplayContinuation(AdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // displayAd is static and takes the owner first; the nulls and false fill its remaining
        // parameters, and this frame is passed last.
        return AdManager.displayAd(this.owner, null, null, false, null, this);
    }
}
