/*
 * Lists the style transfer options, each with a tile picture, a title and the option string. ALL
 * keeps declaration order.
 */
package styles;

import java.util.Arrays;
import java.util.List;

import app.attrs.DrawableRes;
import app.attrs.StringRes;

/**
 * Baidu style_trans options of StyleFeature; style is the option field.
 */
public enum StyleOption {
    CARTOON(DrawableRes.cartoon, StringRes.cartoon, "cartoon"),
    PENCIL(DrawableRes.pencil, StringRes.pencil, "pencil"),
    /**
     * Option strings are lowercase and use underscores, as COLOR_PENCIL's "color_pencil" shows.
     * The string, not the constant name, is the value used.
     */
    COLOR_PENCIL(DrawableRes.color_pencil, StringRes.color_pencil, "color_pencil"),
    WARM(DrawableRes.warm, StringRes.warm, "warm"),
    WAVE(DrawableRes.wave, StringRes.wave, "wave"),
    LAVENDER(DrawableRes.lavender, StringRes.lavender, "lavender"),
    MONONOKE(DrawableRes.mononoke, StringRes.mononoke, "mononoke"),
    SCREAM(DrawableRes.scream, StringRes.scream, "scream"),
    GOTHIC(DrawableRes.gothic, StringRes.gothic, "gothic");

    /**
     * Fixed-size list over a copy of values(); it cannot grow or shrink.
     */
    public static final List<StyleOption> ALL = Arrays.asList(values());
    public final Integer imageRes;
    public final int title;
    public final String style;

    StyleOption(int imageRes, int title, String style) {
        this.imageRes = imageRes;
        this.title = title;
        this.style = style;
    }
}
