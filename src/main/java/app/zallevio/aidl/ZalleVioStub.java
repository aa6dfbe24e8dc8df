package app.zallevio.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import support.UnusedAppServiceHost;

public abstract class ZalleVioStub extends Binder implements ZalleVioService {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        String DESCRIPTOR = ZalleVioService.DESCRIPTOR;

        // User codes 1 to 0xFFFFFF must carry the matching descriptor; system codes skip the
        // check.
        if (code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface(DESCRIPTOR);
        }
        // interface descriptor query
        if (code == 0x5F4E5446) {
            reply.writeString(DESCRIPTOR);
            result = true;
        } else if (code != 1) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            IBinder binder = data.readStrongBinder();
            ZalleVioCallback callback;
            if (binder == null) {
                callback = null;
            } else {
                // An in-process callback is used directly; a remote one is wrapped in a proxy.
                IInterface interface2 = binder.queryLocalInterface(ZalleVioCallback.DESCRIPTOR);
                if (interface2 != null && interface2 instanceof ZalleVioCallback) {
                    callback = (ZalleVioCallback) interface2;
                } else {
                    ZalleVioCallbackProxy proxy = new ZalleVioCallbackProxy();
                    proxy.binder = binder;
                    callback = proxy;
                }
            }
            // Assumes this stub is an UnusedAppServiceHost; any other subclass fails the cast.
            UnusedAppServiceHost host = (UnusedAppServiceHost) this;
            // Only the presence of a callback is checked; a null binder still returns true.
            if (callback != null) {
                host.service.handleRequest();
            }
            result = true;
        }
        return result;
    }
}
