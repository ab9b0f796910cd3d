/*
 * Runnable that resumes a suspended continuation with Unit when run, calling resumeUndispatched
 * with target as its first argument so the waiting coroutine continues without a fresh dispatch.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final CancellableContinuation<Unit> continuation;
    public final Scale2 target;

    public CallbackRunnable(Scale2 target, CancellableContinuation2 continuation) {

        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        CancellableContinuation<Unit> $this$resume$iv = this.continuation;
        Unit unit = Unit.INSTANCE;
        $this$resume$iv.resumeUndispatched(this.target, unit);
    }
}
