/*
 * Declares a binder interface with one call that sends a Bundle and gets a Bundle back, plus a
 * client-side Proxy that marshals that call over an IBinder. The proxy takes a request parcel from
 * its base class and writes the bundle after a presence marker. It then runs the transaction
 * through transactForResult and reads the optional Bundle from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract interface BundleService extends IInterface {
    Bundle exchangeBundle(Bundle p0) throws RemoteException;

    public static abstract class Stub extends BaseBinderStub implements BundleService {

        public static final class Proxy extends InstallReferrerServiceProxy implements BundleService {
            public Proxy(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle exchangeBundle(Bundle bundle) throws RemoteException {
                Parcel parcel = this.createRequestParcel();
                int initMarker = ParcelHelper.INIT_MARKER;
                // non-null marker followed by the bundle itself
                parcel.writeInt(1);
                // Written unconditionally, so a null argument fails here rather than being sent as
                // an absent bundle.
                bundle.writeToParcel(parcel, 0);
                Parcel reply = this.transactForResult(parcel);
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading 0 in the reply means the remote side returned null; any other value is
                // followed by a flattened Bundle.
                Bundle result = (Bundle) (reply.readInt() == 0 ? null
                        : (Parcelable) creator.createFromParcel(reply));
                reply.recycle();
                return result;
            }
        }

        public static final int TRANSACTION_exchangeBundle = 0;
    }

}
