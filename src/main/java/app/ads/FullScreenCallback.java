/*
 * Relays full-screen show events for one Advertise entry to its loader. Impression, click, failure
 * to show and dismissal become onAdImpression, onAdClicked, onAdFailed and onAdClosed with that
 * same entry.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ixdaTec.Advertise;

public final class FullScreenCallback extends FullScreenContentCallback {
	public final BaseAdLoader loader;

	public final Advertise entry;

	public FullScreenCallback(BaseAdLoader loader, Advertise advertise) {
		super();

		this.loader = loader;
		this.entry = advertise;
	}

	@Override // com.google.android.gms.ads.FullScreenContentCallback
	public final void onAdImpression() {
		this.loader.onAdImpression(this.entry);
	}

	@Override // com.google.android.gms.ads.FullScreenContentCallback
	public final void onAdClicked() {
		this.loader.onAdClicked(this.entry);
	}

	@Override // com.google.android.gms.ads.FullScreenContentCallback
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		BaseAdLoader loader = this.loader;
		String tag = loader.tag;

		adError.toString();

		// A failure to show ends the entry through onAdFailed.
		loader.onAdFailed(this.entry);
	}

	@Override // com.google.android.gms.ads.FullScreenContentCallback
	public final void onAdDismissedFullScreenContent() {
		// Dismissal counts as a close, which BaseAdLoader forwards to AdManager.
		this.loader.onAdClosed(this.entry);
	}
}
