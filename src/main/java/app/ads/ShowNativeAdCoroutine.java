/*
 * Checks that an Advertise carries a NativeAd and that the activity is not finishing, then starts
 * the binding. On success, it registers an ActivityLifecycleWatcher for the activity with
 * ActivityTracker. It then launches NativeAdBinder on the main dispatcher in the lifecycle owner's
 * scope. Otherwise it returns without binding.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import ixdaTec.Advertise;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.media.ActivityTracker;

public final class ShowNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdLoader loader;

    public final Advertise adData;

    public final LifecycleOwner lifecycleOwner;

    public final Activity activity;

    public final View container;

    public final View hostView;

    public ShowNativeAdCoroutine(NativeAdLoader loader, Advertise adData, LifecycleOwner lifecycleOwner, Activity activity, View container, View hostView, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.adData = adData;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.container = container;
        this.hostView = hostView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowNativeAdCoroutine(this.loader, this.adData, this.lifecycleOwner, this.activity, this.container, this.hostView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowNativeAdCoroutine coroutine = (ShowNativeAdCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped because the body never suspends; Unit is returned
        // either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        ResultKt.throwOnFailure(data);

        NativeAdLoader loader = this.loader;
        loader.getClass();
        Advertise adData = this.adData;
        String name = adData.slot.name();
        Object payload = adData.data;
        // isInstance is false for a null payload, so an Advertise without a loaded ad is not
        // bound.
        boolean isInstance = NativeAd.class.isInstance(payload);
        Activity activity = this.activity;
        // A finishing activity gets neither a watcher nor a binding.
        if (isInstance && !activity.isFinishing()) {

            ActivityTracker activityTracker = ActivityTracker.INSTANCE;
            ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher(activity, loader, adData);
            // Adding under the list's own monitor keeps this from interleaving with other code
            // that locks the same list.
            synchronized (activityTracker.activityCallbacks) {
                activityTracker.activityCallbacks.add(watcher);
            }
        } else {
            Objects.toString(activity);
            Objects.toString(payload);
            return Unit.INSTANCE;
        }
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        // Binding touches views, so it is dispatched to the main thread and runs after this
        // coroutine has returned.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NativeAdBinder(loader, this.container, adData, payload, lifecycleOwner, activity, this.hostView, null));
        return Unit.INSTANCE;
    }
}
