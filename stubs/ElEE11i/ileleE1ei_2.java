// The code's name for kotlin-stdlib's List.getOrNull (a renamed outline in the original build, served under no registry by
// this name; the index comes first): hands on to the served kotlin-stdlib.
package ElEE11i;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ileleE1ei_2 {
    private ileleE1ei_2() {
    }

    public static Object l11ElEE1(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
