/*
 * Config shared by four hosts, with the host chosen by the type field. The type also picks the
 * header set: a bearer token from the ad strategy, a timestamped MD5 signature with a referrer, a
 * region header, or none. The no-argument constructor also adds a request signer to the shared
 * client builder.
 */
package app.fenvalio.remote;

import android.content.Context;

import ixdaTec.AdManager;

import attribution.InstallReferrer;

import com.zendevel.artgenerator.data.ApStrategy;
import com.zendevel.artgenerator.data.StrategyArg;

import kotlin.jvm.internal.Intrinsics;
import appcontext.AppContextHolder;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlin.Pair;

import app.media.HashUtils;

import okhttp3.OkHttpClient;

import java.util.List;
import java.util.Map;

public final class MultiHostApiConfig extends ApiConfig {

    /**
     * Uses 0 for api.stability.ai, 1 for api.backend.example, 2 for aip.baidubce.com, and 3 or any
     * other value for ft.tencentcloudapi.com.
     */
    public final int type;

    public MultiHostApiConfig() {
        // type must be set before the builder is forced on the next line, because building it
        // calls getHeaders, which switches on type.
        this.type = 3;
        ((OkHttpClient.Builder) this.clientBuilder.getValue()).addInterceptor(new TencentSigner());
    }

    @Override
    public final String getBaseUrl() {
        if (type == 0) {
            return "https://api.stability.ai/";
        }
        if (type == 1) {
            return "https://api.backend.example";
        }
        if (type != 2) {
            return "https://ft.tencentcloudapi.com";
        }
        return "https://aip.baidubce.com/";
    }

    @Override
    public final Map getHeaders() {
        // Runs once, when the client builder is first built.
        switch (this.type) {
            case 0:
                {
                    ApStrategy wholeStrategy = AdManager.Companion.getInstance().getWholeStrategy();
                    String authToken = "";
                    if (wholeStrategy != null) {
                        List<StrategyArg> args = wholeStrategy.getHqzpustoegjb();
                        if (args != null) {
                            Object match = null;
                            for (Object arg : args) {
                                if (Intrinsics.areEqual(((StrategyArg) arg).getWhmkbrolz(), "cartoontokey")) {
                                    match = arg;
                                    break;
                                }
                            }
                            StrategyArg strategyArg = (StrategyArg) match;
                            if (strategyArg != null) {
                                String token = strategyArg.getQscrzxaw();
                                if (token != null) {
                                    authToken = token;
                                }
                            }
                        }
                    }
                    // Uses the same cartoontokey lookup as HuashiApiConfig, and a missing token
                    // yields the bare string Bearer followed by a space.
                    return MapsKt.mapOf(new Pair("Authorization", "Bearer ".concat(authToken)));
                }
            case 1:
                {
                    // One timestamp feeds both the present header and the signature, so the two
                    // stay consistent. Both are fixed when the client builder is built.
                    long currentTimeMillis = System.currentTimeMillis();
                    Pair[] headerPairs = new Pair[3];
                    headerPairs[0] = new Pair("present", String.valueOf(currentTimeMillis));
                    String referrer = InstallReferrer.referrer;
                    if (referrer == null) {
                        referrer = "";
                    }
                    // A null or whitespace-only install referrer falls back to the organic value.
                    headerPairs[1] = new Pair("Referer", StringsKt.isBlank(referrer) ? "YOUR_APP_ID_organic" : referrer);
                    String signature = "";
                    try {
                        Context context = AppContextHolder.getContext();
                        String packageName;
                        if (context == null || (packageName = context.getPackageName()) == null) {
                            packageName = "";
                        }
                        // Hashes the app id, package name, secret and timestamp concatenated in
                        // that order, where a missing context contributes an empty package name.
                        signature = HashUtils.md5("YOUR_APP_ID" + packageName + "YOUR_APP_SECRET" + currentTimeMillis);
                    } catch (Exception unused) {
                        // a failed signature leaves the Authorization header empty
                    }
                    headerPairs[2] = new Pair("Authorization", signature);
                    return MapsKt.mapOf(headerPairs);
                }
            case 3:
                return MapsKt.mapOf(new Pair("X-TC-Region", "ap-shanghai"));
            // Type 2 and any other unlisted value send no extra headers.
            default:
                return null;
        }
    }

    /**
     * Unlike the no-argument constructor, this one adds no signer interceptor.
     */
    public MultiHostApiConfig(int type) {
        this.type = type;
    }
}
