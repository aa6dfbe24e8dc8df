// The code's name for kotlin-stdlib's List.getOrNull (a renamed outline in the original build, served under no registry by
// this name; the index comes first): hands on to the served kotlin-stdlib.
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object getItemAt(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** kotlin-stdlib's toMutableList (an ArrayList copy). */
    public static java.util.ArrayList toArrayList(java.util.Collection collection) {
        return new java.util.ArrayList(collection);
    }
}
