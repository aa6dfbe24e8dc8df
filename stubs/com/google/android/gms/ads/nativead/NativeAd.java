// Stand-in for Google Mobile Ads' NativeAd: its assets are made from the unit id it was loaded for. Binding it
// to a NativeAdView records the impression (AdListener, then the paid event); a tap on the call to action
// records a click.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private final int color;
    private OnPaidEventListener paidListener;
    private boolean destroyed;
    private boolean impressed;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        // The icon and media colour is opaque, with each channel capped at 0x7F from the unit id's
        // hash, so a hash of -1 gives 0xFF7F7F7F, where real ads carry served images.
        this.color = 0xFF000000 | (adUnitId.hashCode() & 0x7F7F7F);
    }

    public String getHeadline() {
        // The assets are invented from the unit id, and each one reads null after destroy().
        return destroyed ? null : "Ad " + adUnitId;
    }

    public String getBody() {
        return destroyed ? null : "Sponsored content for unit " + adUnitId;
    }

    public String getCallToAction() {
        return destroyed ? null : "Install";
    }

    public Image getIcon() {
        if (destroyed) return null;
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(color);
            }
        };
    }

    public MediaContent getMediaContent() {
        return destroyed ? null : () -> new ColorDrawable(color);
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    void recordImpression() {
        if (impressed || destroyed) return;
        impressed = true;
        if (adListener != null) adListener.onAdImpression();
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
    }

    void recordClick() {
        if (adListener != null && !destroyed) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
