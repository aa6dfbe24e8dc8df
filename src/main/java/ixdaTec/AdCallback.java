package ixdaTec;

/**
 * Receives show, failure, click and close events for an Advertise, and supplies an ad id.
 */
public interface AdCallback {
    void onAdShowed(Advertise advertise);

    void onAdFailed(Advertise advertise);

    void onAdClicked(Advertise advertise);

    String getAdId();

    void onAdClosed(Advertise advertise);
}
