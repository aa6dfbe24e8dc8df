// Stand-in for Google Mobile Ads' InterstitialAd (see FullScreenAdStandIn).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

public class InterstitialAd extends FullScreenAdStandIn {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context and request are ignored; any non-empty unit id loads.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(adUnitId, () -> callback.onAdLoaded(new InterstitialAd(adUnitId)), callback::onAdFailedToLoad);
    }
}
