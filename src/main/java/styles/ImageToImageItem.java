/*
 * Lists the image-to-image styles. Each pairs the code string for the action's Styles list with
 * its picture and a result preview. ENTRIES exposes them in declaration order.
 */
package styles;

import app.attrs.DrawableRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Styles of aiart ImageToImage (action IMAGE_TO_IMAGE); the code goes into its Styles list.
 */
public enum ImageToImageItem {
    /**
     * Codes are opaque strings, not indexes: they neither start at 0 nor follow the declaration
     * order.
     */
    WATERCOLOR("104", DrawableRes.stylize_watercolor, DrawableRes.stylize_watercolor_result),
    CARTOON("107", DrawableRes.stylize_cartoon, DrawableRes.stylize_cartoon_result),
    STYLE_3D("116", DrawableRes.stylize_3d, DrawableRes.stylize_3d_result),
    MANGA("201", DrawableRes.stylize_manga, DrawableRes.stylize_manga_result),
    ETHEREAL("203", DrawableRes.stylize_ethereal, DrawableRes.stylize_ethereal_result),
    /**
     * For example, FLASH_3D sends "210" while the next constant, WOODCRAFT, sends "120". Neither
     * ordinal nor position can stand in for the code.
     */
    FLASH_3D("210", DrawableRes.stylize_3dflash, DrawableRes.stylize_3dflash_result),
    WOODCRAFT("120", DrawableRes.stylize_woodcraft, DrawableRes.stylize_woodcraft_result),
    CLAY("121", DrawableRes.stylize_clay, DrawableRes.stylize_clay_result),
    FRESH_ANIME("123", DrawableRes.stylize_freshanim, DrawableRes.stylize_freshanim_result),
    PICTORIALS("124", DrawableRes.stylize_pictorials, DrawableRes.stylize_pictorials_result),
    FINE_INK("125", DrawableRes.stylize_fineink, DrawableRes.stylize_fineink_result),
    JADE("126", DrawableRes.stylize_jade, DrawableRes.stylize_jade_result),
    PORCELAIN("127", DrawableRes.stylize_porcelain, DrawableRes.stylize_porcelain_result),
    FELT("128", DrawableRes.stylize_felt, DrawableRes.stylize_felt_result),
    VINTAGE("129", DrawableRes.stylize_vintage, DrawableRes.stylize_vintage_result),
    STEAMPUNK("130", DrawableRes.stylize_steampunk, DrawableRes.stylize_steampunk_result),
    CYBERPUNK("131", DrawableRes.stylize_cyberpunk, DrawableRes.stylize_cyberpunk_result),
    SKETCH("132", DrawableRes.stylize_sketch, DrawableRes.stylize_sketch_result),
    MONET("133", DrawableRes.stylize_monet, DrawableRes.stylize_monet_result),
    THICK_PAINT("134", DrawableRes.stylize_thickpaint, DrawableRes.stylize_thickpaint_result);

    /**
     * Ordinal-ordered view of values(). Reordering the constants reorders it without changing any
     * code.
     */
    public static final EnumEntries<ImageToImageItem> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The style code the Tencent action takes. */
    public final String style;
    /** The style's own picture. */
    public final int imageRes;
    /** The preview of its result, shown in the grid. */
    public final int resultId;

    /**
     * Stores the arguments as given; the code stays a string.
     */
    ImageToImageItem(String style, int imageRes, int resultId) {
        this.style = style;
        this.imageRes = imageRes;
        this.resultId = resultId;
    }
}
