// Stand-in for the two R8 outline helpers of this unserved Google internal class that built app code calls
// (kit/MediaResource.hashCode, widgets/WaveLayout.drawWave); the original file mixes them with unserved internals.
package com.google.android.gms.internal.ads;

public abstract class EEEeiliE1_2 {

    /** (string.hashCode() + prime) * multiplier: one step of a data-class hashCode. */
    public static int EEil1iEll(String string, int prime, int multiplier) {
        return (string.hashCode() + prime) * multiplier;
    }

    /** (value - min) * scale + bias. */
    public static float eE1E1E1(float value, float min, float scale, float bias) {
        return (value - min) * scale + bias;
    }
}
