/*
 * Client-side Binder proxy for the install-referrer service. A call first gets a parcel from
 * createRequestParcel, which already holds the interface token, then writes its arguments and
 * passes the parcel to transactForResult. That method sends transaction code 1 and returns the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements IInterface {
    private final String descriptor;

    private final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel createRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * The request parcel is always recycled here, so callers must not reuse it. On success the
     * caller owns the returned reply and must recycle it. readException rethrows any exception
     * that the service wrote into the reply.
     */
    public final Parcel transactForResult(Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(1, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public InstallReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }
}
