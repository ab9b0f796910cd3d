/*
 * Bridges a single-value source to a stream observer. Each subscription wraps the observer in a
 * SourceObserver, which hands itself downstream as the disposable. It passes a success value on
 * through complete and forwards at most one error. Disposing sets the disposed flag, drops any
 * value it holds and disposes the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SourceMaybeWrapper<T> extends ExceptionSafeSource<T> {
    public final ValueSource<? extends T> source;

    public SourceMaybeWrapper(ValueSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        SourceObserver sourceObserver = new SourceObserver(observer);
        this.source.subscribe(sourceObserver);
    }

    public static final class SourceObserver<T> extends ObserverBase<T> implements SuccessObserver<T> {
        public Disposable upstream;
        private static final long serialVersionUID = 3786543492451018833L;

        @Override
        public final void dispose() {
            set(4);
            this.value = null;
            this.upstream.dispose();
        }

        @Override
        public final void onError(Throwable e) {
            // Errors arriving after completion or disposal go to the global handler
            if ((get() & 54) != 0) {
                RxJavaPlugins.onError(e);
                return;
            }
            lazySet(2);
            this.downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // A second upstream is refused, so the downstream gets onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        public SourceObserver(StreamObserver<? super T> actual) {
            super(actual);
        }

        @Override
        public final void onSuccess(T value) {
            complete(value);
        }
    }
}
