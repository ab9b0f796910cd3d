package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class LoggingConverterFactory extends qs.a {
    @Override
    public final qs<Enum<?>, String> c(Type type, Annotation[] annotationArr, x22 retrofit) {
        lw0.f(type, "type");
        lw0.f(retrofit, "retrofit");
        // Only enum classes get a converter to String; generic or parameterized types return null.
        return (!(type instanceof Class) || !((Class) type).isEnum()) ? null : new MultiFunctionAdapter(7);
    }
}
