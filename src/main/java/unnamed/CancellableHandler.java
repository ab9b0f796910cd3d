/*
 * Adapts a Kotlin function from Throwable to Unit into a CompletionHandlerNode: handle and the
 * generic invoke both pass the cause to that function, and invoke returns Unit to meet the
 * Function1 contract.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellableHandler extends CompletionHandlerNode {
    public final Function1<Throwable, Unit> handler;

    public CancellableHandler(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final void handle(Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public final Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }
}
