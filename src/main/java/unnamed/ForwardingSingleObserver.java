/*
 * Observer that forwards success and error straight to a downstream observer. Its subscription's
 * Disposable goes into an AtomicReference supplied by the creator, so whoever holds that reference
 * can dispose the subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSingleObserver<T> implements Observer2<T> {
    public final AtomicReference<Disposable> disposableRef;
    public final Observer2<? super T> downstream;

    public ForwardingSingleObserver(AtomicReference<Disposable> disposableRef, Observer2<? super T> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override // unnamed.Observer2
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override // unnamed.Observer2
    public final void onSubscribe(Disposable disposable) {
        // replace does not dispose a Disposable already in the reference, and it disposes the new
        // one if the reference is already disposed.
        DisposableHelper.replace(this.disposableRef, disposable);
    }

    @Override // unnamed.Observer2
    public final void onSuccess(T value) {
        this.downstream.onSuccess(value);
    }
}
