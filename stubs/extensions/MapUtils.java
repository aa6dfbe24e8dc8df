// The code's name for kotlin's mapOf(vararg pairs) (a renamed helper in the original build, served under no registry
// by this name): hands on to the served MapsKt.
package extensions;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** mapOf(pairs) */
    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
