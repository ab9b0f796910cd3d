/*
 * Wraps an HTTP call's outcome: the raw response plus either a parsed body for a success or an
 * unparsed error body for a failure. The two factories check the response status so the wrong kind
 * cannot be built.
 */
package unnamed;

import java.util.Objects;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ApiResult2<T> {
    public final T body;
    public final ResponseBody errorBody;
    public final Response rawResponse;

    public ApiResult2(Response response, T body, ResponseBody responseBody) {
        this.rawResponse = response;
        this.body = body;
        this.errorBody = responseBody;
    }

    /**
     * Requires a non-null error body and an unsuccessful response; the resulting body field is
     * null.
     */
    public static <T> ApiResult2<T> error(ResponseBody responseBody, Response response) {
        Objects.requireNonNull(responseBody, "body == null");
        if (response.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse should not be successful response");
        }
        return new ApiResult2<>(response, null, responseBody);
    }

    /**
     * Accepts a null body, but the response must be successful; errorBody is left null.
     */
    public static <T> ApiResult2<T> success(T body, Response response) {
        if (response.isSuccessful()) {
            return new ApiResult2<>(response, body, null);
        }
        throw new IllegalArgumentException("rawResponse must be successful response");
    }

    @Override
    public final String toString() {
        // Delegates to the raw response, so the text shows its status and URL rather than the
        // body.
        return this.rawResponse.toString();
    }
}
