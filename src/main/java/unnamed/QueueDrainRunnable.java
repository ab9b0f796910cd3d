package unnamed;

/**
 * Takes items from the engine's queue and hands each one to b().
 */
public final class QueueDrainRunnable implements Runnable {
    public final com.bumptech.glide.load.engine.a engine;

    public QueueDrainRunnable(com.bumptech.glide.load.engine.a aVar) {
        this.engine = aVar;
    }

    @Override
    public final void run() {
        com.bumptech.glide.load.engine.a aVar = engine;
        aVar.getClass();
        // Drains the queue until the thread is interrupted; the interrupt is flagged again and the thread exits.
        while (true) {
            try {
                while (true) {
                    // remove() blocks until an item is there.
                    aVar.b((com.bumptech.glide.load.engine.a.a_2) aVar.c.remove());
                }
            } catch (InterruptedException e) {
                // The interrupt flag is set again, then this thread exits.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
