/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): query parameters of its URLs. */
package com.pelteno.insider.config;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public final class UrlParams {
    private UrlParams() {
    }

    public enum RecommendationType {
        VIEW_TO_VIEW,
        BUY_TO_BUY,
        MOST_PURCHASED,
        MOST_VIEWED
    }

    /** Appends each parameter as &key=value, encoded. */
    public static void appendParams(Context context, StringBuilder url, Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.append('&').append(Uri.encode(e.getKey())).append('=').append(Uri.encode(e.getValue()));
        }
    }
}
