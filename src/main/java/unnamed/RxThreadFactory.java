/*
 * A thread factory that names each thread with a prefix and a running counter, sets a fixed
 * priority and marks the thread as a daemon. The counter is the AtomicLong the class extends, so
 * names stay unique across concurrent callers; prefix "io" gives "io-1", then "io-2". The
 * one-argument constructor uses priority 5, Thread.NORM_PRIORITY, with plain Thread objects.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;
    public final String a;
    public final int b;
    public final boolean c;

    public RxThreadFactory(String str) {
        this(str, 5, false);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String sb = a +
                '-' +
                incrementAndGet();
        Thread thread;
        // When c is set the thread is created as the nested subclass a; otherwise it is a plain
        // Thread.
        if (c) {
            thread = new a(runnable, sb);
        } else {
            thread = new Thread(runnable, sb);
        }
        thread.setPriority(b);
        // Daemon threads do not keep the JVM running once all non-daemon threads end.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final String toString() {
        return "RxThreadFactory[" + a + "]";
    }

    public RxThreadFactory(String str, int i, boolean z) {
        a = str;
        b = i;
        c = z;
    }

    public static final class a extends Thread {
        public a(Runnable runnable, String str) {
            super(runnable, str);
        }
    }
}
