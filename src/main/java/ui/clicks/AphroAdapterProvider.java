/*
 * Zero-argument factory for StylesFragment's lazy adapter. Each invoke makes a new AphroAdapter
 * whose click listener starts as UnitFunction, which only returns Unit.
 */
package ui.clicks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AphroAdapterProvider extends Lambda implements Function0 {
    public static final AphroAdapterProvider INSTANCE = new AphroAdapterProvider(0);

    public AphroAdapterProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        AphroAdapter aphroAdapter = new AphroAdapter();
        aphroAdapter.clickListener = UnitFunction.INSTANCE;
        return aphroAdapter;
    }
}
