/*
 * Coroutine context element that pairs a wrapped context with a throwable and forwards get, fold,
 * minusKey and plus to the wrapped context unchanged. The throwable is only stored; none of these
 * four methods reads it.
 */
package unnamed;

public final class ExceptionContext implements CoroutineElement {
    public final CoroutineElement fCtx;
    public final Throwable fExc;

    public ExceptionContext(CoroutineElement fCtx, Throwable fExc) {
        this.fExc = fExc;
        this.fCtx = fCtx;
    }

    @Override
    public final <E extends ContextKey> E get(CoroutineKey<E> key) {
        return fCtx.get(key);
    }

    @Override
    public final <R> R fold(R initial, BinaryFunction<? super R, ? super ContextKey, ? extends R> operation) {
        return fCtx.fold(initial, operation);
    }

    @Override
    public final CoroutineElement minusKey(CoroutineKey<?> key) {
        return fCtx.minusKey(key);
    }

    @Override
    public final CoroutineElement plus(CoroutineElement context) {
        return fCtx.plus(context);
    }
}
