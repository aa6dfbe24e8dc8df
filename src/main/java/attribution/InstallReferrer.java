package attribution;

/**
 * The install referrer: sent in the backend's Referer header and in device reports; null until one is known
 * ("organic" then).
 */
public final class InstallReferrer {
    public static String referrer;
}
