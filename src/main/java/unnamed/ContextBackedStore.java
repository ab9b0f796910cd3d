/*
 * Lets a ContextStore be built directly from an Android Context by wrapping it in a
 * ContextProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextBackedStore extends ContextStore {
    public ContextBackedStore(Context context) {
        super(new ContextProvider(context));
    }
}
