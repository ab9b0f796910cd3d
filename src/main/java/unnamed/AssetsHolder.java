/*
 * Wraps an Android AssetManager in one final field for passing around.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetsHolder {
    public final AssetManager assets;

    public AssetsHolder(AssetManager assetManager) {
        this.assets = assetManager;
    }
}
