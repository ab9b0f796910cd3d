/*
 * Keeps a static reference count whose decrement stops at zero.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ActiveCounter {
    public static int refCount = 0;

    public static void decrement() {
        int count = refCount;
        // At zero the decrement does nothing, so extra calls leave the count at 0 instead of going
        // to -1.
        if (count > 0) {
            refCount = count - 1;
        }
    }
}
