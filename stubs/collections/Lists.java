// The code's name for kotlin-stdlib's Iterable.take (a renamed outline in the original build, served under no registry by
// this name): hands on to the served kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List take(List list, int count) {
        return CollectionsKt.take(list, count);
    }
}
