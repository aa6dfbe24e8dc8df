/*
 * Keeps an ordered record of live resumed activities and relays each activity lifecycle callback,
 * plus the process-level onStart and onStop, to registered listeners. An activity enters
 * activitiesByHash, keyed by its hashCode, when it is resumed and leaves when it is destroyed, so
 * getTopActivity yields the most recently resumed activity that is still alive. Every relay method
 * first takes a snapshot array of the listener list under that list's lock, then calls the
 * listeners outside the lock, so a listener may add or remove listeners during a notification. All
 * of this state lives in the single INSTANCE.
 */
package app.media;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Insertion ordered. A resumed activity is removed and put again, so resuming an activity a
     * second time moves it to the end.
     */
    public final Map activitiesByHash;
    /**
     * Listeners that receive every relayed activity callback, in list order; guarded by
     * synchronizing on the list itself.
     */
    public final ArrayList activityCallbacks;
    /**
     * Shared tracker; the lists and map are per instance, so listeners registered on a different
     * instance would not be notified.
     */
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * True when the process lifecycle is STARTED or RESUMED, since Lifecycle.State is ordered
     * DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED.
     */
    public static final boolean isAtLeastStarted() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
    }

    /**
     * Process lifecycle listeners; index 0 is notified first, which is what addLifecycleObserver's
     * atEnd flag controls.
     */
    public final ArrayList lifecycleObservers;
    /**
     * Adds a lifecycle observer. It is appended at the end when {@code atEnd} is true,
     * else inserted at the front so it is notified first.
     */
    public final void addLifecycleObserver(DefaultLifecycleObserver observer, boolean atEnd) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        synchronized (lifecycleObservers) {
            if (atEnd) {
                lifecycleObservers.add(observer);
            } else {
                lifecycleObservers.add(0, observer);
            }
        }
    }
    /**
     * Returns a fresh array copied under the lock, or null rather than an empty array when there
     * are no observers, so callers test for null before looping.
     */
    public final DefaultLifecycleObserver[] getLifecycleObservers(){
        synchronized (lifecycleObservers) {
            return lifecycleObservers.size() > 0 ? (DefaultLifecycleObserver[]) lifecycleObservers.toArray(new DefaultLifecycleObserver[0]) : null;
        }
    }

    /**
     * Cleared by onStop before observers are notified.
     */
    public boolean isInForeground;
    public boolean hintSeen;
    public boolean isAppClosing;
    public boolean isStarted;

    /** Removes an ActivityLifecycleCallbacks. */
    public final void removeActivityCallback(Application.ActivityLifecycleCallbacks callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (activityCallbacks) {
            activityCallbacks.remove(callback);
        }
    }
    /**
     * Same snapshot contract as getLifecycleObservers: a copy taken under the lock, or null when
     * the list is empty.
     */
    public final Application.ActivityLifecycleCallbacks[] getActivityCallbacks(){
        synchronized (activityCallbacks) {
            return activityCallbacks.size() > 0 ? (Application.ActivityLifecycleCallbacks[]) activityCallbacks.toArray(new Application.ActivityLifecycleCallbacks[0]) : null;
        }
    }
    /**
     * Returns the last value in insertion order, or null when nothing is tracked. The values view
     * of the synchronized map is not a List, so the iterator branch walks to the final entry; e.g.
     * resuming A, then B, then A again leaves the order B, A and returns A.
     */
    public final Activity getTopActivity() {
        Object last;
        Iterable iterable = activitiesByHash.values();
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof List) {
            List list = (List) iterable;
            last = list.isEmpty() ? null : list.get(list.size() - 1);
        } else {
            Iterator it = iterable.iterator();
            if (!it.hasNext()) {
                last = null;
            } else {
                Object next = it.next();
                while (it.hasNext()) {
                    next = it.next();
                }
                last = next;
            }
        }
        return (Activity) last;
    }

    /**
     * Finishes only the first tracked activity, in insertion order, whose class name equals that
     * of cls; with no match nothing happens. Matching is by name string rather than by Class
     * identity.
     */
    public final void finishActivityOfClass(Class cls) {
        Iterator it = activitiesByHash.values().iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((Activity) next).getClass().getName(), cls.getName())) {
                break;
            }
        }
        Activity activity = (Activity) next;

        if (activity != null){
            activity.finish();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.toString();
        Application.ActivityLifecycleCallbacks[] activityCallbacks = getActivityCallbacks();
        if (activityCallbacks != null) {
            for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : activityCallbacks) {
                activityLifecycleCallbacks.onActivityCreated(activity, bundle);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.toString();
        // The boxed hashCode is the key, so the same activity instance maps to the same entry on
        // each callback.
        Integer key = activity.hashCode();
        // Removed before listeners run, so a listener calling getTopActivity no longer sees the
        // destroyed activity.
        activitiesByHash.remove(key);
        Application.ActivityLifecycleCallbacks[] activityCallbacks = getActivityCallbacks();
        if (activityCallbacks != null) {
            for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : activityCallbacks) {
                activityLifecycleCallbacks.onActivityDestroyed(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.toString();
        Application.ActivityLifecycleCallbacks[] activityCallbacks = getActivityCallbacks();
        if (activityCallbacks != null) {
            for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : activityCallbacks) {
                activityLifecycleCallbacks.onActivityPaused(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.toString();
        Integer key = activity.hashCode();
        // A plain put on an existing key would keep its old position in the LinkedHashMap;
        // removing first makes the put land at the end.
        activitiesByHash.remove(key);
        activitiesByHash.put(key, activity);
        Application.ActivityLifecycleCallbacks[] activityCallbacks = getActivityCallbacks();
        if (activityCallbacks != null) {
            for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : activityCallbacks) {
                activityLifecycleCallbacks.onActivityResumed(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike onActivityCreated, where the bundle may be null, here it must be non-null or the
        // check throws.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        activity.toString();
        Application.ActivityLifecycleCallbacks[] activityCallbacks = getActivityCallbacks();
        if (activityCallbacks != null) {
            for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : activityCallbacks) {
                activityLifecycleCallbacks.onActivitySaveInstanceState(activity, bundle);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.toString();
        Application.ActivityLifecycleCallbacks[] activityCallbacks = getActivityCallbacks();
        if (activityCallbacks != null) {
            for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : activityCallbacks) {
                activityLifecycleCallbacks.onActivityStarted(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.toString();
        Application.ActivityLifecycleCallbacks[] activityCallbacks = getActivityCallbacks();
        if (activityCallbacks != null) {
            for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : activityCallbacks) {
                activityLifecycleCallbacks.onActivityStopped(activity);
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        DefaultLifecycleObserver[] lifecycleObservers = getLifecycleObservers();
        if (lifecycleObservers != null) {
            for (DefaultLifecycleObserver observer : lifecycleObservers) {
                observer.onStart(owner);
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Set before the loop so observers reading the flag during onStop already see false.
        isInForeground = false;

        DefaultLifecycleObserver[] lifecycleObservers = getLifecycleObservers();
        if (lifecycleObservers != null) {
            for (DefaultLifecycleObserver observer : lifecycleObservers) {
                observer.onStop(owner);
            }
        }
    }

    public ActivityTracker() {
        // The synchronized wrapper makes single calls thread-safe, and the LinkedHashMap keeps
        // insertion order, which getTopActivity relies on.
        Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
        Intrinsics.checkNotNullExpressionValue(synchronizedMap, "synchronizedMap(...)");
        this.activitiesByHash = synchronizedMap;
        this.activityCallbacks = new ArrayList();
        this.lifecycleObservers = new ArrayList();
    }
}
