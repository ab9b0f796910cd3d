/*
 * Converter factory for String and the eight primitive types, each in both boxed and unboxed form.
 * a returns the single shared l42.a converter for any of them, and b returns a separate converter
 * per type for reading a ResponseBody. Both return null for every other type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class PrimitiveConverterFactory extends qs.a {
    @Override
    public final qs a(Type type) {
        // Each type is listed twice because int.class (Integer.TYPE) and Integer.class are
        // distinct Type objects; a List<String> or a String[] matches neither.
        if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
            return l42.a;
        }
        return null;
    }

    @Override
    public final qs<ResponseBody, ?> b(Type type, Annotation[] annotationArr, x22 retrofit) {
        if (type == String.class) {
            return vg.a_4;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return zu0.b;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return en0.a;
        }
        if (type == Character.class || type == Character.TYPE) {
            return m42.a_4;
        }
        if (type == Double.class || type == Double.TYPE) {
            return hd2.b;
        }
        if (type == Float.class || type == Float.TYPE) {
            return pa.b;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return x8.e;
        }
        if (type == Long.class || type == Long.TYPE) {
            return ob.b;
        }
        if (type == Short.class || type == Short.TYPE) {
            return f00.a;
        }
        // The annotations and the x22 argument are ignored; only the type decides.
        return null;
    }
}
