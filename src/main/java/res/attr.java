/*
 * Holds integer resource ids for theme and style attributes, such as alpha, elevation, drawer
 * layout style and font-provider settings, with one static field per attribute for code that
 * refers to them by id.
 */
package res;

/**
 * Abstract, so it is never instantiated; only its static fields are used.
 */
public abstract class attr {
    public static int alpha = 0x7f040032;
    public static int drawerLayoutStyle = 0x7f04027b;
    public static int elevation = 0x7f040283;
    public static int font = 0x7f0402d9;
    public static int fontProviderAuthority = 0x7f0402db;
    public static int fontProviderCerts = 0x7f0402dc;
    public static int fontProviderFetchStrategy = 0x7f0402dd;
    public static int fontProviderFetchTimeout = 0x7f0402de;
    public static int fontProviderPackage = 0x7f0402df;
    public static int fontProviderQuery = 0x7f0402e0;
    public static int fontStyle = 0x7f0402e2;
    public static int fontVariationSettings = 0x7f0402e3;
    public static int fontWeight = 0x7f0402e4;
    public static int ttcIndex = 0x7f040574;
}
