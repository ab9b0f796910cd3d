/*
 * Timer callback that clears EventQueue's pending flush handle and, unless the flush behavior is
 * EXPLICIT_ONLY, flushes queued events with reason TIMER. Throwables go to ExceptionGuard.
 */
package unnamed;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class FlushTimerTask implements Runnable {
  @Override  // java.lang.Runnable
  public final void run() {
    if(ExceptionGuard.isCrashing(EventQueue.class)) {
      return;
    }

    try {
      // Cleared even when no flush follows, because this scheduled run has already fired.
      EventQueue.scheduledFlushFuture = null;
      ScheduledThreadPoolExecutor executor = EventLogger.backgroundExecutor;
      if(EventLogger.companion.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
        EventQueue.flush(FlushReason.TIMER);
      }
    }
    catch(Throwable e) {
      ExceptionGuard.handleThrowable(EventQueue.class, e);
    }
  }
}
