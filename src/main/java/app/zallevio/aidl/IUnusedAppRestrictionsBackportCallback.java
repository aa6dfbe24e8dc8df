/*
 * Declares the binder descriptor for the backport callback interface, formed by turning each '$'
 * into '.'.
 */
package app.zallevio.aidl;

import android.os.IInterface;

public interface IUnusedAppRestrictionsBackportCallback extends IInterface {
    String DESCRIPTOR =
            "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace(
                    '$', '.');
}
