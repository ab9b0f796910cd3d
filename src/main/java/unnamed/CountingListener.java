/*
 * Counts completion signals atomically, so onComplete may be called from several threads at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingListener implements Listener {

    public final AtomicLong count = new AtomicLong();

    @Override
    public final void onComplete() {
        this.count.getAndAdd(1);
    }
}
