/*
 * Kotlin no-argument function object that empties its owner's cache each time it is invoked and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheAction extends Lambda implements Function0 {
    public final ClearCacheOwner owner;

    public ClearCacheAction(ClearCacheOwner owner) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.cache.clear();
        return Unit.INSTANCE;
    }
}
