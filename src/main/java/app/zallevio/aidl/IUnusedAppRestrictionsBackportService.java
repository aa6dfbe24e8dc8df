/*
 * Declares the binder descriptor for the backport service interface, formed by turning each '$'
 * into '.'.
 */
package app.zallevio.aidl;

import android.os.IInterface;

public interface IUnusedAppRestrictionsBackportService extends IInterface {
    String DESCRIPTOR =
            "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace(
                    '$', '.');
}
