/*
 * Kotlin lambda that creates ad loaders: each of the four shared instances carries a type code,
 * and invoke returns a new loader for that code. The loaders pass these instances to LazyKt.lazy
 * to build their singletons.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdFactory extends Lambda implements Function0 {
    
    public static final AdFactory BANNER_FACTORY;
    public static final AdFactory INTERSTITIAL_FACTORY;
    public static final AdFactory NATIVE_FACTORY;
    public static final AdFactory APP_OPEN_FACTORY;
    public final int type;

    
    static {
        BANNER_FACTORY = new AdFactory(0);
        INTERSTITIAL_FACTORY = new AdFactory(1);
        NATIVE_FACTORY = new AdFactory(2);
        APP_OPEN_FACTORY = new AdFactory(3);
    }

    public AdFactory(int type) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1 and 2 pick banner, interstitial and native loaders; any other code, including
        // 3, yields an app-open loader.
        switch (this.type) {
            case 0:
                return new BannerAdLoader();
            case 1:
                return new InterstitialLoader();
            case 2:
                return new NativeAdLoader();
            default:
                return new AppOpenAdLoader();
        }
    }
}
