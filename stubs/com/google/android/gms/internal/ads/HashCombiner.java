// The code's name for a hashCode outline that R8 placed in this package of the original build (no library's API): adds
// the string's hash to the running hash, then multiplies.
package com.google.android.gms.internal.ads;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int hashMix(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
