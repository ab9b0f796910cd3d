/*
 * Delivers a response to the wrapped callback on the callback executor. If the delegate call was
 * canceled before this ran, the callback instead gets a failure with an IOException saying
 * Canceled.
 */
package unnamed;

import java.io.IOException;

public final class SuccessRunnable implements Runnable {
    public final CallbackWrapper callbackWrapper;
    public final ApiResult2 response;

    @Override
    public final void run() {
        CallbackWrapper wrapper = this.callbackWrapper;
        if (wrapper.executorCall.delegate.isCanceled()) {
            wrapper.callback.onFailure(wrapper.executorCall, new IOException("Canceled"));
        } else {
            wrapper.callback.onResponse(wrapper.executorCall, this.response);
        }
    }

    public SuccessRunnable(CallbackWrapper callbackWrapper, ApiResult2 response) {
        this.callbackWrapper = callbackWrapper;
        this.response = response;
    }
}
