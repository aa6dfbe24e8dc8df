package ixdaTec;

/**
 * Ad formats; AdManager picks the loader for a slot's group by this type.
 */
public enum AdType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    SPLASH
}
