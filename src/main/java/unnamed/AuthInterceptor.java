/*
 * Adds the stored session token to each OkHttp request. The token is read from AppPreferences on
 * every call, so a newly stored token applies from the next request on.
 */
package unnamed;

import com.allenia.moov.network.responses.Token;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored session token with every request as "Authorization: &lt;type&gt; &lt;token&gt;".
 * A request that already carries an Authorization header, or made with no stored token, goes as it is.
 */
public final class AuthInterceptor implements Interceptor {
    private final AppPreferences preferences;

    public AuthInterceptor(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Token token = preferences.getToken();
        // An Authorization header the caller already set is left as it is, so a request can carry
        // its own credentials.
        if (token == null || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        // A null or empty token type falls back to "Bearer"; for example, type "" with access
        // token "abc" gives "Bearer abc".
        String type = token.getTokenType() == null || token.getTokenType().isEmpty() ? "Bearer" : token.getTokenType();
        return chain.proceed(request.newBuilder().header("Authorization", type + " " + token.getAccessToken()).build());
    }
}
