/*
 * Waits for the target view's first pre-draw pass, then unregisters itself and resumes the
 * suspended caller with the view's size, each side raised to at least 1. Returning true lets that
 * frame draw.
 */
package unnamed;

import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public boolean drawn;
    public final ViewTreeObserver observer;
    public final CancellableContinuation continuation;
    public final LayoutWaiter target;

    @Override
    public final boolean onPreDraw() {
        // The drawn flag stops a second pre-draw from acting before removal takes effect, since a
        // continuation may be resumed only once.
        if (!this.drawn) {
            this.drawn = true;
            ViewTreeObserver observer = this.observer;
            Intrinsics.checkNotNullExpressionValue(observer, "viewTreeObserver");
            // A captured observer stops being alive when the view's tree changes, and removing a
            // listener from a dead observer throws IllegalStateException, so the view's current
            // observer is used instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                this.target.getView().getViewTreeObserver().removeOnPreDrawListener(this);
            }

            int width = LayoutWaiter.DefaultImpls.getWidth(this.target, false);
            // A zero width, as before layout, becomes 1, so the Size is never empty.
            if (width < 1) {
                width = 1;
            }

            int height = LayoutWaiter.DefaultImpls.getHeight(this.target, false);
            if (height < 1) {
                height = 1;
            }

            Size size = new Size(width, height);
            this.continuation.resumeWith(size);
        }

        return true;
    }

    public ViewSizeListener(ViewTreeObserver observer, ContinuationHandle continuation, LayoutWaiter target) {
        this.observer = observer;
        this.continuation = continuation;
        this.target = target;
    }
}
