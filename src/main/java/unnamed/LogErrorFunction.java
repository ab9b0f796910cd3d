/*
 * A single-argument Kotlin lambda over a Throwable that returns Unit after two null checks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogErrorFunction extends Lambda implements Function1 {
   public static final LogErrorFunction INSTANCE = new LogErrorFunction();

   /**
    * Throws NullPointerException when the Throwable's localized message is null; otherwise the
    * message is read and discarded.
    */
   @Override
   public final Object invoke(Object p0) {
      Throwable it = (Throwable)p0;
      Intrinsics.checkNotNullParameter(it, "it");
      Intrinsics.checkNotNull(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }

   /**
    * Arity 1 for the one argument.
    */
   public LogErrorFunction() {
      super(1);
   }
}
