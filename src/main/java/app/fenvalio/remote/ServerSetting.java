package app.fenvalio.remote;

/**
 * The server setting: the JVM system property aphro.server (for example http://127.0.0.1:8080). When it is set,
 * a real URL https://HOST/PATH is used as &lt;aphro.server&gt;/HOST/PATH, so the app's calls reach the local
 * stand-in servers; unset, the code's own URLs stand.
 */
public final class ServerSetting {
    public static final String PROPERTY = "aphro.server";

    public static String url(String realUrl) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return realUrl;
        }
        String hostAndPath = realUrl.substring(realUrl.indexOf("://") + 3);
        // A bare host keeps the root path, so a base URL still ends in "/".
        if (hostAndPath.indexOf('/') < 0) {
            hostAndPath += "/";
        }
        return server.replaceAll("/+$", "") + "/" + hostAndPath;
    }
}
