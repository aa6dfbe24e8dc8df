/*
 * Integer identifiers for drawable resources, one public static int per name. Fields are listed in
 * alphabetical order of name, and their values rise in that same order but skip numbers in places:
 * ad_tag is 2131230807 and the next field, age_10, is 2131230810. The fields are not final, so any
 * code may reassign one and every later reader sees the new value. For the same reason none of
 * them can serve as a switch case label, which needs a constant.
 */
package app.attrs;

/** 图像资源类 */
public abstract class DrawableRes {
    /**
     * action_background holds the smallest value here, and every field below holds a larger one.
     */
    public static int action_background = 2131230806;

    public static int ad_tag = 2131230807;

    /**
     * age_10 through age_80 take six consecutive values, 2131230810 to 2131230815, even though
     * their suffixes 10, 20, 30, 40, 60 and 80 are not evenly spaced, so a suffix cannot be turned
     * into an offset.
     */
    public static int age_10 = 2131230810;

    public static int age_20 = 2131230811;

    public static int age_30 = 2131230812;

    public static int age_40 = 2131230813;

    public static int age_60 = 2131230814;

    public static int age_80 = 2131230815;

    /**
     * StringRes has a field with the same name but a different value, 2131886108. Both are plain
     * ints, so reading the wrong class still compiles and simply refers to another resource.
     */
    public static int age_prediction = 2131230816;

    public static int album_black = 2131230817;

    public static int anime = 2131230818;

    public static int aphro_ai_text = 2131230819;

    public static int art_style = 2131230820;

    /**
     * From here to avatar_wedding_result, each avatar_ name is directly followed by its _result
     * name, whose value is one higher, for example 2131230821 and 2131230822.
     */
    public static int avatar_amusement = 2131230821;

    public static int avatar_amusement_result = 2131230822;

    public static int avatar_astronaut = 2131230823;

    public static int avatar_astronaut_result = 2131230824;

    public static int avatar_babi = 2131230825;

    public static int avatar_babi_result = 2131230826;

    public static int avatar_beach = 2131230827;

    public static int avatar_beach_result = 2131230828;

    public static int avatar_cartoon = 2131230829;

    public static int avatar_cartoon_result = 2131230830;

    public static int avatar_coin = 2131230831;

    public static int avatar_coin_result = 2131230832;

    public static int avatar_comic = 2131230833;

    public static int avatar_comic_result = 2131230834;

    public static int avatar_commerce = 2131230835;

    public static int avatar_commerce_result = 2131230836;

    public static int avatar_dopamine = 2131230837;

    public static int avatar_dopamine_result = 2131230838;

    public static int avatar_flower = 2131230839;

    public static int avatar_flower_result = 2131230840;

    public static int avatar_gufeng = 2131230841;

    public static int avatar_gufeng_result = 2131230842;

    public static int avatar_retro = 2131230843;

    public static int avatar_retro_result = 2131230844;

    public static int avatar_star = 2131230845;

    public static int avatar_star_result = 2131230846;

    public static int avatar_water = 2131230847;

    public static int avatar_water_result = 2131230848;

    public static int avatar_wedding = 2131230849;

    public static int avatar_wedding_result = 2131230850;

    /**
     * b6ee09_2s10r follows avatar_wedding_result after a gap of two, going from 2131230850 to
     * 2131230853.
     */
    public static int b6ee09_2s10r = 2131230853;

    public static int back = 2131230854;

    public static int black_20r = 2131230855;

    public static int black_26r = 2131230856;

    public static int black_8r = 2131230857;

    /**
     * black_8r and black_8radius are separate entries, 2131230857 and 2131230858, and the longer
     * name is not an alias of the shorter.
     */
    public static int black_8radius = 2131230858;

    public static int camera_black = 2131230867;

    public static int cartoon = 2131230871;

    public static int cartoon_face = 2131230872;

    public static int cartoon_foreground = 2131230873;

    public static int color_pencil = 2131230874;

    public static int comic_book = 2131230898;

    /**
     * crop1, crop34 and crop43 are consecutive, 2131230918 to 2131230920.
     */
    public static int crop1 = 2131230918;

    public static int crop34 = 2131230919;

    public static int crop43 = 2131230920;

    public static int digital_art = 2131230926;

    public static int ec_12r = 2131230927;

    public static int enhanced_effects = 2131230928;

    public static int fantasy_art = 2131230929;

    public static int feed_back = 2131230930;

    public static int female = 2131230931;

    public static int film_simulation = 2131230932;

    /**
     * Through filter_winter_result, each filter_ name is normally followed by its _result name one
     * value higher, such as 2131230933 and 2131230934.
     */
    public static int filter_afternoon = 2131230933;

    public static int filter_afternoon_result = 2131230934;

    public static int filter_beach = 2131230935;

    public static int filter_beach_result = 2131230936;

    public static int filter_blackw = 2131230937;

