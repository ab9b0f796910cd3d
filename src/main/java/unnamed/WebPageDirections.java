/*
 * Builds the profile graph's global navigation action to the web page screen. actionGlobalWebview
 * returns an action with an empty Bundle. Each chained setter writes one argument into that Bundle
 * under a fixed key. An argument that is never set is absent from the Bundle, so the destination
 * receives only the keys the caller chose.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

/**
 * The profile graph's global action to the web page screen, with its arguments.
 */
public final class WebPageDirections {
    private WebPageDirections() {
    }

    @NonNull
    public static ActionGlobalWebview actionGlobalWebview() {
        return new ActionGlobalWebview();
    }

    public static final class ActionGlobalWebview implements NavDirections {
        /**
         * Each setter writes here and returns this, so calls chain; getArguments hands out this
         * same Bundle, so later setter calls still change what it holds.
         */
        private final Bundle arguments = new Bundle();

        @NonNull
        public ActionGlobalWebview setWebUrl(String webUrl) {
            arguments.putString("web_url", webUrl);
            return this;
        }

        @NonNull
        public ActionGlobalWebview setWebTitle(String webTitle) {
            arguments.putString("web_title", webTitle);
            return this;
        }

        @NonNull
        public ActionGlobalWebview setUrlOrString(boolean urlOrString) {
            arguments.putBoolean("url_or_string", urlOrString);
            return this;
        }

        @NonNull
        public ActionGlobalWebview setAddHeaderUserToken(boolean addHeaderUserToken) {
            arguments.putBoolean("add_header_user_token", addHeaderUserToken);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_webview;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
