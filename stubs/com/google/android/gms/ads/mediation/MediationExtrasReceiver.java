// Stand-in for Google Mobile Ads' mediation extras marker interface.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
