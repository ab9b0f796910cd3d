/*
 * Emits one stored value to a subscriber, either through run or, in fused mode, through poll. The
 * AtomicInteger holds the state: 0 new, 1 fused and ready, 2 emitting, 3 done or cancelled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription<T>
extends AtomicInteger
implements MutableStateValue<T>,
Runnable {
    private static final long serialVersionUID = 3880992722410194083L;
    public final StreamObserver<? super T> subscriber;
    public final T value;

    public ScalarSubscription(Object value, StreamObserver observer) {
        this.subscriber = observer;
        this.value = (T) value;
    }

    @Override
    public final T poll() throws Exception {
        // In fused mode the value is returned once; later polls see 3 and return null.
        if (get() == 1) {
            lazySet(3);
            return value;
        }
        return null;
    }

    @Override
    public final void run() {
        // Moving from 0 to 2 by CAS lets the value be delivered at most once, even if run races
        // with dispose.
        if (get() == 0 && compareAndSet(0, 2)) {
            T value = this.value;
            StreamObserver<? super T> subscriber = this.subscriber;
            subscriber.onNext(value);
            // Checked again because dispose during onNext sets 3, which suppresses onComplete.
            if (get() == 2) {
                lazySet(3);
                subscriber.onComplete();
            }
        }
    }

    @Override
    public final void clear() {
        lazySet(3);
    }

    @Override
    public final void dispose() {
        set(3);
    }

    @Override
    public final boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion(int mode) {
        // Only requests with bit 1 are accepted. Any other mode returns 0 and leaves the state at
        // 0, so run still emits.
        if ((mode & 1) != 0) {
            lazySet(1);
            return 1;
        }
        return 0;
    }
}
