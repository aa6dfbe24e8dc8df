package ixdaTec;

/**
 * Each lifecycle event receives the Advertise object it concerns.
 */
public interface AdCallback {
    void onAdShowed(Advertise adsResponse);

    void onAdFailed(Advertise adsResponse);

    void onAdClicked(Advertise adsResponse);

    String getAdId();

    void onAdClosed(Advertise adsResponse);
}
