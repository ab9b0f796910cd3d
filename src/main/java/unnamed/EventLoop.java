/*
 * Counts the users of this event loop and runs queued unconfined tasks. useCount packs two counts
 * into one long: an unconfined user adds 2^32 and any other user adds 1. Once the count drops to
 * zero or below after a non-unconfined user has registered, shutdown is called.
 */
package unnamed;

public abstract class EventLoop extends Scale2 {
  public static final int INITIAL_COUNT = 0;
  public long useCount;
  public boolean shared;
  public ArrayDeque<DispatchedTask<?>> unconfinedQueue;

  public EventLoop() {
    super();
  }

  public final void decrementUseCount(boolean unconfined) {
    long regularDelta = 1L;
    // Example: one unconfined user and two regular users give 0x100000002; removing the unconfined
    // one leaves 2, which is still above zero.
    this.useCount -= (unconfined ? 0x100000000L : regularDelta);
    if(this.useCount > 0L) {
      return;
    }

    if(this.shared) {
      this.shutdown();
    }
  }

  public final void dispatchUnconfined(DispatchedTask<?> task) {
    ArrayDeque queue = this.unconfinedQueue;
    if(queue == null) {
      queue = new ArrayDeque();
      this.unconfinedQueue = queue;
    }

    queue.addLast(task);
  }

  public final void incrementUseCount(boolean unconfined) {
    long regularDelta = 1L;
    this.useCount += (unconfined ? 0x100000000L : regularDelta);
    if(unconfined) {
      return;
    }

    this.shared = true;
  }

  public final boolean isUnconfinedLoopActive() {
    // True when at least 2^32 is counted, which in practice means at least one unconfined user.
    return this.useCount >= 0x100000000L ? true : false;
  }

  @Override
  public final Scale2 limitedParallelism(int parallelism) {
    CoroutineUtils2.checkParallelism(parallelism);
    return this;
  }

  public long processNextEvent() {
    if(!this.processUnconfinedEvent()) {
      // Long.MAX_VALUE means no queued task ran; 0 means one ran and more may follow.
      return 0x7FFFFFFFFFFFFFFFL;
    }

    return 0L;
  }

  public final boolean processUnconfinedEvent() {
    ArrayDeque queue = this.unconfinedQueue;
    if(queue == null) {
      return false;
    }

    DispatchedTask task = (DispatchedTask)(queue.isEmpty() ? null : queue.removeFirst());
    if(task == null) {
      return false;
    }

    task.run();
    return true;
  }

  public void shutdown() {

  }
}