    public static int filter_blackw_result = 2131230938;

    public static int filter_cherry = 2131230939;

    public static int filter_cherry_result = 2131230940;

    public static int filter_clear = 2131230941;

    public static int filter_clear_result = 2131230942;

    public static int filter_confession = 2131230943;

    public static int filter_confession_result = 2131230944;

    public static int filter_def = 2131230945;

    public static int filter_def_result = 2131230946;

    public static int filter_elegant = 2131230947;

    public static int filter_elegant_result = 2131230948;

    public static int filter_enchanting = 2131230949;

    public static int filter_enchanting_result = 2131230950;

    public static int filter_fair_skinned = 2131230951;

    public static int filter_fair_skinned_result = 2131230952;

    public static int filter_flutter = 2131230953;

    public static int filter_flutter_result = 2131230954;

    public static int filter_fragrance = 2131230955;

    public static int filter_fragrance_result = 2131230956;

    public static int filter_fruit = 2131230957;

    public static int filter_fruit_result = 2131230958;

    public static int filter_gray = 2131230959;

    public static int filter_gray_result = 2131230960;

    public static int filter_heartfelt = 2131230961;

    public static int filter_heartfelt_result = 2131230962;

    public static int filter_kiss = 2131230963;

    public static int filter_kiss_result = 2131230964;

    public static int filter_love = 2131230965;

    public static int filter_love_result = 2131230966;

    public static int filter_mint = 2131230967;

    public static int filter_mint_result = 2131230968;

    public static int filter_natural = 2131230969;

    public static int filter_natural_result = 2131230970;

    public static int filter_photos = 2131230971;

    public static int filter_photos_result = 2131230972;

    public static int filter_rose = 2131230973;

    public static int filter_rose_result = 2131230974;

    public static int filter_street = 2131230975;

    public static int filter_street_result = 2131230976;

    /**
     * The pattern breaks here. filter_summer_day and its result sort between filter_summer and
     * filter_summer_result, so filter_summer is 2131230977 but filter_summer_result is 2131230980,
     * three higher rather than one.
     */
    public static int filter_summer = 2131230977;

    public static int filter_summer_day = 2131230978;

    public static int filter_summer_day_result = 2131230979;

    public static int filter_summer_result = 2131230980;

    public static int filter_sweetie = 2131230981;

    public static int filter_sweetie_result = 2131230982;

    public static int filter_tokyo = 2131230983;

    public static int filter_tokyo_result = 2131230984;

    public static int filter_translucent = 2131230985;

    public static int filter_translucent_result = 2131230986;

    public static int filter_warm_sun = 2131230987;

    public static int filter_warm_sun_result = 2131230988;

    public static int filter_whitetea = 2131230989;

    public static int filter_whitetea_result = 2131230990;

    public static int filter_winter = 2131230991;

    public static int filter_winter_result = 2131230992;

    /**
     * flash, flash_closed and flash_opened take three consecutive values, 2131230993 to
     * 2131230995.
     */
    public static int flash = 2131230993;

    public static int flash_closed = 2131230994;

    public static int flash_opened = 2131230995;

    public static int gothic = 2131230998;

    public static int ic_launcher_background = 2131231007;

    public static int ic_launcher_foreground = 2131231008;

    public static int ic_menu_camera = 2131231012;

    public static int ic_menu_gallery = 2131231013;

    public static int ic_menu_slideshow = 2131231014;

    public static int icon_art = 2131231019;

    public static int icon_camera = 2131231020;

    /**
     * icon_close and icon_closed differ by one letter and name different resources, 2131231021 and
     * 2131231022.
     */
    public static int icon_close = 2131231021;

    public static int icon_closed = 2131231022;

    public static int icon_finger = 2131231023;

    /**
     * icon_guide1 to icon_guide3 are consecutive, 2131231024 to 2131231026. Because the fields are
     * not final, that spacing holds only while no code reassigns them.
     */
    public static int icon_guide1 = 2131231024;

    public static int icon_guide2 = 2131231025;

    public static int icon_guide3 = 2131231026;

    public static int icon_images_guide = 2131231027;

    public static int icon_next = 2131231028;

    public static int icon_original = 2131231029;

    public static int icon_photo = 2131231030;

    public static int icon_share = 2131231031;

    public static int image_failure = 2131231032;

    public static int image_generate = 2131231033;

    public static int isometric = 2131231034;

    public static int lavender = 2131231035;

    public static int layer_album = 2131231036;

    public static int layer_camera = 2131231037;

    public static int line_art = 2131231038;

    public static int loading = 2131231039;

    public static int low_poly = 2131231040;

    public static int male = 2131231049;

    public static int menu_ai_tool = 2131231060;

    /**
     * Each _grey entry sits one above its plain name, for example 2131231060 for menu_ai_tool and
     * 2131231061 for menu_ai_tool_grey.
     */
    public static int menu_ai_tool_grey = 2131231061;

