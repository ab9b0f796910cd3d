package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Converts a value of type {@code F} to type {@code T}. A {@link Factory}
 * returns a converter for a given type, or {@code null} if it has none.
 */
public interface Converter2<F, T> {
    T convert(F value) throws IOException;

    /**
     * Every method returns null by default, meaning this factory does not handle that type;
     * subclasses override only what they support.
     */
    abstract class Factory {
        public Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        public Converter2<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        public Converter2 converterFor(Type type) {
            return null;
        }
    }
}
