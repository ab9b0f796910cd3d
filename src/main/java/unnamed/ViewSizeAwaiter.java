/*
 * Suspends until a View has a positive width and height, then returns them as a Size. It first
 * reads the size directly. If either dimension is not positive, it adds a pre-draw listener to the
 * view's tree observer and suspends on a cancellable continuation. That listener is removed if the
 * wait is cancelled. waitForLayout is only stored and reported through isWaitingForLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewSizeAwaiter implements LayoutWaiter<View> {
    public final View view;
    public final boolean waitForLayout;

    public ViewSizeAwaiter(View view, boolean z) {
        this.view = view;
        this.waitForLayout = z;
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final boolean isWaitingForLayout() {
        return this.waitForLayout;
    }

    @Override
    public final Object awaitSize(ContinuationInterceptor continuationInterceptor) {
        View view = this.view;
        boolean isLayoutRequested = view.isLayoutRequested();
        int width = LayoutWaiter.DefaultImpls.getWidth(this, isLayoutRequested);
        int height = LayoutWaiter.DefaultImpls.getHeight(this, isLayoutRequested);
        Object result;
        // A zero or negative value in either dimension forces the wait, even if the other
        // dimension is known.
        if (width > 0 && height > 0) {
            result = new Size(width, height);
        } else {
            // Suspends until the next pre-draw pass reports a size.
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(1, CoroutineUtils.intercepted(continuationInterceptor));
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            ViewSizeListener viewSizeListener = new ViewSizeListener(viewTreeObserver, cancellableContinuationImpl, this);
            viewTreeObserver.addOnPreDrawListener(viewSizeListener);
            // Cancelling the wait removes the pre-draw listener, so it does not stay registered on
            // the tree observer.
            cancellableContinuationImpl.invokeOnCancellation(new PreDrawListenerRemover(viewTreeObserver, viewSizeListener, this));
            // getResult returns the size if the continuation was already resumed. Otherwise it
            // returns COROUTINE_SUSPENDED, which makes the caller suspend.
            result = cancellableContinuationImpl.getResult();
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }
}
