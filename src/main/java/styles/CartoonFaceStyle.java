/*
 * Lists the preset styles, each with a tile picture, a title string and the preset text. ALL
 * exposes them in declaration order.
 */
package styles;

import java.util.Arrays;
import java.util.List;

import app.attrs.DrawableRes;
import app.attrs.StringRes;

/**
 * Stability style presets of CartoonFaceFeature; preset is the style_preset part.
 */
public enum CartoonFaceStyle {
    /**
     * Preset strings are lowercase and hyphenated. The sent value comes from preset, not from the
     * constant name, so MODEL_3D sends "3d-model".
     */
    MODEL_3D(DrawableRes.style_3d, StringRes.style_3d, "3d-model"),
    ANALOG_FILM(DrawableRes.film_simulation, StringRes.film_simulation, "analog-film"),
    ANIME(DrawableRes.anime, StringRes.anime, "anime"),
    CINEMATIC(DrawableRes.movies, StringRes.movies, "cinematic"),
    COMIC_BOOK(DrawableRes.comic_book, StringRes.comic_book, "comic-book"),
    DIGITAL_ART(DrawableRes.digital_art, StringRes.digital_art, "digital-art"),
    ENHANCE(DrawableRes.enhanced_effects, StringRes.enhanced_effects, "enhance"),
    FANTASY_ART(DrawableRes.fantasy_art, StringRes.fantasy_art, "fantasy-art"),
    ISOMETRIC(DrawableRes.isometric, StringRes.isometric, "isometric"),
    LINE_ART(DrawableRes.line_art, StringRes.line_art, "line-art"),
    LOW_POLY(DrawableRes.low_poly, StringRes.low_poly, "low-poly"),
    MODELING_COMPOUND(DrawableRes.modeling, StringRes.modeling, "modeling-compound"),
    NEON_PUNK(DrawableRes.neon_punk, StringRes.neon_punk, "neon-punk"),
    ORIGAMI(DrawableRes.origami, StringRes.origami, "origami"),
    PHOTOGRAPHIC(DrawableRes.photography, StringRes.photography, "photographic"),
    PIXEL_ART(DrawableRes.pixel, StringRes.pixel, "pixel-art"),
    TILE_TEXTURE(DrawableRes.tile_texture, StringRes.tile_texture, "tile-texture");

    /**
     * Arrays.asList over a fresh values() array gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<CartoonFaceStyle> ALL = Arrays.asList(values());
    /**
     * Boxed Integer, unlike the plain int title.
     */
    public final Integer imageRes;
    public final int title;
    public final String preset;

    CartoonFaceStyle(int imageRes, int title, String preset) {
        this.imageRes = imageRes;
        this.title = title;
        this.preset = preset;
    }
}
