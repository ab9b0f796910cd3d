/*
 * Base for a context element that carries one fixed key and acts as a context holding only itself.
 * The key is checked for null once in the constructor and never changes. Lookup, removal and
 * joining are handed to the shared DefaultImpls helpers, and fold is done directly.
 */
package unnamed;

public abstract class AbstractContextElement implements CoroutineElement.ContextKey {
    /**
     * Set once by the constructor and returned unchanged by getKey.
     */
    private final CoroutineElement.Key<?> key;

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineElement.ContextKey, ? extends R> function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        // This context holds one element, so folding is a single call of the operation on the
        // start value and this element.
        return function2.invoke(r, this);
    }

    @Override
    public <E extends CoroutineElement.ContextKey> E get(CoroutineElement.Key<E> key) {
        return CoroutineElement.ContextKey.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineElement.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineElement minusKey(CoroutineElement.Key<?> key) {
        return CoroutineElement.ContextKey.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineElement plus(CoroutineElement context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineElement.DefaultImpls.plus(this, context);
    }

    public AbstractContextElement(CoroutineElement.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }
}
