/*
 * Wraps a remote IBinder as the callback interface; asBinder returns the binder the stub assigns.
 */
package app.zallevio.aidl;

import android.os.IBinder;

public final class UnusedAppRestrictionsBackportCallbackProxy implements IUnusedAppRestrictionsBackportCallback {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
