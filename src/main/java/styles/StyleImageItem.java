/*
 * Lists the filters of the style-image action, each with a FilterType code string, the filter's
 * picture and a result preview. ENTRIES exposes them in declaration order.
 */
package styles;

import app.attrs.DrawableRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Filters of fmu StyleImage (action STYLE_IMAGE); the code is its FilterType number.
 */
public enum StyleImageItem {
    /**
     * Here the codes run "1" to "30" in declaration order, so each code equals ordinal + 1
     * (WHITETEA, ordinal 0, has "1").
     */
    WHITETEA("1", DrawableRes.filter_whitetea, DrawableRes.filter_whitetea_result),
    FAIR_SKINNED("2", DrawableRes.filter_fair_skinned, DrawableRes.filter_fair_skinned_result),
    SUMMER("3", DrawableRes.filter_summer, DrawableRes.filter_summer_result),
    TOKYO("4", DrawableRes.filter_tokyo, DrawableRes.filter_tokyo_result),
    CONFESSION("5", DrawableRes.filter_confession, DrawableRes.filter_confession_result),
    WARM_SUN("6", DrawableRes.filter_warm_sun, DrawableRes.filter_warm_sun_result),
    ROSE("7", DrawableRes.filter_rose, DrawableRes.filter_rose_result),
    CLEAR("8", DrawableRes.filter_clear, DrawableRes.filter_clear_result),
    TRANSLUCENT("9", DrawableRes.filter_translucent, DrawableRes.filter_translucent_result),
    /**
     * Following the same pattern, MINT has ordinal 9 and code "10"; the two-digit codes start
     * here.
     */
    MINT("10", DrawableRes.filter_mint, DrawableRes.filter_mint_result),
    DEF("11", DrawableRes.filter_def, DrawableRes.filter_def_result),
    HEARTFELT("12", DrawableRes.filter_heartfelt, DrawableRes.filter_heartfelt_result),
    GRAY("13", DrawableRes.filter_gray, DrawableRes.filter_gray_result),
    CHERRY("14", DrawableRes.filter_cherry, DrawableRes.filter_cherry_result),
    NATURAL("15", DrawableRes.filter_natural, DrawableRes.filter_natural_result),
    ELEGANT("16", DrawableRes.filter_elegant, DrawableRes.filter_elegant_result),
    BLACKW("17", DrawableRes.filter_blackw, DrawableRes.filter_blackw_result),
    FRUIT("18", DrawableRes.filter_fruit, DrawableRes.filter_fruit_result),
    LOVE("19", DrawableRes.filter_love, DrawableRes.filter_love_result),
    WINTER("20", DrawableRes.filter_winter, DrawableRes.filter_winter_result),
    PHOTOS("21", DrawableRes.filter_photos, DrawableRes.filter_photos_result),
    SUMMER_DAY("22", DrawableRes.filter_summer_day, DrawableRes.filter_summer_day_result),
    FRAGRANCE("23", DrawableRes.filter_fragrance, DrawableRes.filter_fragrance_result),
    ENCHANTING("24", DrawableRes.filter_enchanting, DrawableRes.filter_enchanting_result),
    FLUTTER("25", DrawableRes.filter_flutter, DrawableRes.filter_flutter_result),
    /**
     * BEACH also names an AvatarItem constant, but the two are separate enums and never compare
     * equal.
     */
    BEACH("26", DrawableRes.filter_beach, DrawableRes.filter_beach_result),
    STREET("27", DrawableRes.filter_street, DrawableRes.filter_street_result),
    SWEETIE("28", DrawableRes.filter_sweetie, DrawableRes.filter_sweetie_result),
    KISS("29", DrawableRes.filter_kiss, DrawableRes.filter_kiss_result),
    /**
     * The last constant, ordinal 29, has "30". Inserting or moving a constant breaks the ordinal +
     * 1 match, while style stays correct.
     */
    AFTERNOON("30", DrawableRes.filter_afternoon, DrawableRes.filter_afternoon_result);

    /**
     * Holds all 30 filters in ordinal order.
     */
    public static final EnumEntries<StyleImageItem> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The style code the Tencent action takes. */
    public final String style;
    /** The style's own picture. */
    public final int imageRes;
    /** The preview of its result, shown in the grid. */
    public final int resultId;

    /**
     * Codes are kept as the strings given, even though each is a number.
     */
    StyleImageItem(String style, int imageRes, int resultId) {
        this.style = style;
        this.imageRes = imageRes;
        this.resultId = resultId;
    }
}
