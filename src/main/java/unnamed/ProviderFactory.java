/*
 * Creates a Buffer2 from an application Context for whoever needs one.
 */
package unnamed;

import android.content.Context;

public interface ProviderFactory {
    Buffer2 createProvider(Context appContext);
}
