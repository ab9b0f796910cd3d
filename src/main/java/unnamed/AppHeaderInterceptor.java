/*
 * Adds identifying headers to every request that passes through OkHttp: a fixed platform value
 * always, plus the device id and language read from AppPreferences on each call, each only when it
 * is not null. The rebuilt request then goes on down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the backend who is calling: the platform, the device id and the chosen language go with
 * every request.
 */
public final class AppHeaderInterceptor implements Interceptor {
    private final AppPreferences preferences;

    public AppHeaderInterceptor(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces a value of the same name that the request already carries, so these
        // values win over headers the caller set.
        Request.Builder builder = chain.request().newBuilder()
                .header("platform", "android");
        String uuid = preferences.getUuid();
        if (uuid != null) {
            builder.header("device-id", uuid);
        }
        String language = preferences.getLanguage();
        if (language != null) {
            builder.header("Accept-Language", language);
        }
        return chain.proceed(builder.build());
    }
}
