/*
 * Completable operator that subscribes to a source and, on error, asks errorMapper for a fallback
 * CompletableSource and continues with it. Completion of either source goes straight to the
 * downstream. One SequentialDisposable is given to the downstream before the source is subscribed.
 * The outer observer and the inner observer both put their upstream Disposable into it, so
 * disposing downstream reaches whichever source is currently running.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableOnErrorResumeNext extends Completable {
    public final Function<? super Throwable, ? extends CompletableSource> errorMapper;
    public final CompletableSource source;

    public final class OnErrorResumeNextObserver implements CompletableObserver {
        public final CompletableObserver downstream;
        public final SequentialDisposable sequentialDisposable;

        /**
         * Relays the fallback's terminal signal unchanged. Its errors are not passed to
         * errorMapper again, so at most one resume happens per subscription.
         */
        public final class ResumeNextInnerObserver implements CompletableObserver {
            public ResumeNextInnerObserver() {
            }

            public void onComplete() {
                OnErrorResumeNextObserver.this.downstream.onComplete();
            }

            public void onError(@NonNull Throwable th) {
                OnErrorResumeNextObserver.this.downstream.onError(th);
            }

            /**
             * DisposableHelper.set puts the fallback's disposable into the shared container and
             * disposes the first source's disposable held there.
             */
            public void onSubscribe(@NonNull Disposable disposable) {
                SequentialDisposable sequentialDisposable = OnErrorResumeNextObserver.this.sequentialDisposable;
                sequentialDisposable.getClass();
                DisposableHelper.set(sequentialDisposable, disposable);
            }
        }

        public OnErrorResumeNextObserver(CompletableObserver completableObserver, SequentialDisposable sequentialDisposable2) {
            this.downstream = completableObserver;
            this.sequentialDisposable = sequentialDisposable2;
        }

        public void onComplete() {
            this.downstream.onComplete();
        }

        public void onError(@NonNull Throwable th) {
            CompletableObserver completableObserver = this.downstream;
            CompletableSource apply;
            try {
                apply = CompletableOnErrorResumeNext.this.errorMapper.apply(th);
            } catch (Throwable th2) {
                CommonUtils.throwIfFatal(th2);
                completableObserver.onError(new CompositeException(th2, th));
                return;
            }
            // A null fallback is reported downstream as a NullPointerException whose cause is the
            // original error, so that error is not lost.
            if (apply == null) {
                NullPointerException nullPointerException = new NullPointerException("The CompletableConsumable returned is null");
                nullPointerException.initCause(th);
                completableObserver.onError(nullPointerException);
                return;
            }
            apply.subscribe(new ResumeNextInnerObserver());
        }

        public void onSubscribe(@NonNull Disposable disposable) {
            SequentialDisposable sequentialDisposable = this.sequentialDisposable;
            sequentialDisposable.getClass();
            DisposableHelper.set(sequentialDisposable, disposable);
        }
    }

    /**
     * Stores the source and mapper; the parameter types fix which concrete source and mapper this
     * operator can be built with.
     */
    public CompletableOnErrorResumeNext(CompletableDoOnLifecycle completableDoOnLifecycle, CompletableErrorMapper errorMapper) {
        this.source = completableDoOnLifecycle;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        // The downstream gets the container before the source is subscribed, so it can dispose
        // even before any upstream Disposable has been set.
        SequentialDisposable sequentialDisposable = new SequentialDisposable();
        completableObserver.onSubscribe(sequentialDisposable);
        this.source.subscribe(new OnErrorResumeNextObserver(completableObserver, sequentialDisposable));
    }
}
