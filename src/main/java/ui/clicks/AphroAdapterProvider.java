package ui.clicks;

/**
 * Zero-argument factory that builds a new AphroAdapter on each call.
 */
public final class AphroAdapterProvider extends EEeleiee.eeleeeEE_2 implements l1li.EEEeiliE1_2 {
    public static final AphroAdapterProvider INSTANCE = new AphroAdapterProvider(0);

    public AphroAdapterProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object le1eE1E1() {
        AphroAdapter aphroAdapter = new AphroAdapter();
        // UnitFunction is the placeholder listener until a fragment installs its own.
        aphroAdapter.clickListener = UnitFunction.INSTANCE;
        return aphroAdapter;
    }
}
