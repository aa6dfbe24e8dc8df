/*
 * Waits for the creation of an activity whose class name matches activityClassName. For that
 * activity it launches an InterstitialShowJob on the activity's lifecycle scope, then unregisters
 * itself from ActivityTracker and clears the owner's lifecycleCallbacks reference. Every other
 * lifecycle event only null-checks its arguments. The slot, prewarm flag and callback are
 * forwarded unchanged to the job.
 */
package ixdaTec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.media.ActivityTracker;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AdActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final String activityClassName;
    /**
     * Passed through to InterstitialShowJob and not invoked here.
     */
    public final Function0 callback;
    public final AdSlot adSlot;
    public final boolean isPrewarm;
    public final AdManager owner;

    public AdActivityLifecycleCallbacks(String activityClassName, AdManager owner, AdSlot adSlot, boolean isPrewarm, Function0 callback) {
        this.activityClassName = activityClassName;
        this.owner = owner;
        this.adSlot = adSlot;
        this.isPrewarm = isPrewarm;
        this.callback = callback;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Matches on the exact runtime class name, so a subclass of the target activity is
        // ignored.
        if (Intrinsics.areEqual(activity.getClass().getName(), this.activityClassName)) {
            // An activity that is not a LifecycleOwner gets no job but still reaches the
            // unregistering steps below, so the ad is skipped rather than retried on a later
            // activity.
            LifecycleOwner lifecycleOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
            if (lifecycleOwner != null) {
                // Launching on the lifecycle scope ties the job to this activity, so the job is
                // cancelled when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialShowJob(this.owner, this.adSlot, activity, this.isPrewarm, this.callback, null));
            }
            // Detaches after the first match whether or not a job was launched, so later creations
            // of the same activity class do nothing.
            ActivityTracker.INSTANCE.removeActivityCallback(this);
            // Clears the owner's reference to this listener.
            this.owner.lifecycleCallbacks = null;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }
}
