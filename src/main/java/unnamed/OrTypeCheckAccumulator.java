/*
 * Fold step over coroutine context elements: it yields true once the running flag is true or the
 * current element is a Stateful, so folding from false tells whether any element is one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrTypeCheckAccumulator extends Lambda implements Function2 {
    public static final unnamed.OrTypeCheckAccumulator INSTANCE = new OrTypeCheckAccumulator();

    public OrTypeCheckAccumulator() {
        super(2);
    }

    @Override
    public final Object invoke(Object left, Object right) {
        boolean booleanValue = (Boolean) left;
        CoroutineContext.Element element = (CoroutineContext.Element) right;
        // Short-circuits, so after the first match the instanceof test is skipped.
        return booleanValue || element instanceof Stateful;
    }
}
