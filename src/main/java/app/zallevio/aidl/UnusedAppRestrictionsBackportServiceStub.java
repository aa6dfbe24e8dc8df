/*
 * Dispatches incoming binder transactions for the unused-app-restrictions backport service. Call
 * transactions must carry the service descriptor as their interface token, and an
 * INTERFACE_TRANSACTION is answered with that descriptor. Transaction 1 reads a callback binder
 * and, when one is present, asks the host's service to handle the request. Any other code falls
 * through to Binder's default handling. Code 1 casts this object to UnusedAppServiceHost, so a
 * concrete subclass must be of that type.
 */
package app.zallevio.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import support.UnusedAppServiceHost;

public abstract class UnusedAppRestrictionsBackportServiceStub extends Binder implements IUnusedAppRestrictionsBackportService {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        String DESCRIPTOR = IUnusedAppRestrictionsBackportService.DESCRIPTOR;

        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            // Checks the interface token at the start of the parcel and throws SecurityException
            // on a mismatch; it has to run before any argument is read.
            data.enforceInterface(DESCRIPTOR);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            result = true;
        } else if (code != 1) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            IBinder binder = data.readStrongBinder();
            IUnusedAppRestrictionsBackportCallback callback;
            if (binder == null) {
                callback = null;
            } else {
                // An in-process binder yields the local object directly; a remote one is wrapped
                // in a proxy that holds the binder.
                IInterface local = binder.queryLocalInterface(IUnusedAppRestrictionsBackportCallback.DESCRIPTOR);
                if (local != null && local instanceof IUnusedAppRestrictionsBackportCallback) {
                    callback = (IUnusedAppRestrictionsBackportCallback) local;
                } else {
                    UnusedAppRestrictionsBackportCallbackProxy proxy = new UnusedAppRestrictionsBackportCallbackProxy();
                    proxy.binder = binder;
                    callback = proxy;
                }
            }
            UnusedAppServiceHost host = (UnusedAppServiceHost) this;
            if (callback != null) {
                // handleRequest takes no arguments, so the callback only decides whether it runs;
                // a null binder still reports the transaction as handled.
                host.service.handleRequest();
            }
            result = true;
        }
        return result;
    }
}
