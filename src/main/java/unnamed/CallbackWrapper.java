/*
 * Sits between a delegate call and the caller's callback. Both outcomes are posted as runnables to
 * the owning ExecutorCallbackCall's executor, rather than run on the thread that completed the
 * call.
 */
package unnamed;

public final class CallbackWrapper implements Callback {
    public final Callback callback;
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall executorCall;

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.executorCall.callbackExecutor.execute(new FailureRunnable(this, throwable));
    }

    @Override
    public final void onResponse(Call call, ApiResult2 response) {
        this.executorCall.callbackExecutor.execute(new SuccessRunnable(this, response));
    }

    public CallbackWrapper(ExecutorCallAdapterFactory.ExecutorCallbackCall executorCall, Callback callback) {
        this.executorCall = executorCall;
        this.callback = callback;
    }
}
