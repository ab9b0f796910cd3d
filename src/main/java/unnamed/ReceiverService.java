/*
 * Binder interface with one call, handleBundle, which sends a Bundle and returns an int.
 * Stub.asInterface returns the in-process implementation when the binder has one. Otherwise it
 * wraps the binder in a Proxy that marshals the call across it.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    abstract class Stub extends Binder implements ReceiverService {
        public static final int TRANSACTION_CODE;

        static {
            TRANSACTION_CODE = 0;
        }

        public static ReceiverService asInterface(IBinder iBinder) {
            // This descriptor is also written as the interface token in Proxy.handleBundle, so the
            // two strings must stay identical.
            IInterface iInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (iInterface != null && iInterface instanceof ReceiverService) {
                return (ReceiverService) iInterface;
            }
            return new Proxy(iBinder);
        }

        public static final class Proxy implements ReceiverService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final int handleBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // Writes 1 before the bundle, the usual AIDL marker that a non-null parcelable
                    // follows. A null bundle throws NullPointerException at writeToParcel.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int code = Stub.TRANSACTION_CODE;
                    }
                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the int result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels go back to the pool in finally, including when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }

    int handleBundle(Bundle bundle) throws RemoteException;
}
