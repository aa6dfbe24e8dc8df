/*
 * Forwards each paid-impression event from the ads SDK to AdManager as an ADVERTISE-source report
 * of type Paid, carrying the ad's slot and the SDK's AdValue.
 */
package app.listeners;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.BaseAdLoader;
import ixdaTec.AdEvent;
import ixdaTec.AdEventType;
import ixdaTec.AdManager;
import ixdaTec.AdSource;
import ixdaTec.Advertise;

/**
 * Reports the paid value of one loaded ad's impression to the backend.
 */
public final class AdPaidListener implements OnPaidEventListener {
    /**
     * Only its slot is read, to tag which ad placement earned the reported value.
     */
    public final Advertise advertise;
    public final BaseAdLoader loader;

    public AdPaidListener(Advertise advertise, BaseAdLoader loader) {
        this.advertise = advertise;
        this.loader = loader;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The fourth AdEvent argument is passed as null.
        AdManager.Companion.getInstance().reportInBackground(AdSource.ADVERTISE, new AdEvent(advertise.slot, AdEventType.Paid, adValue, null));
    }
}
