/*
 * Singleton ww implementation whose a method reports false for any source. Its b method runs the
 * source's H with one shared wf reader, hands the source to f00.o and returns one shared pw
 * holding an empty ColorDrawable.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultPackagePricing implements ww {
    public static final DefaultPackagePricing INSTANCE = new DefaultPackagePricing();
    public static final pw emptyDrawableResult = new pw(new ColorDrawable(), false);
    public static final wf defaultSourceReader = new wf();

    @Override
    public final boolean a(ug source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return false;
    }

    // Drains and closes the source, then always yields the empty drawable result.
    @Override
    public final pw b(mf pool, ug source, x92 size, sk1 options) {
        try {
            source.H(defaultSourceReader);
        } catch (Throwable th) {
            // The thrown error is also passed to f00.o before being rethrown unchanged.
            f00.o(source, th);
            throw sneakyThrow(th);
        }
        f00.o(source, null);
        return emptyDrawableResult;
    }

    /**
     * Erasure turns the cast into a no-op, so a checked Throwable escapes without a throws clause;
     * the RuntimeException return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
