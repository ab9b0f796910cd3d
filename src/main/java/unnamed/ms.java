/*
 * Continuation base that keeps its coroutine context and caches an interceptor-wrapped form of
 * itself. On first use, intercepted() builds that wrapper from the context's CoroutineContexts
 * element, falling back to this object when there is no interceptor or it returns null.
 * releaseIntercepted() hands a real wrapper back to the interceptor and then stores
 * ReleasedContinuation.instance. Because the cache is then non-null, a call to intercepted() after
 * release returns that marker instead of intercepting again.
 */
package unnamed;

public abstract class ms extends ContinuationBase {
    private final CoroutineElement _context;
    private transient Continuation2<Object> intercepted;

    public ms(Continuation2<Object> continuation, CoroutineElement coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineElement getContext() {
        CoroutineElement coroutineElement = this._context;
        lw0.c(coroutineElement);
        return coroutineElement;
    }

    public final Continuation2<Object> intercepted() {
        Continuation2<Object> continuation = this.intercepted;
        if (continuation == null) {
            CoroutineElement context = getContext();
            int i = CoroutineContexts.keyHolder;
            CoroutineContexts interceptor = (CoroutineContexts) context.get(CoroutineContexts.Key.instance);
            if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<Object> continuation = this.intercepted;
        if (!(continuation == null || continuation == this)) {
            CoroutineElement context = getContext();
            int i = CoroutineContexts.keyHolder;
            CoroutineElement.ContextKey key = context.get(CoroutineContexts.Key.instance);
            lw0.c(key);
            ((CoroutineContexts) key).releaseInterceptedContinuation(continuation);
        }
        this.intercepted = ReleasedContinuation.instance;
    }

    public ms(Continuation2<Object> continuation) {
        // The context is taken from the completion continuation, and it is null when that
        // continuation is null.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
