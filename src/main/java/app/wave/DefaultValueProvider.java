package app.wave;

import core.UnitValue;

import functions.Producer;

import lambda.LambdaBase;

/**
 * Shared producer with no state whose getValue always returns UnitValue.INSTANCE.
 */
public final class DefaultValueProvider extends LambdaBase implements Producer {
    public static final DefaultValueProvider INSTANCE;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(0);
        INSTANCE = defaultValueProvider;
    }

    public DefaultValueProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object getValue() {
        return UnitValue.INSTANCE;
    }
}
