package config;

import app.media.AppUtils;

/**
 * Reads of the stored settings flags.
 */
public final class StoredFlags {
    /** True once "agree" on the privacy policy has been saved (prefs "aphroai"). */
    public static boolean isPolicyAccepted() {
        return AppUtils.getBoolean("agree_privacy_policy");
    }
}
