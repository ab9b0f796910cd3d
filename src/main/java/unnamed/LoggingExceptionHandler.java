/*
 * A coroutine exception handler whose handling method only verifies that both arguments are
 * non-null, so exceptions passed to it go no further.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class LoggingExceptionHandler extends ContextElementBase implements CoroutineExceptionHandler {
   public LoggingExceptionHandler() {
      super(CoroutineExceptionHandler.a.a);
   }

   /**
    * Any non-null context and exception return normally with no other effect; a null argument
    * makes Kotlin's check throw.
    */
   @Override
   public final void r(CoroutineContext context, Throwable exception) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(exception, "exception");
   }
}
