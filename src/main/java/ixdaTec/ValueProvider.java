package ixdaTec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ZERO and ONE always return Unit. Any other value, including TWO, builds a new AdManager on each
 * call.
 */
public final class ValueProvider extends Lambda implements Function0 {
    public static final ValueProvider ZERO = new ValueProvider(0);
    public static final ValueProvider ONE = new ValueProvider(1);
    public static final ValueProvider TWO = new ValueProvider(2);
    public final int value;

    public ValueProvider(int i) {
        super(0);
        this.value = i;
    }

    @Override
    public final Object invoke() {
        int i = this.value;
        Object obj = Unit.INSTANCE;
        switch (i) {
            case 0:
                return obj;
            case 1:
                return obj;
            default:
                return new AdManager();
        }
    }
}
