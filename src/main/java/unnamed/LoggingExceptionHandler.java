package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that validates its arguments and otherwise discards the exception.
 */
public final class LoggingExceptionHandler extends ContextElementBase implements CoroutineExceptionHandler {
   public LoggingExceptionHandler() {
      // Registering under the handler key lets the coroutine context find this element.
      super(CoroutineExceptionHandler.a.a);
   }

   @Override
   public final void r(CoroutineElement context, Throwable exception) {
      NullChecks.requireParameterNotNull(context, "context");
      NullChecks.requireParameterNotNull(exception, "exception");
   }
}
