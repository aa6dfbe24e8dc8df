package remoteconfig;

/**
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig.getString) as the app calls it. The
 * real service can't be reached here; the values are the ones the local stand-in service hands out
 * (the data file of stubs/standin), "" for a key it does not have.
 */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static String getString(String key) {
        String value = standin.StandInData.get(key);
        return value != null ? value : "";
    }
}
