package advertising;

import ixdaTec.Advertise;

import android.app.Activity;

/**
 * Ad lifecycle events of one loaded ad, and showing it; the loaders and AdManager implement it.
 */
public interface AdEventListener {
    void onAdImpression(Advertise advertise);

    void onAdFailed(Advertise advertise);

    void show(Advertise advertise, Activity activity);

    void onAdClicked(Advertise advertise);

    String getAdId();

    void onAdClosed(Advertise advertise);
}
