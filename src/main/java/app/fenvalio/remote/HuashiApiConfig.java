/*
 * Config for the cartoon-face host. Its single Auth-Token header comes from the AdManager
 * strategy: the first argument whose name field is cartoontokey supplies the token. Requests get a
 * 90-second timeout.
 */
package app.fenvalio.remote;

import ixdaTec.AdManager;

import com.zendevel.artgenerator.data.ApStrategy;
import com.zendevel.artgenerator.data.StrategyArg;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HuashiApiConfig extends ApiConfig {
    @Override
    public final String getBaseUrl() {
        return "https://ai.huashi6.com/";
    }

    @Override
    public final Map getHeaders() {
        Object match;
        ApStrategy wholeStrategy = AdManager.Companion.getInstance().getWholeStrategy();
        String authToken = "";
        List<StrategyArg> args;
        // A missing strategy or argument list skips the search, and the token stays empty.
        if (!(wholeStrategy == null || (args = wholeStrategy.getHqzpustoegjb()) == null)) {
            Iterator it = args.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                // Only the first matching argument counts, and any later duplicates are ignored.
                if (Intrinsics.areEqual(((StrategyArg) match).getWhmkbrolz(), "cartoontokey")) {
                    break;
                }
            }
            StrategyArg strategyArg = (StrategyArg) match;
            if (strategyArg != null) {
                String token = strategyArg.getQscrzxaw();
                // A match with a null value also leaves the token empty, so the header is always
                // present.
                if (token != null) {
                    authToken = token;
                }
            }
        }
        return MapsKt.mapOf(new Pair("Auth-Token", authToken));
    }

    @Override
    public final long getTimeoutSeconds() {
        return 90L;
    }
}
