/*
 * Wraps a single Disposable in an atomic reference whose disposal and disposed check both go
 * through DisposableHelper.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void dispose() {
        // Replaces the held value with the disposed marker and disposes the previous one.
        DisposableHelper.dispose(this);
    }
}
