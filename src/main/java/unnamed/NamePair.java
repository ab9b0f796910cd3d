package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Library-internal holder of two names.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class NamePair {
    public final String primary;
    public final String secondary;

    public NamePair(String str, String str2, String str3) {
        this.primary = str;
        this.secondary = str3;
    }
}
