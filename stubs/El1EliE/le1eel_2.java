// The code's R8 name for kotlin-stdlib helpers (Result.throwOnFailure, listOf; renamed copies merged into one class in
// the original build, served under no registry by this name): hands on to the served kotlin-stdlib.
package El1EliE;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class le1eel_2 {
    private le1eel_2() {
    }

    /** throwOnFailure */
    public static void Eelll(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** listOf */
    public static List E1lEeleiEE(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
