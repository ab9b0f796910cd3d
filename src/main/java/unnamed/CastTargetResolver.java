/*
 * Singleton one-argument function that picks a CastTarget out of a coroutine context element,
 * returning null for any other element type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CastTargetResolver extends Lambda implements Function1 {
    public static final CastTargetResolver INSTANCE = new CastTargetResolver();

    @Override
    public final Object invoke(Object obj) {
        CoroutineContext.Element it = (CoroutineContext.Element) obj;
        if (it instanceof CastTarget) {
            return (CastTarget) it;
        }
        return null;
    }

    public CastTargetResolver() {
        // Arity 1 is the number of parameters invoke takes.
        super(1);
    }
}
