package ui.clicks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import styles.StyleType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument function used as the default card click listener. It takes a StyleType and
 * returns Unit.
 */
public final class UnitFunction extends Lambda implements Function1 {
    public static final UnitFunction INSTANCE = new UnitFunction(1);

    public UnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a StyleType throws ClassCastException.
        Intrinsics.checkNotNullParameter((StyleType) obj, "it");
        return Unit.INSTANCE;
    }
}
