/*
 * Binder interface with one remote call that starts a review flow for a package, passing a bundle
 * and a callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewService extends IInterface {
    void launchReviewFlow(String packageName, Bundle bundle, com.google.android.play.core.review.e callback) throws RemoteException;
}
