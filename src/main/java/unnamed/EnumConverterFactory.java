/*
 * A Retrofit string converter factory that claims only enum types, then reads the constant's
 * @SerializedName by reflection on its public field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes an enum used as a query or path value the way the JSON does: its @SerializedName value,
 * or its name when it has none.
 */
public final class EnumConverterFactory extends Converter.Factory {
    @Override
    public final Converter<Enum<?>, String> stringConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Returning null for any other type tells Retrofit to try the next factory.
        return (!(type instanceof Class) || !((Class) type).isEnum()) ? null : EnumConverterFactory::serializedName;
    }

    static String serializedName(Enum<?> e) {
        try {
            SerializedName name = e.getClass().getField(e.name()).getAnnotation(SerializedName.class);
            if (name != null) {
                return name.value();
            }
        } catch (NoSuchFieldException ignored) {
            // an enum constant always has its field; toString below is the fallback anyway
        }
        return e.toString();
    }
}
