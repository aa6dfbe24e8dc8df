/*
 * Integer identifiers for string resources, kept the same way as DrawableRes: public static ints
 * that are not final, listed in alphabetical order of name, with values rising in that order and
 * skipping numbers in places. Several names, such as anime, cartoon, pencil and try_now, also
 * appear in DrawableRes with other values. So the class a field is read from decides which kind of
 * resource it names.
 */
package app.attrs;

/** 字符串资源类 */
public abstract class StringRes {
    /**
     * aesthetic_art holds the smallest value here, 2131886107.
     */
    public static int aesthetic_art = 2131886107;

    public static int age_prediction = 2131886108;

    public static int agree_and_continue = 2131886109;

    public static int ai_styles = 2131886110;

    public static int ai_tool = 2131886111;

    public static int anime = 2131886113;

    public static int anime_art = 2131886114;

    public static int anime_boy = 2131886115;

    public static int aphro_ai_photo = 2131886116;

    public static int app_name = 2131886117;

    public static int art_scape = 2131886119;

    public static int art_style = 2131886120;

    public static int camera = 2131886130;

    public static int cartoon = 2131886131;

    public static int cartoon_face = 2131886132;

    public static int chinese_style = 2131886136;

    public static int color_pencil = 2131886139;

    public static int colorful = 2131886140;

    /**
     * Like every field here, this holds only an int identifier, not the text it names. After it
     * the values jump from 2131886141 to 2131886165.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886141;

    public static int comic_book = 2131886165;

    public static int cool_boy = 2131886184;

    public static int cool_mecha = 2131886185;

    public static int cyberpunk = 2131886187;

    public static int digital_art = 2131886189;

    public static int dreamshaper = 2131886190;

    public static int enhanced_effects = 2131886191;

    public static int facebook_app_id = 2131886196;

    public static int facebook_client_token = 2131886197;

    public static int fantasy_art = 2131886201;

    public static int feedback = 2131886202;

    public static int female = 2131886203;

    public static int film_simulation = 2131886204;

    public static int fresh_ilus = 2131886205;

    public static int gcm_defaultSenderId = 2131886206;

    public static int generate = 2131886207;

    public static int generation_limit = 2131886208;

    public static int google_api_key = 2131886209;

    public static int google_app_id = 2131886210;

    public static int google_crash_reporting_api_key = 2131886211;

    public static int google_storage_bucket = 2131886212;

    public static int gothic = 2131886213;

    public static int hold_pose = 2131886215;

    public static int install = 2131886217;

    public static int interior_design = 2131886218;

    public static int isometric = 2131886219;

    public static int keep_face = 2131886221;

    public static int kids_book = 2131886222;

    public static int lavender = 2131886224;

    public static int line_art = 2131886225;

    public static int low_poly = 2131886226;

    public static int magic_3d = 2131886242;

    public static int male = 2131886243;

    public static int modeling = 2131886265;

    public static int mononoke = 2131886266;

    public static int movies = 2131886267;

    public static int neon_punk = 2131886309;

    public static int network_failure = 2131886310;

    public static int new_year = 2131886311;

    public static int niji_3d = 2131886312;

    public static int no_faces_detected = 2131886313;

    public static int ok = 2131886324;

    public static int origami = 2131886325;

    public static int original = 2131886326;

    public static int pencil = 2131886332;

    public static int photo = 2131886333;

    public static int photography = 2131886334;

    public static int pixel = 2131886335;

    /**
     * privacy_policy and privacy_policy_content are separate consecutive entries, 2131886336 and
     * 2131886337. DrawableRes also has a privacy_policy, valued 2131231113.
     */
    public static int privacy_policy = 2131886336;

    public static int privacy_policy_content = 2131886337;

    public static int project_id = 2131886338;

    public static int real_portrayal = 2131886339;

    public static int resolution_too_low = 2131886340;

    public static int save = 2131886348;

    /**
     * The name is saved_successfully here but saved_successful in DrawableRes, so one cannot be
     * found from the other by using the same name.
     */
    public static int saved_successfully = 2131886349;

    public static int scream = 2131886350;

    public static int service_is_not_available = 2131886352;

    public static int setting = 2131886353;

    public static int share = 2131886354;

    public static int share_aphro_ai = 2131886355;

    public static int style_3d = 2131886357;

    public static int super_style = 2131886358;

    public static int swap_gender = 2131886359;

    public static int sweet_girl = 2131886360;

    public static int take_photo = 2131886361;

    public static int terms_of_use = 2131886362;

    public static int tile_texture = 2131886363;

    public static int tip = 2131886364;

    public static int to_proceed_with = 2131886365;

    /**
     * try_again and try_now are consecutive, 2131886366 and 2131886367.
     */
    public static int try_again = 2131886366;

    public static int try_now = 2131886367;

    public static int upload_photo_mask = 2131886376;

    public static int warm = 2131886377;

    /**
     * wave holds the largest value in this class.
     */
    public static int wave = 2131886379;
}
