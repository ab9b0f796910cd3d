/*
 * Forwards a source value to a ContentInfo.Builder through its setSource call.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoBuilderHelper {
    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
