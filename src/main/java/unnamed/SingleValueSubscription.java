/*
 * Emits one stored item to a subscriber, either pushed on the first valid request or pulled once
 * through poll. The AtomicInteger value is the state: 0 means not yet emitted, 1 means emitted or
 * cleared, and 2 means cancelled.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleValueSubscription<T> extends AtomicInteger implements ValueHolder<T> {
    private static final long serialVersionUID = -3830916580126663321L;
    public final DownstreamSubscriber<? super T> subscriber;
    public final T item;

    public SingleValueSubscription(Object item, DownstreamSubscriber subscriber) {
        this.subscriber = subscriber;
        this.item = (T) item;
    }

    @Override
    public final T poll() {
        if (get() == 0) {
            lazySet(1);
            return this.item;
        }
        return null;
    }

    @Override
    public final void request(long j) {
        if (!SubscriptionHelper.validate(j)) {
            return;
        }
        // compareAndSet lets only the first valid request emit, even across threads; later
        // requests find the state already non-zero.
        if (compareAndSet(0, 1)) {
            DownstreamSubscriber<? super T> downstream = this.subscriber;
            downstream.onNext(this.item);
            // A cancel during onNext sets state 2, which suppresses onComplete.
            if (get() != 2) {
                downstream.onComplete();
            }
        }
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final boolean isEmpty() {
        return get() != 0;
    }

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants synchronous fusion (bit 1) only when it is requested; every other mode gets 0.
        return mode & 1;
    }
}
