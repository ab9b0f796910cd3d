package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ActiveCounter {
    public static int refCount = 0;

    public static void decrement() {
        int i = refCount;
        // Clamped at zero: a decrement when the count is already 0 is ignored.
        if (i > 0) {
            refCount = i - 1;
        }
    }
}
