// The code's name for kotlin's mapOf(pair) and the app-context read (merged into one renamed class in the original
// build, served under no registry by this name): hands on to the served MapsKt and to appcontext.AppContextHolder.
package common;

import android.content.Context;

import java.util.Map;

import appcontext.AppContextHolder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** mapOf(pair) */
    public static Map toMap(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** the app's global context */
    public static Context getAppContext() {
        return AppContextHolder.getContext();
    }
}
