/*
 * Converter for OkHttp HttpUrl values. The string form is the URL's own toString, and URL
 * conversion returns the same instance after a null check.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class HttpUrlConverter extends ConverterBase {
    @Override
    public final String convertToString(Object data) {
        // The cast throws ClassCastException for anything that is not an HttpUrl.
        String string = ((HttpUrl) data).toString();
        Intrinsics.checkNotNullExpressionValue(string, "data.toString()");
        return string;
    }

    @Override
    public final HttpUrl convertToHttpUrl(Object data) {
        HttpUrl url = (HttpUrl) data;
        Intrinsics.checkParameterIsNotNull(url, "$this$toHttpUrl");
        return url;
    }

    public HttpUrlConverter(ConverterConfig configs) {
        super(configs);
    }
}
