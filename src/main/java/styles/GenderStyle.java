package styles;

import java.util.Arrays;
import java.util.List;

import app.attrs.DrawableRes;
import app.attrs.StringRes;

/**
 * Gender tiles of GenderFeature; gender is SwapGenderPic's GenderInfos[0].Gender (0 male to
 * female, 1 female to male), so each tile asks for the gender it shows.
 */
public enum GenderStyle {
    MALE(DrawableRes.male, StringRes.male, 1),
    FEMALE(DrawableRes.female, StringRes.female, 0);

    public static final List<GenderStyle> ALL = Arrays.asList(values());
    public final Integer imageRes;
    public final int title;
    public final int gender;

    GenderStyle(int imageRes, int title, int gender) {
        this.imageRes = imageRes;
        this.title = title;
        this.gender = gender;
    }
}
