package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The stand-in servers' one data file, stubs/standin/standin-data.json (another file with the system property
 * standin.data): ad plugs, strategy, the app's signing values, and the keys every stand-in hands out and checks.
 */
public final class StandInData {
    private static JsonObject data;

    private StandInData() {
    }

    public static synchronized JsonObject data() {
        if (data == null) {
            try {
                String path = System.getProperty("standin.data", "stubs/standin/standin-data.json");
                data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data;
    }

    /** The value of a strategy argument (SecretId, SecretKey, cartoontokey, ...) or a Remote Config key; null if none. */
    public static String get(String key) {
        for (JsonElement arg : data().getAsJsonObject("strategy").getAsJsonArray("hqzpustoegjb")) {
            if (key.equals(arg.getAsJsonObject().get("whmkbrolz").getAsString())) {
                return arg.getAsJsonObject().get("qscrzxaw").getAsString();
            }
        }
        JsonElement value = data().getAsJsonObject("remoteConfig").get(key);
        return value != null ? value.getAsString() : null;
    }

    /** A value of the app section: appId, appKey, appSecret, package. */
    public static String app(String key) {
        return data().getAsJsonObject("app").get(key).getAsString();
    }
}
