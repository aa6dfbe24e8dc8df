package styles;

import app.attrs.DrawableRes;

import java.util.Arrays;
import java.util.List;

/**
 * The four cards of the styles tab, in the order AphroAdapter names them by ordinal. Passed as the
 * "type" extra, so it stays Serializable (as every enum is).
 */
public enum StyleType {
    CARTOON_FACE(DrawableRes.cartoon_face),
    ART_STYLE(DrawableRes.art_style),
    GENDER(DrawableRes.swap_gender),
    AGE(DrawableRes.age_prediction);

    public static final List<StyleType> ALL = Arrays.asList(values());

    public final int imageRes;

    StyleType(int imageRes) {
        this.imageRes = imageRes;
    }
}
