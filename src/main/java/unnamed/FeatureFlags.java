/*
 * A process-wide boolean switch, false until set, plus one shared instance.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FeatureFlags {
    public static boolean enabled;
    public static final FeatureFlags instance = new FeatureFlags();
}
