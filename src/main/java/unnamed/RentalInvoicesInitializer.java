/*
 * A Koin view-model factory lambda that returns a new RentalInvoicesViewModel every time it is
 * invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RentalInvoicesInitializer extends Lambda implements Function2 {
   public static final RentalInvoicesInitializer INSTANCE = new RentalInvoicesInitializer();

   /**
    * Rejects a null scope or parameters holder through Kotlin's null checks; the holder's contents
    * are never read.
    */
   @Override
   public final Object invoke(Object p0, Object p1) {
      Scope $this$viewModel = (Scope)p0;
      ParametersHolder it = (ParametersHolder)p1;
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      return new RentalInvoicesViewModel();
   }

   /**
    * Arity 2 matches the two arguments that invoke takes.
    */
   public RentalInvoicesInitializer() {
      super(2);
   }
}
