/*
 * Runs a task once on a fresh worker. scheduleDirect wraps the task in a DisposeTask bound to that
 * worker. When the task ends, even by throwing, the DisposeTask disposes the worker. Subclasses
 * supply workers through createWorker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
  static {
    long driftTolerance = Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue();
    TimeUnit.MINUTES.toNanos(driftTolerance);
  }

  public Disposable scheduleDirect(Runnable run, TimeUnit unit) {
    Worker worker = this.createWorker();
    RxJavaPlugins.onSchedule(run);
    DisposeTask task = new DisposeTask(run, worker);
    worker.schedule(task, unit);
    return task;
  }

  public abstract Worker createWorker();

  public Disposable scheduleDirect(Runnable run) {
    return this.scheduleDirect(run, TimeUnit.NANOSECONDS);
  }

  public static final class DisposeTask implements Disposable, Runnable {
    public Thread runner;
    public final Runnable decoratedRun;
    public final Worker w;

    public DisposeTask(Runnable decoratedRun, Worker w) {
      super();
      this.decoratedRun = decoratedRun;
      this.w = w;
    }

    @Override
    public final void dispose() {
      // When dispose is called on the thread running the task and the worker is a NewThreadWorker,
      // its executor is shut down directly, and only once, instead of calling the worker's
      // dispose.
      if(this.runner == Thread.currentThread()) {
        Worker worker = this.w;
        if((worker instanceof NewThreadWorker)) {
          NewThreadWorker newThreadWorker = (NewThreadWorker)worker;
          if(!newThreadWorker.disposed) {
            newThreadWorker.disposed = true;
            newThreadWorker.executor.shutdown();
          }

          return;
        }
      }

      this.w.dispose();
    }

    @Override
    public final void run() {
      // Recorded so dispose can tell whether it was called from inside the running task.
      this.runner = Thread.currentThread();
      try {
        this.decoratedRun.run();
      }
      finally {
        this.dispose();
        this.runner = null;
      }
    }
  }

  public static abstract class Worker implements Disposable {
    public abstract Disposable schedule(Runnable run, TimeUnit unit);

    public void schedule(Runnable run) {
      this.schedule(run, TimeUnit.NANOSECONDS);
    }
  }

}
