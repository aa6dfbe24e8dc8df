/*
 * Holds the three settings passed to JalriNia.initialize as immutable public fields, with
 * value-style equals, hashCode and toString.
 */
package app.jalrinia;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for the settings given to JalriNia.initialize. equals and hashCode both use all
 * three fields, so two instances match only when datasetId, URL and access key are all equal.
 */
public final class JalriNiaCredentials {
    public final String accessKey;
    public final String jalriNiaUrl;
    public final String datasetId;

    public JalriNiaCredentials(String datasetId, String jalriNiaURL, String accessKey) {
        // The URL must be non-null; datasetId and accessKey are stored as given.
        Intrinsics.checkNotNullParameter(jalriNiaURL, "jalriNiaURL");
        this.datasetId = datasetId;
        this.jalriNiaUrl = jalriNiaURL;
        this.accessKey = accessKey;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns true at once, before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalriNiaCredentials)) {
            return false;
        }
        JalriNiaCredentials jalriNiaCredentials = (JalriNiaCredentials) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise delegates to equals, so null
        // fields compare without throwing.
        if (!Intrinsics.areEqual(this.datasetId, jalriNiaCredentials.datasetId) || !Intrinsics.areEqual(this.jalriNiaUrl, jalriNiaCredentials.jalriNiaUrl) || !Intrinsics.areEqual(this.accessKey, jalriNiaCredentials.accessKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31 as (a*31 + b)*31 + c; for hashes 1, 2 and 3
        // this gives (31 + 2)*31 + 3 = 1026, and large values wrap around in int arithmetic.
        int hash = (this.datasetId.hashCode() * 31 + this.jalriNiaUrl.hashCode()) * 31;
        return hash + this.accessKey.hashCode();
    }

    @Override
    public final String toString() {
        String datasetId = this.datasetId;
        String jalriNiaUrl = this.jalriNiaUrl;
        String accessKey = this.accessKey;
        // The labels datasetID and jalriNiaURL differ in case from the field names, and the access
        // key is included in the text.
        StringBuilder sb = new StringBuilder("JalriNiaCredentials(datasetID=");
        sb.append(datasetId);
        sb.append(", jalriNiaURL=");
        sb.append(jalriNiaUrl);
        sb.append(", accessKey=");
        return E1EEl1iEE.EEEeiliE1_2.ileleE1ei(sb, accessKey, ')');
    }
}
