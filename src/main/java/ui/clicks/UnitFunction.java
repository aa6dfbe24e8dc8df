package ui.clicks;

import eEEeE1ile.ill1E_2;

import l1li.ieeiiElelE_2;

import styles.StyleType;

/**
 * Single-argument function used as the default card click listener. It takes a StyleType and
 * returns the shared ill1E_2 value.
 */
public final class UnitFunction extends EEeleiee.eeleeeEE_2 implements ieeiiElelE_2 {
    public static final UnitFunction INSTANCE = new UnitFunction(1);

    public UnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object eeleeeEE(Object obj) {
        // An argument that is not a StyleType throws ClassCastException.
        lei1ieil.i1liil_2.l11lii1((StyleType) obj, "it");
        return ill1E_2.EEEeiliE1;
    }
}
