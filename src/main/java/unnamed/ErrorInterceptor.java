/*
 * An OkHttp interceptor that proceeds with the request and inspects only the status code,
 * returning the response untouched.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Reports the server's own failures (5xx) to analytics; the caller still gets the response.
 */
public final class ErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() >= 500) {
            try {
                // Only the code and encoded path are logged, e.g. "503 /rent/end"; the query
                // string and body are not read.
                Analytics.logError(new IOException(response.code() + " " + chain.request().url().encodedPath()));
            } catch (RuntimeException notStarted) {
                // Analytics is not set up (no Application yet): nothing to report to.
            }
        }
        return response;
    }
}
