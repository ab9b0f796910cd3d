/*
 * Runs on the callback executor and hands the failure to the wrapped callback, naming the
 * ExecutorCallbackCall rather than the delegate as the call that failed.
 */
package unnamed;

public final class FailureRunnable implements Runnable {
    public final CallbackWrapper callbackWrapper;
    public final Throwable throwable;

    @Override
    public final void run() {
        CallbackWrapper wrapper = this.callbackWrapper;
        wrapper.callback.onFailure(wrapper.executorCall, this.throwable);
    }

    public FailureRunnable(CallbackWrapper callbackWrapper, Throwable throwable) {
        this.callbackWrapper = callbackWrapper;
        this.throwable = throwable;
    }
}
