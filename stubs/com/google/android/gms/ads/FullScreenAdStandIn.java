// Stand-in for Google Mobile Ads' full-screen ad service (interstitial and app-open, not served): a load for a
// non-empty unit id delivers an ad on the main thread, an empty one a LoadAdError; show() runs the content
// callback in the SDK's order (showed, impression, paid event) and closes the ad on the next main-loop turn
// (dismissed), as if the user closed it, so the app's own flow goes on. No network.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAdStandIn {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
    private boolean shown;

    protected FullScreenAdStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Runs onLoaded with the ad, or onFailed with a LoadAdError when the unit id is empty. */
    protected static void deliver(String adUnitId, Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                onLoaded.run();
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public void show(Activity activity) {
        MAIN.post(() -> {
            FullScreenContentCallback cb = callback;
            if (shown || activity.isFinishing()) {
                // An ad is shown once; a second show, or one on a finishing activity, fails.
                if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(3, "The ad can not be shown"));
                return;
            }
            shown = true;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
            MAIN.post(() -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
        });
    }
}
