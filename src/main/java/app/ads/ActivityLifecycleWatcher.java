/*
 * Ties a native ad to the lifetime of one activity. Registered as a lifecycle callback, it ignores
 * every event except destruction. When the watched activity is destroyed, it unregisters itself
 * from ActivityTracker and has NativeAdLoader release the ad's native resources. The other
 * callbacks only check their arguments for null.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ixdaTec.Advertise;
import kotlin.jvm.internal.Intrinsics;
import app.media.ActivityTracker;

public final class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public final NativeAdLoader loader;
    public final Advertise advertise;
    public final Activity activity;

    public ActivityLifecycleWatcher(Activity activity, NativeAdLoader loader, Advertise advertise) {
        this.loader = loader;
        this.advertise = advertise;
        this.activity = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Callbacks can arrive for any activity, so only the activity this watcher was built for
        // triggers cleanup.
        if (Intrinsics.areEqual(this.activity, activity)) {
            // Unregistering first means this watcher is not called again for activities destroyed
            // later.
            ActivityTracker.INSTANCE.removeActivityCallback(this);
            // destroyAd is static, so the getClass call only forces a null check on loader;
            // destroyAd itself returns at once for a null ad.
            this.loader.getClass();
            NativeAdLoader.destroyAd(this.advertise);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
