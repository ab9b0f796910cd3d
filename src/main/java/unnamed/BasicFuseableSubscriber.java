/*
 * Sits between an upstream Disposable2 and a downstream Predicate2, handing itself down as the
 * subscription so request and cancel go straight upstream. If the upstream is also a ValueHolder,
 * it is kept for fusion: isEmpty, clear and establishFusion delegate to it, and offer is refused.
 * The done flag lets only the first terminal signal reach the downstream; a later error goes to
 * RxJavaPlugins.reportUndeliverable instead.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Base subscriber that forwards to a downstream subscriber and can fuse
 * with an upstream queue subscription.
 *
 * @param <T> the upstream type
 * @param <R> the downstream value type
 */
public abstract class BasicFuseableSubscriber<T, R> implements Predicate2<T>, ValueHolder<R> {
    public final Predicate2<? super R> downstream;

    public Disposable2 upstream;

    public ValueHolder<T> queueSubscription;

    public boolean done;

    public int sourceMode;

    public BasicFuseableSubscriber(Predicate2<? super R> actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(Disposable2 s) {
        // validate accepts s only while no upstream is set, so a second onSubscribe is rejected.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof ValueHolder) {
                @SuppressWarnings("unchecked")
                ValueHolder<T> qs = (ValueHolder<T>) s;
                this.queueSubscription = qs;
            }

            // The downstream is subscribed last, so its request or fusion calls already find
            // upstream and queueSubscription set.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.reportUndeliverable(t);
        } else {
            done = true;
            downstream.onError(t);
        }
    }

    public final void fail(Throwable t) {
        // Fatal errors are rethrown here; other errors cancel the upstream before being routed
        // through onError and its done check.
        RxJavaExceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final boolean offer(R v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        // Valid only when the upstream was a ValueHolder; queueSubscription is null otherwise.
        return queueSubscription.isEmpty();
    }

    @Override
    public final void clear() {
        queueSubscription.clear();
    }

    public final int establishFusion(int requestedMode) {
        ValueHolder<T> qs = this.queueSubscription;
        if (qs != null) {
            // mode flag 4 is never passed on to the upstream
            if ((requestedMode & 4) != 0) {
                return 0;
            }
            int m = qs.requestFusion(requestedMode);
            // sourceMode is updated only when the upstream grants a nonzero mode.
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }
}
