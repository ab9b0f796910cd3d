/*
 * Emits a single Boolean telling whether any upstream item passes the predicate. FilterObserver
 * tests each item and, on the first match, disposes the upstream, sends true and completes. If the
 * upstream completes with no match, it sends false. The done flag keeps a second result or error
 * from reaching the downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class PredicateFilterSource<T> extends Wrapper<T, Boolean> {
    public final Predicate<? super T> predicate;

    public PredicateFilterSource(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super Boolean> t) {
        this.source.subscribe(new FilterObserver<>(t, predicate));
    }

    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Boolean> downstream;
        public boolean done;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(Observer<? super Boolean> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // The downstream gets this observer as its Disposable, so disposing it reaches the
                // upstream.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            boolean matched;
            try {
                matched = this.predicate.test(value);
            } catch (Throwable e) {
                RxJavaExceptions.throwIfFatal(e);
                this.upstream.dispose();
                onError(e);
                return;
            }
            if (matched) {
                // done is set before signalling, so items that were already in flight are dropped.
                // Example: with an even-number predicate, 1 and 3 are skipped and 4 gives true.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(Boolean.TRUE);
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable e) {
            // An error after a result was sent can no longer reach the downstream, so it goes to
            // RxJavaPlugins.onError.
            if (this.done) {
                RxJavaPlugins.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            // An empty or unmatched source finishes with done still false, so the downstream
            // receives false and then completes.
            if (!this.done) {
                this.done = true;
                this.downstream.onNext(Boolean.FALSE);
                this.downstream.onComplete();
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }
    }
}
