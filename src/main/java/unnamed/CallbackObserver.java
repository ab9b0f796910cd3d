/*
 * Completion observer that keeps its subscription handle in the atomic reference it extends.
 * onSubscribe stores the handle only once, and dispose disposes it. onComplete and onError just
 * mark the reference disposed without disposing the held handle, and errors are wrapped as
 * OnErrorNotImplementedException and sent to the global error hook.
 */
package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference<SubscriptionHandle> implements CompletionObserver, SubscriptionHandle {

    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public final void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        ErrorPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle d) {
        DisposableHelper.setOnce(this, d);
    }
}
