/*
 * Pairs an Android Context with a cache name that the constructor fixes, and exposes both as final
 * fields.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ContextStore.Provider2 {
    public final Context context;
    public final String cacheName;

    public ContextProvider(Context context) {
        this.context = context;
        this.cacheName = "image_manager_disk_cache";
    }
}
