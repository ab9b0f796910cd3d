/*
 * Runs tasks on an Android Handler's thread. The scheduler posts each task directly, while each
 * HandlerWorker tags its messages with itself so its dispose can drop all of them at once. Both
 * wrap tasks in ScheduledRunnable, whose dispose removes that one pending callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends TaskScheduler {
  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  @Override
  public final TaskScheduler.TaskWorker createWorker() {
    return new HandlerWorker(handler);
  }

  @Override
  public final TaskHandle schedule(Runnable run, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    // The delay is zero millis for any unit, so the task runs on the handler's next pass through
    // its queue.
    handler.postDelayed(scheduled, unit.toMillis(0L));
    return scheduled;
  }

  public static final class HandlerWorker extends TaskScheduler.TaskWorker {
    public final Handler handler;

    /**
     * Volatile so a dispose on another thread is seen by the checks in schedule.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
      this.handler = handler;
    }

    @Override
    public final TaskHandle schedule(Runnable run, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // After dispose no new work is queued; a no-op handle is returned instead.
      if (disposed) return EmptyDisposable.INSTANCE;

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      // Setting obj to the worker lets removeCallbacksAndMessages(this) in dispose find this
      // message.
      message.obj = this;

      handler.sendMessageDelayed(message, unit.toMillis(0L));

      // Disposed while the message was being queued: undo the scheduling.
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return EmptyDisposable.INSTANCE;
      }

      return scheduled;
    }

    @Override
    public final void dispose() {
      disposed = true;
      handler.removeCallbacksAndMessages(this);
    }
  }

  public static final class ScheduledRunnable implements Runnable, TaskHandle {
    public final Handler handler;
    public final Runnable delegate;

    public ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
    }

    @Override public final void run() {
      try {
        // Errors from the task are reported to ErrorHooks instead of propagating to the Looper.
        delegate.run();
      } catch (Throwable t) {
        ErrorHooks.onError(t);
      }
    }

    @Override public final void dispose() {
      handler.removeCallbacks(this);
    }
  }
}
