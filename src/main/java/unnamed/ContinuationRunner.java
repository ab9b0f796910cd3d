/*
 * Coroutine starter that builds its continuation from a block and this object, then runs it in
 * run(). A failure thrown while starting first completes this coroutine and is then rethrown.
 */
package unnamed;

public final class ContinuationRunner extends CoroutineBase {
    public final Continuation2<Unit> continuation;

    public ContinuationRunner(CoroutineElement context, Function2<? super CoroutineScope, ? super Continuation2<? super Unit>, ? extends Object> block) {
        super(context, false);
        // The continuation is created here but not started; run() starts it.
        this.continuation = CoroutineUtils.createCoroutine(block, this, this);
    }

    @Override
    public final void run() {
        Continuation2<Unit> continuation2 = this.continuation;
        try {
            // The continuation is passed through the interceptor first, so it resumes on the
            // dispatcher from the context.
            RxJavaExceptions.startCoroutine(CoroutineUtils.intercepted(continuation2), Unit.INSTANCE, null);
        } catch (Throwable e) {
            // complete with the failure before passing it on
            resumeWith(CoroutineUtils2.createFailure(e));
            throw e;
        }
    }
}
