/*
 * A Completable that waits for one success value from a Single, maps it to a CompletableSource,
 * and then completes or fails as that source does. One FlatMapObserver observes the Single and
 * then the inner source, holding whichever upstream is current. It is also handed to the
 * downstream as the disposable for the whole chain.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapCompletable<T> extends Completable {
    public final Mapper<? super T, ? extends CompletableSource> mapper;
    public final SingleSource<T> source;

    public SingleFlatMapCompletable(SingleSourceBase singleSource, MultiCallback2 mapper) {
        this.source = singleSource;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        FlatMapObserver flatMapObserver = new FlatMapObserver<>(completableObserver, this.mapper);
        // The downstream gets its disposable before the Single is subscribed, so it can dispose
        // even before any value arrives.
        completableObserver.onSubscribe(flatMapObserver);
        this.source.subscribe(flatMapObserver);
    }

    public static final class FlatMapObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, CompletableObserver, Disposable {
        private static final long serialVersionUID = -2177128922851101253L;
        public final CompletableObserver downstream;
        public final Mapper<? super T, ? extends CompletableSource> mapper;

        public FlatMapObserver(CompletableObserver completableObserver, Mapper<? super T, ? extends CompletableSource> mapper) {
            this.downstream = completableObserver;
            this.mapper = mapper;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        public final boolean isDisposedNow() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // replace swaps in the new upstream without disposing the old one, which is finished
            // once it has signalled success. After dispose, it disposes the new one at once.
            DisposableHelper.replace(this, disposable);
        }

        @Override
        public final void onSuccess(T t) {
            CompletableSource completableSource;
            try {
                Object mapped = this.mapper.apply(t);
                AppUtils2.checkNotNull(mapped, "The mapper returned a null CompletableSource");
                completableSource = (CompletableSource) mapped;
            } catch (Throwable e) {
                // Fatal errors are rethrown. Any other failure, including one from checkNotNull,
                // ends the downstream with onError.
                RxJavaExceptions.throwIfFatal(e);
                onError(e);
                return;
            }
            // A dispose that raced the mapper stops the inner source from being subscribed.
            if (isDisposedNow()) {
                return;
            }
            completableSource.subscribe(this);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }
}
