/*
 * Records a waiting thread and a result holder; wake unparks that thread when it is called from
 * any other thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class WaiterNode<T> extends AbstractWaiterNode<T> {

  /**
   * The thread to unpark, fixed at construction.
   */
  public final Thread thread;

  public final WaiterResultHolder resultHolder;


  public WaiterNode(CoroutineContext ctx, Thread thread, WaiterResultHolder resultHolder) {
    super(ctx, true);
    this.thread = thread;
    this.resultHolder = resultHolder;
  }

  // Unparks the waiting thread unless called from that thread itself.
  @Override
  public void wake(Object nextState) {
    if (!RuntimeChecks.areEqual(Thread.currentThread(), thread)) {
      LockSupport.unpark(thread);
    }
  }
}
