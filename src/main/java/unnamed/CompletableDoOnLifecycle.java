/*
 * Wraps a Completable source and runs hooks at each lifecycle point of a subscription: subscribe,
 * complete, error, terminate, after-terminate and dispose. subscribeActual wraps the downstream
 * observer in DoOnLifecycleObserver and subscribes that wrapper to the source. The wrapper runs
 * the hooks around each signal it forwards. Only the error and complete hooks come from the
 * constructor, and the rest are Functions defaults. When a hook fails, its error goes downstream,
 * is merged with the original error, or is reported to RxJavaPlugins if the downstream was already
 * signalled.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

public final class CompletableDoOnLifecycle extends Completable {
    public final CompletableSource source;
    public final ThrowingConsumer<? super Disposable> onSubscribe;
    public final ThrowingConsumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onTerminate;
    public final Action onAfterTerminate;
    public final Action onDispose;

    public CompletableDoOnLifecycle(CompletableSource source, ThrowingConsumer onError, Action onComplete) {
        // The terminate, after-terminate and dispose hooks all share the same Functions default
        // instance.
        Functions.c onSubscribeDefault = Functions.d;
        Functions.b onTerminateDefault = Functions.c;
        this.source = source;
        this.onSubscribe = onSubscribeDefault;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminateDefault;
        this.onAfterTerminate = onTerminateDefault;
        this.onDispose = onTerminateDefault;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        DoOnLifecycleObserver doOnLifecycleObserver = new DoOnLifecycleObserver(completableObserver);
        this.source.subscribe(doOnLifecycleObserver);
    }

    public final class DoOnLifecycleObserver implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;
        /**
         * Set in onSubscribe. It becomes DISPOSED when the subscribe hook throws, and onComplete
         * and onError check for that state.
         */
        public Disposable upstream;

        public DoOnLifecycleObserver(CompletableObserver completableObserver) {
            this.downstream = completableObserver;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            CompletableObserver completableObserver = this.downstream;
            try {
                CompletableDoOnLifecycle.this.onSubscribe.accept(disposable);
            } catch (Throwable ex) {
                // Fatal errors are rethrown rather than passed on as ordinary errors.
                RxJavaExceptions.rethrowIfFatal(ex);
                // A failed subscribe hook disposes the upstream and marks it DISPOSED. The
                // downstream is then given an empty disposable followed by the error.
                disposable.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(ex, completableObserver);
                return;
            }
            // Only the first upstream is accepted, so a second onSubscribe does not replace it.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // The downstream receives this wrapper rather than the upstream, so disposing it
                // runs the onDispose hook first.
                completableObserver.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            try {
                CompletableDoOnLifecycle.this.onDispose.run();
            } catch (Throwable ex) {
                RxJavaExceptions.rethrowIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            // The upstream is disposed even if the dispose hook threw, because that failure is
            // only reported.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            CompletableObserver completableObserver = this.downstream;
            CompletableDoOnLifecycle completableDoOnLifecycle = CompletableDoOnLifecycle.this;
            // A completion that arrives after a failed subscribe hook is dropped.
            if (this.upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                // Both hooks run before the downstream is told. If either throws, the downstream
                // gets onError instead of onComplete.
                completableDoOnLifecycle.onComplete.run();
                completableDoOnLifecycle.onTerminate.run();
            } catch (Throwable ex) {
                RxJavaExceptions.rethrowIfFatal(ex);
                completableObserver.onError(ex);
                return;
            }
            completableObserver.onComplete();
            try {
                // This runs after the downstream has been signalled, so a failure here can only be
                // reported globally.
                completableDoOnLifecycle.onAfterTerminate.run();
            } catch (Throwable ex) {
                RxJavaExceptions.rethrowIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public final void onError(Throwable error) {
            CompletableDoOnLifecycle completableDoOnLifecycle = CompletableDoOnLifecycle.this;
            if (this.upstream == DisposableHelper.DISPOSED) {
                // An error after a failed subscribe hook cannot go downstream, so it is reported
                // to RxJavaPlugins.
                RxJavaPlugins.onError(error);
                return;
            }
            try {
                completableDoOnLifecycle.onError.accept(error);
                completableDoOnLifecycle.onTerminate.run();
            } catch (Throwable ex) {
                RxJavaExceptions.rethrowIfFatal(ex);
                // For example, source error E and hook failure H reach the downstream as one
                // CompositeException holding E and H.
                error = new CompositeException(error, ex);
            }
            this.downstream.onError(error);
            try {
                completableDoOnLifecycle.onAfterTerminate.run();
            } catch (Throwable ex) {
                RxJavaExceptions.rethrowIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
