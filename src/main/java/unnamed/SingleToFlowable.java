/*
 * Adapts a MaybeSource to a Holder2 consumer. Each subscribeActual wraps the consumer in a
 * SingleToFlowableSubscriber, which passes a success value to the base class's complete and
 * forwards completion or error at most once. An int state inherited from ObserverBase gates
 * terminal signals after a terminal event or after dispose.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToFlowable<T> extends ExceptionSafeSource<T> {
    public final MaybeSource<T> source;

    public static final class SingleToFlowableSubscriber<T> extends ObserverBase<T> implements MaybeObserver<T> {
        private static final long serialVersionUID = 7603343402964826922L;
        public Disposable upstream;

        public SingleToFlowableSubscriber(Holder2<? super T> holder2) {
            super(holder2);
        }

        @Override
        public final void dispose() {
            set(4);
            // Dropping the held value after writing 4 means a later onComplete or onError is
            // blocked by the mask check below, which includes bit 4.
            this.value = null;
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            // 54 covers bits 2, 4, 16 and 32. A terminal signal passes only when none of them is
            // set, and it then writes 2 so a second terminal signal is blocked.
            if ((get() & 54) == 0) {
                lazySet(2);
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            if ((get() & 54) != 0) {
                // An error arriving after termination or dispose goes to RxJavaPlugins.onError
                // instead of downstream.
                RxJavaPlugins.onError(th);
                return;
            }
            lazySet(2);
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Only the first upstream is accepted; DisposableHelper.validate rejects a second one.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            complete(t);
        }
    }

    public SingleToFlowable(hb1 maybe) {
        this.source = maybe;
    }

    @Override
    public final void subscribeActual(Holder2<? super T> holder2) {
        this.source.subscribe(new SingleToFlowableSubscriber<>(holder2));
    }
}
