/*
 * Completes every subscribing observer immediately through EmptyDisposable.complete and keeps no
 * state, so the single INSTANCE can be shared.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ImmediateCompletable extends wo {

    public final static ImmediateCompletable INSTANCE = new ImmediateCompletable();

    @Override
    public final void b(hp observer) {
        EmptyDisposable.complete(observer);
    }
}
