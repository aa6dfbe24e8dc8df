// The code's name for kotlin-stdlib's List.getOrNull (a renamed outline in the original build, served under no registry by
// this name; the index comes first): hands on to the served kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListAccess {
    private ListAccess() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
