/*
 * Binder interface with one method that delivers a result Bundle and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {

    void onResult(Bundle bundle) throws RemoteException;
}
