/*
 * Wraps a continuation and passes its result on with thread-context handling around the resume. At
 * construction, unless the continuation's interceptor is a Scale2, it saves the current
 * thread-context value with the context in a per-thread slot. On completion it first restores and
 * clears that saved pair, then resumes the delegate under the delegate's own context.
 */
package unnamed;

public final class ThreadLocalCoroutine<T> extends ScopedCoroutine<T> {
    public final ThreadLocal<CouponInfo<CoroutineElement, Object>> threadLocal = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public ThreadLocalCoroutine(Continuation2 continuation, CoroutineElement coroutineContext) {
        // The marker is added to the context only when it is absent, so the context never holds it
        // twice.
        super(continuation, coroutineContext.get(UndispatchedMarker.INSTANCE) != null ? coroutineContext : coroutineContext.plus(UndispatchedMarker.INSTANCE));

        // Remember the thread context when the continuation has no dispatcher as interceptor
        if (!(continuation.getContext().get(Interceptor.Key.INSTANCE) instanceof Scale2)) {
            // Updating and then at once restoring leaves the thread unchanged but yields the prior
            // value to save.
            Object oldValue = ThreadContexts.updateThreadContext(coroutineContext, null);
            ThreadContexts.restoreThreadContext(coroutineContext, oldValue);
            saveThreadLocal(coroutineContext, oldValue);
        }
    }

    @Override
    public final void afterCompletion(Object state) {
        if (threadLocalIsSet) {
            CouponInfo threadStateToRecover = threadLocal.get();
            if (threadStateToRecover != null) {
                ThreadContexts.restoreThreadContext(((CoroutineElement) threadStateToRecover.first), threadStateToRecover.second);
            }
            threadLocal.remove();
        }

        final Object unwrapped = AppUtils.unwrap(state);
        Continuation2<T> continuation = this.delegate;
        CoroutineElement context = continuation.getContext();
        Object oldValue = ThreadContexts.updateThreadContext(context, null);
        ThreadLocalCoroutine threadLocalCoroutine = null;
        if (oldValue != ThreadContexts.NO_THREAD_ELEMENTS_MARKER) {
            threadLocalCoroutine = UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldValue);
        }
        try {
            this.delegate.resumeWith(unwrapped);
            UnitResult unit = UnitResult.INSTANCE;
        } finally {
            // Restore runs when no coroutine was found, which includes the case where update
            // returned the no-elements marker, or when that coroutine's check returns true.
            if (threadLocalCoroutine == null ? true : threadLocalCoroutine.isThreadLocalCleared()) {
                ThreadContexts.restoreThreadContext(context, oldValue);
            }
        }
    }

    /**
     * Returns false only when a pair was saved and none is present on this thread; with the flag
     * set and a pair present, it returns true. It always removes this thread's pair, so a second
     * call sees none.
     */
    public final boolean isThreadLocalCleared() {
        boolean result;
        if (this.threadLocalIsSet) {
            CouponInfo couponInfo = threadLocal.get();
            if (couponInfo == null) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        this.threadLocal.remove();
        return result ^ true;
    }

    public final void saveThreadLocal(CoroutineElement context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new CouponInfo<>(context, oldValue));
    }
}
