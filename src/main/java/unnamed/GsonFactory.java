/*
 * Builds the Gson that GsonHolder creates lazily. It turns escapeHtmlChars off and turns
 * serializeNulls and lenient on before calling create.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonFactory extends Lambda implements Function0 {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        GsonBuilderHelper gsonBuilderHelper = new GsonBuilderHelper();
        gsonBuilderHelper.escapeHtmlChars = false;
        gsonBuilderHelper.serializeNulls = true;
        gsonBuilderHelper.lenient = true;
        return gsonBuilderHelper.create();
    }
}
