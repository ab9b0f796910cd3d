/*
 * Completion handler that cancels the wrapped future only when it is invoked with a non-null
 * cause; a null cause leaves the future running. Cancel passes false, so a task that has already
 * started is not interrupted.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelFutureOnCancel implements Function1 {

  public final Future<?> future;

  public CancelFutureOnCancel(ScheduledFuture future) {
    this.future = future;
  }

  public void handle(Throwable cause) {
    if (cause != null) {
      future.cancel(false);
    }
  }

  @Override
  public Object invoke(Object cause) {
    handle((Throwable) cause);
    return Unit.INSTANCE;
  }

  @Override
  public String toString() {
    return "CancelFutureOnCancel[" + future + "]";
  }
}
