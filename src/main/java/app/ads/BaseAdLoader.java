/*
 * Shared base for ad-format loaders, holding a thread-safe queue of ready Advertise entries and
 * starting at most one load at a time. loadAd prunes the queue and launches AdLoadCoroutine only
 * when nothing is loading, the queue is empty and AdManager has a non-empty ad unit id for the
 * slot. getAd returns a queued ad or waits up to ten seconds for one. SDK events go to the
 * AdManager singleton, and each subclass supplies createAd for its format.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zendevel.artgenerator.data.AdvertPlg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media.ActivityTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import ixdaTec.Advertise;
import ixdaTec.AdEvent;
import advertising.AdEventListener;
import ixdaTec.AdEventType;
import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import ixdaTec.AdSource;

public abstract class BaseAdLoader implements AdEventListener {
	/**
	 * Runtime simple class name, so each subclass gets its own, for example InterstitialLoader.
	 */
	public final String tag;

	/**
	 * Set when loadAd claims a load; while it is true, loadAd starts nothing new.
	 */
	public final AtomicBoolean loading;
	/**
	 * Synchronized list used first-in first-out: cacheAd appends and pollAd takes index 0.
	 */
	public final List adQueue;

	public BaseAdLoader() {
		this.tag = this.getClass().getSimpleName();
		this.loading = new AtomicBoolean(false);

		List list = Collections.synchronizedList(new ArrayList<>());

		this.adQueue = list;
	}

	@Override // advertising.AdEventListener
	public void onAdImpression(Advertise advertise) {
		AdManager.Companion.getInstance().onAdImpression(advertise);

		AdManager handler = AdManager.Companion.getInstance();

		AdSource source = AdSource.ADVERTISE;
		AdEventType type = AdEventType.Click;
		AdSlot adSlot = advertise.slot;

		AdEvent event = new AdEvent(adSlot, type, null, null);

		handler.reportInBackground(source, event);
	}

	@Override // advertising.AdEventListener
	public final void onAdFailed(Advertise advertise) {
		AdManager.Companion.getInstance().onAdFailed(advertise);
	}

	@Override // advertising.AdEventListener
	public void show(Advertise advertise, Activity activity) {
		// Only interstitial and app-open payloads are shown here, and native and banner payloads
		// return untouched. Any other payload, including null, is reported as closed at once.
		Object data = advertise.data;

		if (data instanceof InterstitialAd) {
			((InterstitialAd) data).show(activity);
			return;
		}
		if (data instanceof AppOpenAd) {
			((AppOpenAd) data).show(activity);
			return;
		}
		if (data instanceof NativeAd) {
			return;
		}
		if (data instanceof AdView) {
			return;
		}

		this.onAdClosed(advertise);
	}

	public boolean isNotBanner() {
		return !(this instanceof BannerAdLoader);
	}

	@Override // advertising.AdEventListener
	public void onAdClicked(Advertise advertise) {
		AdManager.Companion.getInstance().onAdClicked(advertise);

		// Banners skip this. For other formats, a click launches ReloadAfterClickCoroutine on the
		// default dispatcher.
		if (this.isNotBanner()) {
			CoroutineDispatcher dispatcher = Dispatchers.getDefault();

			BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadAfterClickCoroutine(this, advertise, null));
		}
	}

	public final void loadAd(AdSlot id) {
		ExpiredAdFilter predicate = new ExpiredAdFilter();
		List adQueue = this.adQueue;
		adQueue.removeIf(predicate);

		AtomicBoolean loading = this.loading;

		if (loading.get()) {
			return;
		}
		// One queued ad already covers the next request, so no new load is started.
		if (adQueue.size() >= 1) {
			return;
		}

		boolean shouldLoadAd = AdManager.Companion.getInstance().hasAvailableInGroup(id);

		if (!shouldLoadAd) {
			return;
		}

		AdvertPlg plg = AdManager.Companion.getInstance().findPlug(id);
		// With no plug the id is null, and the null-or-empty check below skips the load.
		String adUnitId = plg != null ? plg.getDupjlaedsov() : null;

		if ((adUnitId != null) && (adUnitId.length() != 0)) {
			// Claimed atomically, so of two callers that both passed the check above only one loads.
			if (!loading.compareAndSet(false, true)) {
				return;
			}

			CoroutineDispatcher dispatcher = Dispatchers.getDefault();
			AdLoadCoroutine block = new AdLoadCoroutine(id, this, adUnitId, null);

			BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
		}
	}

	@Override // advertising.AdEventListener
	public final String getAdId() {
		return "";
	}

	/**
	 * Returns a queued ad directly only while an activity is at least started. Otherwise it waits
	 * for GetAdCoroutine's result, or null after 10000 ms, because withTimeoutOrNull gives null
	 * instead of throwing on timeout.
	 */
	public final Object getAd(AdSlot slot, Continuation<? super Advertise> continuation) {
		Object result;
		this.adQueue.size();

		// Only hand out a queued ad right away while an activity is at least started
		if (ActivityTracker.isAtLeastStarted()) {
			result = this.pollAd(slot);
			if (result != null) {
				return result;
			}
		}

		result = TimeoutKt.withTimeoutOrNull(10000L, new GetAdCoroutine(this, slot, null), continuation);

		return result;
	}

	/**
	 * Prunes the queue, then takes the oldest entry and retags it with the requested slot, so an
	 * ad queued earlier serves whichever slot asks first; returns null on an empty queue.
	 */
	public final Advertise pollAd(AdSlot id) {
		ExpiredAdFilter predicate = new ExpiredAdFilter();
		List adQueue = this.adQueue;
		adQueue.removeIf(predicate);

		Advertise entry;

		try {
			// isEmpty and remove(0) are separate calls on the synchronized list; if another thread
			// empties it in between, the exception is caught below and null is returned.
			entry = (Advertise) (adQueue.isEmpty() ? null : adQueue.remove(0));

			if (entry != null) {
				entry.slot = id;

				return entry;
			}
		} catch (Exception e) {
			e.getMessage();
		}

		return null;
	}

	@Override // advertising.AdEventListener
	public void onAdClosed(Advertise advertise) {
		AdManager.Companion.getInstance().onAdClosed(advertise);
	}

	public final Advertise getCachedAd(AdSlot id) {
		// Delegates to pollAd, so reading the cache also removes the entry.
		return pollAd(id);
	}

	public void cacheAd(Advertise advertise) {
		adQueue.add(advertise);
	}

	public void destroyAd(AdSlot id) {
	}

	public void onAdAttached(Advertise advertise) {
	}

	public void onAdRemoved(Advertise advertise) {
	}

	public boolean isCacheable() {
		return true;
	}

	/**
	 * Implemented per format; InterstitialLoader's version suspends until its load callback
	 * resumes with the ad or with null.
	 */
	public abstract Object createAd(Context context, String adUnitId, AdListenerProxy listener, Continuation continuation);
}
