/*
 * Gives each thread its own EventLoop, created on that thread's first get and returned by every
 * later call there.
 */
package unnamed;

public final class CallerThread {
	public static final ThreadLocal<EventLoop> threadLocal = new ThreadLocal<>();

	public static EventLoop get() {
		ThreadLocal<EventLoop> local = CallerThread.threadLocal;
		EventLoop loop = local.get();
		if (loop == null) {
			loop = new ThreadEventLoop(Thread.currentThread());
			local.set(loop);
		}
		return loop;
	}

}
