/*
 * Bridges an ExceptionSafeSource to a Subscriber. Each subscription wraps the subscriber in a
 * SubscriberAdapter that forwards every signal and turns cancel into disposal of the upstream
 * handle.
 */
package unnamed;

public final class PublisherObservable<T> extends Flowable<T> {
    public final ExceptionSafeSource<T> source;

    public static final class SubscriberAdapter<T> implements Holder2<T>, Disposable2 {
        public final Subscriber<? super T> downstream;
        public Disposable upstream;

        public SubscriberAdapter(Subscriber<? super T> downstream2) {
            this.downstream = downstream2;
        }

        /**
         * Demand is ignored: items are forwarded as the source emits them, whatever the subscriber
         * requested.
         */
        @Override
        public final void request(long j) {
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void cancel() {
            // Requires onSubscribe to have stored upstream first.
            this.upstream.dispose();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // upstream is stored before the adapter is handed downstream, so a cancel from inside
            // downstream.onSubscribe can already dispose it.
            this.downstream.onSubscribe(this);
        }
    }

    public PublisherObservable(re source2) {
        this.source = source2;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new SubscriberAdapter<>(subscriber));
    }
}
