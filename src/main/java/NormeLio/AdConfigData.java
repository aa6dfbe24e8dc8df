/*
 * Serializable snapshot of an ad configuration: a unit id, a mediation tag, and the enabled and
 * non-personalized flags.
 */
package NormeLio;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.json.JSONException;

public final class AdConfigData implements Serializable {
    private static final long serialVersionUID = 20160803001L;

    public final String adUnitId;

    public final String mediationTag;

    public final boolean enabled;

    public final boolean nonPersonalized;

    public AdConfigData(String adUnitId, boolean enabled, boolean nonPersonalized, String mediationTag) {
        this.adUnitId = adUnitId;
        this.enabled = enabled;
        this.nonPersonalized = nonPersonalized;
        this.mediationTag = mediationTag;
    }

    /**
     * On deserialization, Java replaces this holder with a new AdConfig built from the same four
     * fields, so readers get an AdConfig rather than this class. Building it may throw
     * JSONException.
     */
    private final Object readResolve() throws JSONException, ObjectStreamException {
        return new AdConfig(adUnitId, enabled, nonPersonalized, mediationTag);
    }
}
