/*
 * Keeps one Gson, built by GsonFactory the first time getGson is called; later calls return that
 * same object.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class GsonHolder {
    public static final Lazy gsonLazy = LazyKt.lazy(GsonFactory.INSTANCE);

    public static Gson getGson() {
        Object value = gsonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-instance>(...)");
        return (Gson) value;
    }
}
