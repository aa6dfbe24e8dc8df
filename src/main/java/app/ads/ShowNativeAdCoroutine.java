package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Eilil1il1_2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

import llie.l1EEEil1_2;

import app.media.ActivityTracker;

/**
 * Coroutine step that registers an ActivityLifecycleWatcher for a native ad and then launches
 * NativeAdBinder. It does nothing when the payload is not a NativeAd or the activity is finishing.
 */
public final class ShowNativeAdCoroutine extends iEiEE11.eeleeeEE_2 implements l1li.l11lii1_2 {
    public final AdsController adManager;

    public final adcore.AdData adData;

    public final Eilil1il1_2 lifecycleOwner;

    public final Activity activity;

    public final View container;

    public final View adView;

    public ShowNativeAdCoroutine(AdsController adManager, adcore.AdData adData, Eilil1il1_2 lifecycleOwner, Activity activity, View container, View view, lEei1eee.lll1il1Ei1_2 continuation) {
        super(2, continuation);
        this.adManager = adManager;
        this.adData = adData;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.container = container;
        this.adView = view;
    }

    @Override
    public final lEei1eee.lll1il1Ei1_2 elEEEee(Object value, lEei1eee.lll1il1Ei1_2 continuation) {
        View view = this.container;
        View view2 = this.adView;
        return new ShowNativeAdCoroutine(this.adManager, this.adData, this.lifecycleOwner, this.activity, view, view2, continuation);
    }

    @Override
    public final Object i1liil(Object scope, Object completion) {
        ShowNativeAdCoroutine coroutine = (ShowNativeAdCoroutine) elEEEee((llie.Eele1llE_2) scope, (lEei1eee.lll1il1Ei1_2) completion);
        eEEeE1ile.ill1E_2 unit = eEEeE1ile.ill1E_2.EEEeiliE1;
        coroutine.ill1E(unit);
        return unit;
    }

    @Override
    public final Object ill1E(Object data) {
        El1EliE.le1eel_2.Eelll(data);
        eEEeE1ile.i1lEei1iE1_2 configKey = AdsController.configKey;

        AdsController adManager = this.adManager;
        adManager.getClass();
        adcore.AdData adData = this.adData;
        String name = adData.slot.name;
        Object data1 = adData.data;
        boolean isInstance = NativeAd.class.isInstance(data1);
        Activity activity = this.activity;
        if (isInstance && !activity.isFinishing()) {

            ActivityTracker activityTracker = ActivityTracker.INSTANCE;
            ActivityLifecycleWatcher activityCallbacks = new ActivityLifecycleWatcher(activity, adManager, adData);
            // The watcher is added before binding is launched, so it is already registered when
            // the ad reaches any view.
            synchronized (activityTracker.activityCallbacks) {
                activityTracker.activityCallbacks.add(activityCallbacks);
            }
        } else {
            Objects.toString(activity);
            Objects.toString(data1);
            return eEEeE1ile.ill1E_2.EEEeiliE1;
        }
        Eilil1il1_2 lifecycleOwner = this.lifecycleOwner;
        androidx.lifecycle.l1Eeele1E_2 lifecycleScope = E1i1l.lll1il1Ei1_2.lll1elEeE(lifecycleOwner);
        iEie1.le1eel_2 mainDispatcher = l1EEEil1_2.EEEeiliE1;
        // Binding runs as its own coroutine; this step returns unit without waiting for it.
        eEe1e1ieE.EEil1iEll_2.i11eElie1E(lifecycleScope, lE1i1i1.l11lii1_2.EEEeiliE1, new NativeAdBinder(adManager, this.container, adData, data1, lifecycleOwner, activity, this.adView, null), 2);
        return eEEeE1ile.ill1E_2.EEEeiliE1;
    }
}
