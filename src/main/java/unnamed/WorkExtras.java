/*
 * Stores the periodic flag in a persistable bundle under the key EXTRA_IS_PERIODIC.
 */
package unnamed;

import android.os.PersistableBundle;

public final class WorkExtras {
    public static void putIsPeriodic(PersistableBundle bundle, boolean isPeriodic) {
        bundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }

}
