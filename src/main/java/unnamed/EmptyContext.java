/*
 * Represents a coroutine context with no elements. Lookups return null, folding returns the
 * initial value untouched and removing a key yields itself. Adding a context returns that context,
 * so this object is the identity for plus.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements CoroutineElement, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization hands back the shared INSTANCE, so only one instance ever exists.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineElement.ContextKey, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public final <E extends CoroutineElement.ContextKey> E get(CoroutineElement.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * A constant hash fits a single instance compared by identity.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineElement minusKey(CoroutineElement.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineElement plus(CoroutineElement context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
