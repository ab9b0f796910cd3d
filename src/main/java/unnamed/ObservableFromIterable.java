/*
 * Emits each element of an Iterable to an observer, then completes. Failures thrown by iterator(),
 * hasNext() or next() reach the observer as onError instead of propagating. The subscription
 * supports fusion: if the observer requests it during onSubscribe, the push loop is skipped and
 * the observer pulls values through poll(). Disposal is checked before each next() and after each
 * onNext.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;

public final class ObservableFromIterable<T> extends ExceptionSafeSource<T> {
    public final Iterable<? extends T> source;

    public ObservableFromIterable(Iterable<? extends T> source2) {
        this.source = source2;
    }

    @Override
    public final void subscribeActual(Holder2<? super T> observer) {
        Iterator<? extends T> it;
        try {
            it = this.source.iterator();
        } catch (Throwable t) {
            // Fatal errors are rethrown. Other errors go to the observer through EmptyDisposable,
            // because no subscription exists yet.
            RxJavaExceptions.throwIfFatal(t);
            EmptyDisposable.error(t, observer);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable t) {
            RxJavaExceptions.throwIfFatal(t);
            EmptyDisposable.error(t, observer);
            return;
        }
        // An empty iterable completes at once, without creating a subscription.
        if (!hasNext) {
            EmptyDisposable.complete(observer);
            return;
        }
        IteratorSubscription<T> is = new IteratorSubscription<>(observer, it);
        // The observer may call requestFusion or dispose inside onSubscribe. That sets fused or
        // cancelled before the loop below reads them.
        observer.onSubscribe(is);
        // In fused mode the downstream pulls the values through poll()
        if (!is.fused) {
            boolean hasMore;
            do {
                if (is.cancelled) {
                    return;
                }
                T v;
                try {
                    v = is.iterator.next();
                    AppUtils2.checkNotNull(v, "The iterator returned a null value");
                } catch (Throwable t) {
                    RxJavaExceptions.throwIfFatal(t);
                    is.downstream.onError(t);
                    return;
                }
                is.downstream.onNext(v);
                // Checked again because the observer may dispose from inside onNext.
                if (is.cancelled) {
                    return;
                }
                try {
                    hasMore = is.iterator.hasNext();
                } catch (Throwable t) {
                    RxJavaExceptions.throwIfFatal(t);
                    is.downstream.onError(t);
                    return;
                }
            } while (hasMore);
            // Completion is sent only if the observer has not disposed during the last element.
            if (!is.cancelled) {
                is.downstream.onComplete();
            }
        }
    }

    /**
     * Subscription and pull queue over the shared iterator. done and started are used only by
     * poll, isEmpty and clear in fused mode. cancelled is volatile because dispose may be called
     * from another thread.
     */
    public static final class IteratorSubscription<T> extends RejectingOfferQueue<T> {
        public final Holder2<? super T> downstream;
        public boolean done;
        public boolean fused;
        public final Iterator<? extends T> iterator;
        public volatile boolean cancelled;
        public boolean started;

        public IteratorSubscription(Holder2<? super T> downstream2, Iterator<? extends T> iterator2) {
            this.downstream = downstream2;
            this.iterator = iterator2;
        }

        @Override
        public final int requestFusion(int mode) {
            // Fusion is granted only when the mode contains bit 1; the method then answers 1 and
            // switches to pull mode. Other requests get 0, and the push loop stays in charge.
            if ((mode & 1) == 0) {
                return 0;
            }
            this.fused = true;
            return 1;
        }

        @Override
        public final T poll() {
            // The first call skips hasNext because subscribeActual already saw at least one
            // element. Later calls check hasNext and return null with done set once the iterator
            // runs out. For a two-element iterable, poll returns a, then b, then null.
            if (this.done) {
                return null;
            }
            if (!this.started) {
                this.started = true;
            } else if (!this.iterator.hasNext()) {
                this.done = true;
                return null;
            }
            T next = this.iterator.next();
            AppUtils2.checkNotNull(next, "The iterator returned a null value");
            return next;
        }

        @Override
        public final boolean isEmpty() {
            // Reports empty only after exhaustion or clear, not by asking the iterator.
            return this.done;
        }

        @Override
        public final void clear() {
            // Marks the queue done, so any later poll returns null.
            this.done = true;
        }

        @Override
        public final void dispose() {
            this.cancelled = true;
        }
    }
}
