// Stand-in for Google Mobile Ads' full-screen ad activity (the manifest declares it; the app finishes it by class).
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
