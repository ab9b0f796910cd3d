package unnamed;

/**
 * A wrapper class for {@link Runnable}s that sets the current thread's priority to background
 * before running them.
 */
public final class ThreadPriorityRunnable implements Runnable {
    public final Runnable delegate;

    public ThreadPriorityRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Priority is set on the running thread each time, just before the delegate starts.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        delegate.run();
    }
}
