// Stand-in for Google Mobile Ads (play-services-ads 22.x, not served): MobileAds.initialize only marks the service ready.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
