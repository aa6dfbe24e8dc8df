/*
 * Lists the avatar styles. Each pairs the code sent to the avatar action with two drawables: the
 * style's picture and a result preview. ENTRIES keeps declaration order, so the order of the
 * constants is the order callers see.
 */
package styles;

import app.attrs.DrawableRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Styles of aiart GenerateAvatar (action GENERATE_AVATAR); the code is its Style.
 */
public enum AvatarItem {
    /**
     * Codes are lowercase strings passed as they stand, and no two constants share one.
     */
    FLOWER("flower", DrawableRes.avatar_flower, DrawableRes.avatar_flower_result),
    BABI("babi", DrawableRes.avatar_babi, DrawableRes.avatar_babi_result),
    COMMERCE("commerce", DrawableRes.avatar_commerce, DrawableRes.avatar_commerce_result),
    WEDDING("wedding", DrawableRes.avatar_wedding, DrawableRes.avatar_wedding_result),
    GUFENG("gufeng", DrawableRes.avatar_gufeng, DrawableRes.avatar_gufeng_result),
    COIN("coin", DrawableRes.avatar_coin, DrawableRes.avatar_coin_result),
    WATER("water", DrawableRes.avatar_water, DrawableRes.avatar_water_result),
    RETRO("retro", DrawableRes.avatar_retro, DrawableRes.avatar_retro_result),
    AMUSEMENT("amusement", DrawableRes.avatar_amusement, DrawableRes.avatar_amusement_result),
    ASTRONAUT("astronaut", DrawableRes.avatar_astronaut, DrawableRes.avatar_astronaut_result),
    CARTOON("cartoon", DrawableRes.avatar_cartoon, DrawableRes.avatar_cartoon_result),
    STAR("star", DrawableRes.avatar_star, DrawableRes.avatar_star_result),
    DOPAMINE("dopamine", DrawableRes.avatar_dopamine, DrawableRes.avatar_dopamine_result),
    COMIC("comic", DrawableRes.avatar_comic, DrawableRes.avatar_comic_result),
    BEACH("beach", DrawableRes.avatar_beach, DrawableRes.avatar_beach_result);

    /**
     * Kotlin's EnumEntries view of values(): an immutable list in ordinal order.
     */
    public static final EnumEntries<AvatarItem> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The style code the Tencent action takes. */
    public final String style;
    /** The style's own picture. */
    public final int imageRes;
    /** The preview of its result, shown in the grid. */
    public final int resultId;

    /**
     * Stores its arguments unchanged; nothing checks that a code or resource id is valid.
     */
    AvatarItem(String style, int imageRes, int resultId) {
        this.style = style;
        this.imageRes = imageRes;
        this.resultId = resultId;
    }
}
