/*
 * Holds settings for the whole process in static fields. initialize stores the dataset ID, URL and
 * access key as credentials and starts a fresh transformed-events list, which getTransformedEvents
 * then returns. The retry and success code sets are fixed when the class loads.
 */
package app.jalrinia;

import i1ElEEiiEl.Ee1e1E_2;
import i1ElEEiiEl.e11e1llEl_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import liiiEl1Ei.iElE1ill_2;

public abstract class JalriNia {
    public static JalriNiaCredentials credentials;
    public static int retryCount;
    public static final HashSet retryCodes = SetsKt.hashSetOf(new Integer[]{503, 504, 429});
    public static final HashSet successCodes = SetsKt.hashSetOf(new Integer[]{200, 202});
    public static List transformedEvents;

    public static final void initialize(String datasetId, String url, String accessKey) {
        // Only url is null-checked here; datasetId and accessKey are passed through unchecked.
        Intrinsics.checkNotNullParameter(url, "url");
        ii11liElE.i1liil_2 logger = iElE1ill_2.le1eel;
        e11e1llEl_2.eeleeeEE(Ee1e1E_2.APP_EVENTS);
        credentials = new JalriNiaCredentials(datasetId, url, accessKey);
        // Each call replaces the list, so events held before a second initialize are no longer
        // reachable through this field.
        transformedEvents = new ArrayList();
    }

    // Fails when initialize has not been called yet
    public static List getTransformedEvents() {
        List events = transformedEvents;
        if (events == null) {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("transformedEvents");
            throw null;
        }
        return events;
    }
}
