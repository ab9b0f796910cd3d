/*
 * Zero-argument Kotlin function that returns a new iterator over the held list on every invoke;
 * super(0) declares that arity.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IteratorSupplier extends Lambda implements Function0 {
    public final Iterable<Object> items;

    @Override
    public final Object invoke() {
        return this.items.iterator();
    }

    public IteratorSupplier(ArrayList items) {
        super(0);
        this.items = items;
    }

}
