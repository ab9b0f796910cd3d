/*
 * Contract for a cancellable unit of work that has a parent, completion handlers, joining, child
 * attachment and an explicit start, keyed into a coroutine context by Job.Key. JobDefaults fills
 * in flag arguments of invokeOnCompletion from a bit mask.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends CoroutineElement.ContextKey {
   /**
    * Always 0, taken from defaultKey.
    */
   int KEY = defaultKey();

   static int defaultKey() {
      return 0;
   }

   Disposable3 invokeOnCompletion(Function1<? super Throwable, Unit> handler);

   Object join(Continuation<? super Unit> continuation);

   void cancel(CancellationException cause);

   Job getParent();

   boolean isActive();

   boolean isCancelled();

   Disposable3 invokeOnCompletionOptions(
           boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

   ChildJob attachChild(ChildHandle child);

   CancellationException getCancellationException();

   boolean start();

   public static final class JobDefaults {
      /**
       * Bit 1 forces onCancelling to false; bit 2 makes invokeImmediately true, otherwise false.
       * With mask 3, for example, the call becomes invokeOnCompletionOptions(false, true,
       * handler).
       */
      public static Disposable3 invokeOnCompletion(
              Job job, boolean onCancelling, CompletionNode handler, int mask) {
         if ( (mask & 1) != 0 ) {
            onCancelling = false;
         }

         if ( (mask & 2) != 0 ) {
            return job.invokeOnCompletionOptions(onCancelling, true, handler);
         }

         return   job.invokeOnCompletionOptions(onCancelling, false, handler);
      }
   }

   public static final class Key implements CoroutineElement.Key<Job> {
      public static final Job.Key INSTANCE = new Job.Key();
   }
}
