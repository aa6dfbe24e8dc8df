// The code's name for kotlin-stdlib's empty list (kotlin.collections.EmptyList, renamed in the original build, served
// under no registry by this name): hands on to the served kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
