/*
 * Keeps one global-layout listener per activity in a static map keyed by the activity's hash code.
 * The registry's attach creates or reuses that watcher, registers it once on the root view's tree
 * observer and triggers an update at once, and detach removes it from the map and unregisters it.
 * Each layout pass reruns the update, which always runs on the main thread. Every entry point
 * first asks ExceptionGuard whether the class or instance is disabled, and hands any thrown error
 * to it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Entries are keyed by the boxed Activity.hashCode(), so activities with equal hash codes
	 * share one watcher; only detach removes entries.
	 */
	public static final HashMap instances = new HashMap<>();
	/**
	 * True while the listener is registered; getAndSet lets attach and detach each act only on a
	 * real state change.
	 */
	public final AtomicBoolean attached;
	/**
	 * Weak so that the watcher held in the static map does not keep the activity alive; get()
	 * returns null once it is collected.
	 */
	public final WeakReference<Activity> activityRef;
	public final Handler handler;

	public LayoutWatcher(Activity activity) {
		this.activityRef = new WeakReference<>(activity);
		// Bound to the main looper, so posted updates run on the UI thread.
		this.handler = new Handler(Looper.getMainLooper());
		this.attached = new AtomicBoolean(false);
	}

	public final void scheduleUpdate() {
		if (ExceptionGuard.isDisabled(this)) {
			return;
		}
		try {
			// Runs the update right away on the main thread, otherwise posts it there
			DispatchRunnable4 dispatchRunnable4 = new DispatchRunnable4(this, 2);
			if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
				dispatchRunnable4.run();
			} else {
				this.handler.post(dispatchRunnable4);
			}
		} catch (Throwable th) {
			ExceptionGuard.handleThrowable(this, th);
		}
	}

	@Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
	public final void onGlobalLayout() {
		if (ExceptionGuard.isDisabled(this)) {
			return;
		}
		try {
			// Layout callbacks arrive on the main thread, so this path runs the update directly
			// rather than posting it.
			scheduleUpdate();
		} catch (Throwable th) {
			ExceptionGuard.handleThrowable(this, th);
		}
	}

	public static final class LayoutWatcherRegistry {

		public static void attach(Activity activity) {
			int hashCode = activity.hashCode();
			HashMap hashMap = instances;
			HashMap map = null;
			if (!ExceptionGuard.isDisabled(LayoutWatcher.class)) {
				try {
					map = instances;
				} catch (Throwable th) {
					ExceptionGuard.handleThrowable(LayoutWatcher.class, th);
				}
			}
			// Reuses the watcher stored for this hash code, otherwise creates and stores a new
			// one.
			Object existing = map.get(Integer.valueOf(hashCode));
			if (existing == null) {
				existing = new LayoutWatcher(activity);
				map.put(Integer.valueOf(hashCode), existing);
			}
			LayoutWatcher layoutWatcher = (LayoutWatcher) existing;
			if (!ExceptionGuard.isDisabled(LayoutWatcher.class)) {
				try {
					if (ExceptionGuard.isDisabled(layoutWatcher)) {
						return;
					}
					try {
						// Already attached: returning here keeps the listener from being added
						// twice.
						if (layoutWatcher.attached.getAndSet(true)) {
							return;
						}
						// The listener is added only when a root view is found and its observer is
						// still alive; otherwise the flag stays set.
						View rootView = ViewFinder.findRootView(layoutWatcher.activityRef.get());
						if (rootView != null) {
							ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
							if (viewTreeObserver.isAlive()) {
								viewTreeObserver.addOnGlobalLayoutListener(layoutWatcher);
								// Triggers an update right away instead of waiting for the next
								// layout pass.
								layoutWatcher.scheduleUpdate();
							}
						}
					} catch (Throwable th2) {
						ExceptionGuard.handleThrowable(layoutWatcher, th2);
					}
				} catch (Throwable th3) {
					ExceptionGuard.handleThrowable(LayoutWatcher.class, th3);
				}
			}
		}

		public static void detach(Activity activity) {
			int hashCode = activity.hashCode();
			HashMap hashMap = instances;
			HashMap map = null;
			if (!ExceptionGuard.isDisabled(LayoutWatcher.class)) {
				try {
					map = instances;
				} catch (Throwable th) {
					ExceptionGuard.handleThrowable(LayoutWatcher.class, th);
				}
			}
			// The entry leaves the map first, so a later attach builds a fresh watcher even if
			// unregistering below fails.
			LayoutWatcher layoutWatcher = (LayoutWatcher) map.remove(Integer.valueOf(hashCode));
			if (layoutWatcher != null) {
				if (!ExceptionGuard.isDisabled(LayoutWatcher.class)) {
					try {
						if (ExceptionGuard.isDisabled(layoutWatcher)) {
							return;
						}
						try {
							// Only a watcher marked attached is unregistered, and its flag is
							// cleared before the lookup.
							if (!layoutWatcher.attached.getAndSet(false)) {
								return;
							}
							View rootView = ViewFinder.findRootView(layoutWatcher.activityRef.get());
							if (rootView != null) {
								ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
								if (viewTreeObserver.isAlive()) {
									viewTreeObserver.removeOnGlobalLayoutListener(layoutWatcher);
								}
							}
						} catch (Throwable th2) {
							ExceptionGuard.handleThrowable(layoutWatcher, th2);
						}
					} catch (Throwable th3) {
						ExceptionGuard.handleThrowable(LayoutWatcher.class, th3);
					}
				}
			}
		}
	}
}
