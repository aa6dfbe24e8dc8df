/*
 * Completes one suspended interstitial load. A loaded InterstitialAd resumes the caller with the
 * ad, while a failure notifies the optional listener and then resumes with null.
 * InterstitialLoader.createAd creates a new instance for each load.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
	public final InterstitialLoader loader;
	public final CancellableContinuation callback;
	/**
	 * Optional; only load failures reach it.
	 */
	public final AdListener listener;

	public InterstitialLoadCallback(InterstitialLoader loader, CancellableContinuationImpl continuation, AdListenerProxy listener) {
		super();

		this.loader = loader;
		this.callback = continuation;
		this.listener = listener;
	}

	@Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
	public final void onAdLoaded(InterstitialAd interstitialAd) {
		String tag = this.loader.tag;

		Continuation callback = this.callback;

		try {
			// Exceptions from resuming are caught so they stay out of the SDK callback.
			callback.resumeWith(interstitialAd);
		} catch (Exception e) {

		}
	}

	@Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
	public final void onAdFailedToLoad(LoadAdError adError) {
		BaseAdLoader loader = this.loader;
		String tag = loader.tag;

		adError.getMessage();

		AdListener listener = this.listener;

		if (listener != null) {
			listener.onAdFailedToLoad(adError);
		}

		Continuation callback = this.callback;

		try {
			// null tells the suspended createAd caller that no ad was loaded.
			callback.resumeWith(null);
		} catch (Exception e) {

		}
	}
}
