/*
 * Maps each TencentAction ordinal to a small case number that TencentSigner.intercept branches on:
 * ordinals 2, 4, 3 and 0 get cases 1 to 4, and every other slot stays 0.
 */
package app.fenvalio.remote;

public abstract class ActionSwitchMap {
    public static final int[] CASES;

    static {
        int[] map = new int[TencentAction.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 4;
        } catch (NoSuchFieldError e) {}
        CASES = map;
    }
}
