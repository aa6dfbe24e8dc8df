/*
 * Resumes a suspended native ad load with the NativeAd the SDK reports as loaded. Any exception
 * thrown while resuming is caught and dropped, and this listener handles no load failure.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NativeLoadCallback implements NativeAd.OnNativeAdLoadedListener {
	public final NativeAdLoader loader;

	public final CancellableContinuation callback;

	public NativeLoadCallback(NativeAdLoader loader, CancellableContinuationImpl continuation) {
		this.loader = loader;
		this.callback = continuation;
	}

	@Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
	public final void onNativeAdLoaded(NativeAd advert) {
		String tag = this.loader.tag;

		Continuation callback = this.callback;

		try {
			callback.resumeWith(advert);
		} catch (Exception e) {

		}
	}
}
