/*
 * Runnable that attaches its gRPC Context as current, calls the subclass's runInContext, and then
 * restores the previously attached context, even when runInContext throws.
 */
package unnamed;

import io.grpc.Context;

public abstract class ContextAwareRunnable implements Runnable {
    public final Context context;

    public abstract void runInContext();

    public ContextAwareRunnable(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        Context previous = context.attach();
        try {
            runInContext();
        } finally {
            context.detach(previous);
        }
    }
}
