/*
 * Holds the endpoint, API version and credential pair for one signed request, and fills any of
 * them from defaults chosen by a bit mask. The secret id and key defaults are looked up by name
 * among the StrategyArg entries of AdManager's whole strategy. Every missing step in that lookup
 * falls back to an empty string, and null checks run at the end, so all four fields are non-null
 * once construction succeeds. TencentSigner builds one per intercepted request.
 */
package app.fenvalio.remote;

import com.zendevel.artgenerator.data.ApStrategy;
import com.zendevel.artgenerator.data.StrategyArg;

import java.util.Iterator;
import java.util.List;

import ixdaTec.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class TencentReqs {
    public final String url;
    public final String version;
    public final String secretId;
    public final String secretKey;

    // Bits of mask pick defaults: 1 url, 2 version, 4 secret id, 8 secret key (the secrets come from the ad strategy).
    public TencentReqs(String url, String version, String secretId, String secretKey, int mask) {
        // In TencentSigner, mask 3 fills in url and version and keeps the RemoteConfig id and key.
        // Mask 12 keeps the given url and version and pulls both secrets from the strategy.
        if ((mask & 1) != 0) {
            url = "https://ft.tencentcloudapi.com";
        }
        if ((mask & 2) != 0) {
            version = "2020-03-04";
        }
        // match is assigned only in the secret-key search; the secret-id search uses its own found
        // variable.
        StrategyArg match = null;
        if ((mask & 4) != 0) {
            ApStrategy strategy = AdManager.Companion.getInstance().getWholeStrategy();
            if (strategy != null) {
                List<StrategyArg> args = strategy.getHqzpustoegjb();
                if (args != null) {
                    Iterator<StrategyArg> iterator = args.iterator();
                    StrategyArg found;
                    // Scans args for the first entry whose getWhmkbrolz equals "SecretId". If the
                    // iterator runs out, found is null and secretId falls back to an empty string.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(found.getWhmkbrolz(), "SecretId"));
                    StrategyArg arg = found;
                    if (arg != null) {
                        // The value comes from getQscrzxaw, and a null value also becomes an empty
                        // string.
                        secretId = arg.getQscrzxaw();
                        if (secretId == null) {
                            secretId = "";
                        }
                    } else {
                        secretId = "";
                    }
                } else {
                    secretId = "";
                }
            } else {
                secretId = "";
            }
        }
        if ((mask & 8) != 0) {
            ApStrategy strategy = AdManager.Companion.getInstance().getWholeStrategy();
            if (strategy != null) {
                List<StrategyArg> args = strategy.getHqzpustoegjb();
                if (args != null) {
                    // The first entry named "SecretKey" wins; later duplicates are ignored.
                    for (StrategyArg item : args) {
                        if (Intrinsics.areEqual(item.getWhmkbrolz(), "SecretKey")) {
                            match = item;
                            break;
                        }
                    }
                    StrategyArg arg = match;
                    if (arg != null) {
                        secretKey = arg.getQscrzxaw();
                        if (secretKey == null) {
                            secretKey = "";
                        }
                    } else {
                        secretKey = "";
                    }
                } else {
                    secretKey = "";
                }
            } else {
                secretKey = "";
            }
        }
        // Mask bits only replace values, so a null argument whose bit is clear reaches these
        // checks and throws. For example, mask 12 with a null url fails here.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(secretId, "secretId");
        Intrinsics.checkNotNullParameter(secretKey, "secretKey");
        this.url = url;
        this.version = version;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TencentReqs)) {
            return false;
        }
        TencentReqs other = (TencentReqs) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secretId, other.secretId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secretKey, other.secretKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four non-null field hashes with the usual multiplier 31, consistent with
        // the fields compared in equals.
        return (((((this.url.hashCode() * 31) + this.version.hashCode()) * 31) + this.secretId.hashCode()) * 31) + this.secretKey.hashCode();
    }

    @Override
    public final String toString() {
        return "TencentReqs(url=" + this.url + ", version=" + this.version + ", secretId=" + this.secretId + ", secretKey=" + this.secretKey + ')';
    }
}
