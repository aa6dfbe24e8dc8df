/*
 * Used by AlertDialogFragment as the initial valueProvider, and the single static instance is
 * created when the class loads.
 */
package app.wave;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Shared producer with no state whose getValue always returns Unit.INSTANCE.
 */
public final class DefaultValueProvider extends Lambda implements Function0 {
    public static final DefaultValueProvider INSTANCE;

    static {
        // Arity 0 because invoke takes no arguments.
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(0);
        INSTANCE = defaultValueProvider;
    }

    public DefaultValueProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
