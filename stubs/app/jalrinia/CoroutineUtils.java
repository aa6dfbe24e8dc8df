// The code's name for kotlin-stdlib helpers (Result.throwOnFailure, listOf; renamed copies merged into one class in the
// original build, served under no registry by this name): hands on to the served kotlin-stdlib.
package app.jalrinia;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List styleList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
