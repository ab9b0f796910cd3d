/*
 * Resolves a color resource id to a color int through the given context.
 */
package unnamed;

import android.content.Context;

public final class ContextColors {
    public static int getColor(int resId, Context context) {
        return context.getColor(resId);
    }
}