    public static int menu_style = 2131231062;

    public static int menu_style_grey = 2131231063;

    public static int mirror_lr = 2131231073;

    public static int mirror_tb = 2131231074;

    public static int modeling = 2131231075;

    public static int mononoke = 2131231076;

    public static int movies = 2131231077;

    public static int neon_punk = 2131231089;

    public static int open_album = 2131231103;

    public static int origami = 2131231104;

    public static int pencil = 2131231105;

    public static int photography = 2131231106;

    public static int picture_circle = 2131231107;

    public static int picture_finish = 2131231108;

    public static int pixel = 2131231109;

    public static int policy = 2131231110;

    public static int policy_background = 2131231111;

    public static int primary_action = 2131231112;

    public static int privacy_policy = 2131231113;

    public static int progress = 2131231114;

    public static int progress_horizontal = 2131231115;

    public static int rotate = 2131231116;

    public static int saved_successful = 2131231117;

    public static int scream = 2131231118;

    /**
     * selector_menu_aitool writes aitool without the underscore that menu_ai_tool has, so each
     * name must be spelled exactly as it stands.
     */
    public static int selector_menu_aitool = 2131231119;

    public static int selector_menu_style = 2131231120;

    public static int settings = 2131231121;

    public static int settings_logo = 2131231122;

    public static int shape_2a_16radius = 2131231123;

    public static int shape_native = 2131231124;

    public static int shape_native_big = 2131231125;

    public static int shape_native_small_action = 2131231126;

    public static int share_aphro_ai = 2131231127;

    public static int side_nav_bar = 2131231128;

    public static int small_logo = 2131231129;

    public static int splash_apng = 2131231130;

    public static int splash_logo = 2131231131;

    public static int stro_action_background = 2131231132;

    /**
     * style_3d (2131231133) and stylize_3d (2131231134) are different entries, and only stylize_3d
     * starts the stylize_ pairs.
     */
    public static int style_3d = 2131231133;

    /**
     * From here to stylize_woodcraft_result, each stylize_ name is followed by its _result name
     * one value higher, such as 2131231134 and 2131231135.
     */
    public static int stylize_3d = 2131231134;

    public static int stylize_3d_result = 2131231135;

    public static int stylize_3dflash = 2131231136;

    public static int stylize_3dflash_result = 2131231137;

    public static int stylize_cartoon = 2131231138;

    public static int stylize_cartoon_result = 2131231139;

    public static int stylize_clay = 2131231140;

    public static int stylize_clay_result = 2131231141;

    public static int stylize_cyberpunk = 2131231142;

    public static int stylize_cyberpunk_result = 2131231143;

    public static int stylize_ethereal = 2131231144;

    public static int stylize_ethereal_result = 2131231145;

    public static int stylize_felt = 2131231146;

    public static int stylize_felt_result = 2131231147;

    public static int stylize_fineink = 2131231148;

    public static int stylize_fineink_result = 2131231149;

    public static int stylize_freshanim = 2131231150;

    public static int stylize_freshanim_result = 2131231151;

    public static int stylize_jade = 2131231152;

    public static int stylize_jade_result = 2131231153;

    public static int stylize_manga = 2131231154;

    public static int stylize_manga_result = 2131231155;

    public static int stylize_monet = 2131231156;

    public static int stylize_monet_result = 2131231157;

    public static int stylize_pictorials = 2131231158;

    public static int stylize_pictorials_result = 2131231159;

    public static int stylize_porcelain = 2131231160;

    public static int stylize_porcelain_result = 2131231161;

    public static int stylize_sketch = 2131231162;

    public static int stylize_sketch_result = 2131231163;

    public static int stylize_steampunk = 2131231164;

    public static int stylize_steampunk_result = 2131231165;

    public static int stylize_thickpaint = 2131231166;

    public static int stylize_thickpaint_result = 2131231167;

    public static int stylize_vintage = 2131231168;

    public static int stylize_vintage_result = 2131231169;

    public static int stylize_watercolor = 2131231170;

    public static int stylize_watercolor_result = 2131231171;

    public static int stylize_woodcraft = 2131231172;

    public static int stylize_woodcraft_result = 2131231173;

    public static int swap_gender = 2131231174;

    public static int switch_lens = 2131231175;

    /**
     * take_picture and take_picture_unable are separate consecutive entries, 2131231176 and
     * 2131231177.
     */
    public static int take_picture = 2131231176;

    public static int take_picture_unable = 2131231177;

    public static int terms_of_use = 2131231178;

    public static int tile_texture = 2131231181;

    /**
     * try_now shares its name with StringRes.try_now, whose value is 2131886367.
     */
    public static int try_now = 2131231184;

    public static int warm = 2131231204;

    public static int wave = 2131231205;

    public static int white_16tr = 2131231206;

    /**
     * white_8r holds the largest value in this class.
     */
    public static int white_8r = 2131231207;
}
