/*
 * Lists ad placements, pairing each with an ad unit id, a human-readable title and the AdType that
 * decides its format. The two SPLASH slots cover cold and warm starts. The remaining slots split
 * into one banner, eight native and twelve interstitial placements.
 */
package ixdaTec;

public enum AdSlot {
    WARM_RESTART("1810488931785641984", "热启动开屏", AdType.SPLASH),
    COLD_START("1810488785862004736", "冷启动开屏", AdType.SPLASH),
    CREATING_BANNER("1810490348974379008", "生成中页面折叠横幅", AdType.BANNER),
    SETTINGS_NATIVE("1810490192362606592", "设置页面原生", AdType.NATIVE),
    PICTURES_NATIVE("1811667038143516672", "选择相机/相册弹框原生", AdType.NATIVE),
    IMAGE_GENERATED("1810490075809845248", "生成后页面（生成后/生成失败）", AdType.NATIVE),
    ARTSTYLE_NATIVE("1810489919867719680", "选择风格页面原生", AdType.NATIVE),
    STYLE_NATIVE("1810489827968946176", "style页面原生", AdType.NATIVE),
    CREATING_NATIVE("1816034535709478912", "生成中页面原生", AdType.NATIVE),
    HOME_NATIVE("1816375453785395200", "首页原生", AdType.NATIVE),
    GUIDE_NATIVE("1859493268234702848", "引导页原生", AdType.NATIVE),
    SETTINGS_INTERSTITIAL("1810489688802988032", "用户点击设置", AdType.INTERSTITIAL),
    REGENERATE_INTERSTITIAL("1810489591367733248", "用户点击重新生成按钮", AdType.INTERSTITIAL),
    GENERATE_INTERSTITIAL("1810489302053294080", "用户点击生成", AdType.INTERSTITIAL),
    PHOTO_AFTER_INTERSTITIAL("1810489186810859520", "用户拍照后或选择照片后", AdType.INTERSTITIAL),
    PHOTO_BEFORE_INTERSTITIAL("1810489059644411904", "首页点击相机或相册插页", AdType.INTERSTITIAL),
    PREVIEW_INTERSTITIAL("1816374860176560128", "首页展示预览图", AdType.INTERSTITIAL),
    PREVIEW_PHOTO_INTERSTITIAL("1816375107858731008", "选择相机或相册或底部照片", AdType.INTERSTITIAL),
    HOME_TAB_INTERSTITIAL("1816375259958480896", "切换底部按钮", AdType.INTERSTITIAL),
    CROP_INTERSTITIAL("1818500780744118272", "裁剪图像后点击生成跳转插页", AdType.INTERSTITIAL),
    CLOSE_GUIDE("1859491708381958144", "引导关闭插页", AdType.INTERSTITIAL),
    COMPLETE_GUIDE("1859491821815336960", "引导完成插页", AdType.INTERSTITIAL),
    SAVED_IMAGE("1859493040323170304", "保存插页", AdType.INTERSTITIAL);

    /**
     * Ad unit id kept as a decimal string; no two slots share a value.
     */
    public final String id;
    /**
     * Free-text label in Chinese describing where the slot appears.
     */
    public final String title;
    /**
     * Format of the placement, shared by several slots; code choosing a loader by format should
     * switch on this value.
     */
    public final AdType group;

    AdSlot(String id, String title, AdType group) {
        this.id = id;
        this.title = title;
        this.group = group;
    }

    /**
     * Returns the title unchanged, with no localization.
     */
    public String getDisplayName() {
        return title;
    }
}
