/*
 * Exposes an optional name. Implementations may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface NamedValue {
    @Nullable
    String getName();
}
