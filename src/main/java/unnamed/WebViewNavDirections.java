/*
 * Builds the splash screen's action to the web page fragment with all four arguments at once. It
 * writes them under the same keys that WebPageDirections uses, so the destination reads either
 * action the same way.
 */
package unnamed;

import androidx.annotation.NonNull;

/** The splash screen's way to a web page of the site opened by an app link. */
public final class WebViewNavDirections {
    private WebViewNavDirections() {
    }

    @NonNull
    public static ActionSplashToRedirectToWebPageFragment actionToWebView(boolean urlOrString, @NonNull String webTitle,
            @NonNull String webUrl, boolean addHeaderUserToken) {
        ActionSplashToRedirectToWebPageFragment action = new ActionSplashToRedirectToWebPageFragment();
        action.arguments.put("url_or_string", urlOrString);
        action.arguments.put("web_title", webTitle);
        action.arguments.put("web_url", webUrl);
        action.arguments.put("add_header_user_token", addHeaderUserToken);
        return action;
    }
}
