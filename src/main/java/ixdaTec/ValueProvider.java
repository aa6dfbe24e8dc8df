/*
 * A no-argument function whose result depends on value: 0 and 1 return Unit, and anything else
 * builds a new AdManager. TWO therefore acts as a factory giving a fresh AdManager on each invoke.
 */
package ixdaTec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider extends Lambda implements Function0 {
    public static final ValueProvider ZERO = new ValueProvider(0);
    public static final ValueProvider ONE = new ValueProvider(1);
    public static final ValueProvider TWO = new ValueProvider(2);
    public final int value;

    public ValueProvider(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.value) {
            case 0:
                return unit;
            case 1:
                return unit;
            // Any value other than 0 or 1, negatives included, takes this branch.
            default:
                return new AdManager();
        }
    }
}
