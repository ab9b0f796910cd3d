/*
 * Bundles a Context with two ServiceHandle references, assigned once in the constructor and
 * exposed as final fields.
 */
package unnamed;

import android.content.Context;

public final class ServiceBundle {
    public final Context context;
    public final ServiceHandle primary;
    public final ServiceHandle secondary;

    public ServiceBundle(Context context, ServiceHandle primary, ServiceHandle secondary) {
        super();
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
