/*
 * Stores a boolean under the key extraLongLived in a job's PersistableBundle.
 */
package unnamed;

import android.os.PersistableBundle;

public final class JobExtras {
    public static void setLongLived(PersistableBundle persistableBundle, boolean value) {
        persistableBundle.putBoolean("extraLongLived", value);
    }
}
