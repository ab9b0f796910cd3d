/*
 * Claims only String response types and returns null for all others, which lets Retrofit fall
 * through to the next converter factory that was added.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands a response over as its raw text when the call asks for a String (the card gateway answers
 * with an HTML page that the app shows in a WebView).
 */
public final class ResponseConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // ResponseBody.string reads the whole body into memory at once.
        return type == String.class ? ResponseBody::string : null;
    }
}
