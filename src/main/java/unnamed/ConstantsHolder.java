/*
 * Holds one int constant, DEFAULT_FLAG, which its static initializer sets to 0.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ConstantsHolder {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new ConstantsHolder();
    }
}
