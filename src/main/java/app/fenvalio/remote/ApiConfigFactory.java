/*
 * Maps an ApiType to its config by ordinal. CARTOON_FACE gets HuashiApiConfig, and TENCENT gets
 * the no-argument MultiHostApiConfig (type 3, with a request signer). STYLE_TRANS, STANDARD and
 * STABILITY get types 2, 1 and 0.
 */
package app.fenvalio.remote;


import kotlin.NoWhenBranchMatchedException;

public final class ApiConfigFactory {


    public static ApiConfig create(ApiType apiType) {
        switch (apiType.ordinal()) {
            case 0:
                return new HuashiApiConfig();
            case 1:
                return new MultiHostApiConfig();
            case 2:
                return new MultiHostApiConfig(2);
            case 3:
                return new MultiHostApiConfig(1);
            case 4:
                return new MultiHostApiConfig(0);
            default:
                // Reached only if ApiType gains a constant that has no case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
