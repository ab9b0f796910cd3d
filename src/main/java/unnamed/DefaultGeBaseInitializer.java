/*
 * A Koin view-model factory lambda that creates a fresh DefaultGeBase on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultGeBaseInitializer extends Lambda implements Function2 {
   public static final DefaultGeBaseInitializer INSTANCE = new DefaultGeBaseInitializer();

   /**
    * Both arguments must be non-null, otherwise Kotlin's null check throws; the parameters holder
    * is not read beyond that check.
    */
   @Override
   public final Object invoke(Object p0, Object p1) {
      Scope $this$viewModel = (Scope)p0;
      ParametersHolder it = (ParametersHolder)p1;
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      return new DefaultGeBase();
   }

   /**
    * Arity 2 matches the two arguments that invoke takes.
    */
   public DefaultGeBaseInitializer() {
      super(2);
   }
}
