/*
 * Wraps the two-argument Html.fromHtml, which exists only from API 24, so it must be called only
 * on API 24 or later.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

/** Html.fromHtml as API 24 and later take it (with its mode), apart so older devices never load it. */
public final class Api24Html {
    private Api24Html() {
    }

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
