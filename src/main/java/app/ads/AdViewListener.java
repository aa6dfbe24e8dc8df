/*
 * Wraps a banner AdView's SDK listener. Each event is passed on first to an optional delegate, and
 * the end of a load resumes the suspended caller. A successful load records the AdView in the
 * loader's listeners set and resumes the caller with the view. A failed load resumes the caller
 * with null, while click, close, impression and open events only reach the delegate.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AdViewListener extends AdListener {
	/**
	 * May be null, so every callback checks it before forwarding.
	 */
	public final AdListener delegate;

	public final BannerAdLoader loader;

	/**
	 * Resumed at the end of a load, with the AdView on success or with null on failure.
	 */
	public final CancellableContinuation callback;

	public final AdView adView;

	public AdViewListener(AdListenerProxy delegate, BannerAdLoader loader, CancellableContinuationImpl continuation, AdView adView) {
		super();

		this.delegate = delegate;
		this.loader = loader;
		this.callback = continuation;
		this.adView = adView;
	}

	@Override // com.google.android.gms.ads.AdListener
	public final void onAdClicked() {
		AdListener delegate = this.delegate;

		if (delegate != null) {
			delegate.onAdClicked();
		}
	}

	@Override // com.google.android.gms.ads.AdListener
	public final void onAdClosed() {
		AdListener delegate = this.delegate;

		if (delegate != null) {
			delegate.onAdClosed();
		}
	}

	@Override // com.google.android.gms.ads.AdListener
	public final void onAdFailedToLoad(LoadAdError adError) {
		AdListener delegate = this.delegate;

		if (delegate != null) {
			delegate.onAdFailedToLoad(adError);
		}

		BannerAdLoader loader = this.loader;
		String tag = loader.tag;

		adError.getMessage();

		Continuation callback = this.callback;

		try {
			// The waiting caller receives null instead of an ad; any exception from resuming is
			// caught and dropped, so it never propagates into the SDK callback.
			callback.resumeWith(null);
		} catch (Exception e) {

		}
	}

	@Override // com.google.android.gms.ads.AdListener
	public final void onAdImpression() {
		AdListener delegate = this.delegate;

		if (delegate != null) {
			delegate.onAdImpression();
		}
	}

	@Override // com.google.android.gms.ads.AdListener
	public final void onAdLoaded() {
		AdListener delegate = this.delegate;

		if (delegate != null) {
			delegate.onAdLoaded();
		}

		// The view is added before resuming, so it is already in the set when the caller receives
		// it; adding the same view twice leaves the set unchanged.
		CopyOnWriteArraySet adViews = this.loader.listeners;
		AdView adView = this.adView;
		adViews.add(adView);

		Continuation callback = this.callback;

		try {
			callback.resumeWith(adView);
		} catch (Exception e) {

		}
	}

	@Override // com.google.android.gms.ads.AdListener
	public final void onAdOpened() {
		AdListener delegate = this.delegate;

		if (delegate != null) {
			delegate.onAdOpened();
		}
	}
}
