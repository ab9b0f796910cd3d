/*
 * CompletableFuture for a Response that also cancels the underlying call, but only when cancelled
 * with interruption allowed.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture<Response<Object>> {
   public final Call job;

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // cancel(false) only marks this future cancelled and leaves the call running.
      if(mayInterruptIfRunning) {
         this.job.cancel();
      }

      return super.cancel(mayInterruptIfRunning);
   }

   public CancellableFuture(dj1 call) {
      this.job = call;
   }
}
