/*
 * Interstitial loader that turns the SDK's callback-based load into a suspending createAd call.
 * Its single instance is built lazily by AdFactory.INTERSTITIAL_FACTORY and exposed as instance.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

public final class InterstitialLoader extends BaseAdLoader {
	public static final Lazy lazyInstance;

	static {
		lazyInstance = LazyKt.lazy(AdFactory.INTERSTITIAL_FACTORY);
	}

	/**
	 * Reads the lazy value during class initialization, so the factory runs as soon as the class
	 * loads, after the static block above.
	 */
	public static final InterstitialLoader instance = (InterstitialLoader) lazyInstance.getValue();

	@Override // app.ads.BaseAdLoader
	public final Object createAd(Context context, String adUnitId, AdListenerProxy listener, Continuation continuation) {
		CancellableContinuationImpl pending = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);

		pending.initCancellability();

		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialLoadCallback adLoadCallback = new InterstitialLoadCallback(this, pending, listener);

		InterstitialAd.load(context, adUnitId, adRequest, adLoadCallback);

		// Yields the ad, or null, if the callback already resumed; otherwise the caller suspends
		// until InterstitialLoadCallback resumes it.
		return pending.getResult();
	}
}
