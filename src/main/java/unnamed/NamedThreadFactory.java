/*
 * Wraps another ThreadFactory and adjusts each thread it creates. When a name format is given, the
 * thread gets a numbered name from the shared counter. When a daemon flag is given, it overrides
 * the delegate's setting.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
	public final ThreadFactory delegate;
	public final Boolean daemon;
	public final String nameFormat;
	public final AtomicLong count;

	@Override
	public final Thread newThread(Runnable r) {
		Thread thread = this.delegate.newThread(r);
		if (nameFormat != null) {
			AtomicLong count = this.count;
			Objects.requireNonNull(count);
			// getAndIncrement gives each thread a distinct number even under concurrent calls.
			// With format "worker-%d" and count at 0, the threads are named worker-0, then
			// worker-1.
			long andIncrement = count.getAndIncrement();
			// Locale.ROOT keeps the digits the same whatever the default locale is.
			thread.setName(String.format(Locale.ROOT, this.nameFormat, andIncrement));
		}

		if (daemon != null) {
			Boolean daemon = this.daemon;
			thread.setDaemon(daemon);
		}

		return thread;
	}

	public NamedThreadFactory(ThreadFactory delegate, String nameFormat,
					   AtomicLong count, Boolean daemon) {
		this.delegate = delegate;
		this.nameFormat = nameFormat;
		this.count = count;
		this.daemon = daemon;
	}
}
