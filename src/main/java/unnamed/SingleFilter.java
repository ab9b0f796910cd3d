/*
 * Wraps a single-value source so each success value is first handed to a consumer. If the consumer
 * throws, the downstream receives that throwable through onError instead of the value; otherwise
 * the same value is forwarded. Errors and the subscription handle pass straight through.
 */
package unnamed;

public final class SingleFilter<T> extends AbstractObservable<T> {

    public final SingleSource<T> source;

    public final ThrowingConsumer<? super T> predicate;

    public SingleFilter(SingleSource<T> source, ThrowingConsumer<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        FilterObserver filterObserver = new FilterObserver(observer);
        source.subscribe(filterObserver);
    }


    public final class FilterObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public FilterObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSuccess(T value) {
            SingleObserver d = SingleFilter.FilterObserver.this.downstream;

            try {
                SingleFilter.this.predicate.accept(value);
            } catch (Throwable e) {
                // After throwIfFatal has its chance to rethrow, the throwable becomes the
                // downstream error and the return skips onSuccess.
                RxJavaExceptions.throwIfFatal(e);
                d.onError(e);
                return;
            }

            d.onSuccess(value);
        }

        @Override
        public final void onError(Throwable e) {
            SingleFilter.FilterObserver.this.downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            SingleFilter.FilterObserver.this.downstream.onSubscribe(d);
        }
    }
}
