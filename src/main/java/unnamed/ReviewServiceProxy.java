/*
 * Client-side binder proxy that packs a review-flow request into a Parcel and sends it as a
 * one-way transaction, so the call returns without waiting for the service.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy extends BinderProxy implements ReviewService {

    public ReviewServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final void launchReviewFlow(String str, Bundle bundle, com.google.android.play.core.review.e callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ClassLoaderHolder.defaultFlags;
        // Writes 1 to mark the bundle as present before its contents; the field order must match
        // what the receiving side reads.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        transactOneway(parcel);
    }
}
