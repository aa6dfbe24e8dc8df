package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import advertising.AdEntry;

/**
 * Sends full-screen content events for one entry back to its loader.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
	public final BaseAdLoader loader;

	public final AdEntry entry;

	public FullScreenCallback(BaseAdLoader loader, AdEntry advertise) {
		super();

		this.loader = loader;
		this.entry = advertise;
	}

	@Override // com.google.android.gms.ads.FullScreenContentCallback
	public final void onAdImpression() {
		this.loader.onAdClicked(this.entry);
	}

	@Override // com.google.android.gms.ads.FullScreenContentCallback
	public final void onAdClicked() {
		this.loader.onAdImpression(this.entry);
	}

	@Override // com.google.android.gms.ads.FullScreenContentCallback
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		BaseAdLoader loader = this.loader;
		String picserver = loader.tag;

		adError.toString();

		// A failure to show ends the entry through onAdClosed. displayAdvert uses the same path
		// for payloads it cannot show.
		loader.onAdClosed(this.entry);
	}

	@Override // com.google.android.gms.ads.FullScreenContentCallback
	public final void onAdDismissedFullScreenContent() {
		this.loader.onAdFailed(this.entry);
	}
}
