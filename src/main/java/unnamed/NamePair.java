/*
 * Holds two strings. The constructor's middle argument is discarded, so only the first and third
 * arguments are kept.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class NamePair {
    public final String primary;
    public final String secondary;

    public NamePair(String primary, String ignored, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
