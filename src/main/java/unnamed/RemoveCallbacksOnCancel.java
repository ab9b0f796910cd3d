/*
 * Called with a Throwable cause, which it ignores; removes the pending runnable from the
 * executor's handler so it no longer runs, then returns Unit.a.
 */
package unnamed;

public final class RemoveCallbacksOnCancel extends LambdaBase implements Function1 {
    public final HandlerExecutor host;
    public final Runnable pendingCallback;

    @Override
    public final Object invoke(Object object) {
        Throwable cause = (Throwable) object;
        host.handler.removeCallbacks(pendingCallback);
        return Unit.a;
    }

    public RemoveCallbacksOnCancel(HandlerExecutor executor, ResumeRunnable runnable) {
        super(1);
        host = executor;
        pendingCallback = runnable;
    }
}
