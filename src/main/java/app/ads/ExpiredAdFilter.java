package app.ads;

import java.util.function.Predicate;

import ixdaTec.Advertise;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiredAdFilter implements Predicate {
    // An ad counts as expired 50 minutes after its timestamp
    @Override
    public final boolean test(Object item) {
        Advertise advertise = (Advertise) item;
        Intrinsics.checkNotNullParameter(advertise, "it");
        // The comparison is >=, so an ad aged exactly 3000000 ms already counts as expired.
        return System.currentTimeMillis() - advertise.timestamp >= 3000000L;
    }
}
