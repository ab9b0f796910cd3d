/*
 * A shared two-argument Kotlin function that takes a Koin Scope and a ParametersHolder, checks
 * that both are non-null and returns a new CongratulationsViewModel. It uses neither input beyond
 * that check.
 */
package unnamed;

import com.allenia.moov.ui.auth.congratulations_auth.CongratulationsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CongratulationsViewModelInitializer extends Lambda implements Function2 {
   public static final CongratulationsViewModelInitializer INSTANCE;

   static {
      INSTANCE = new CongratulationsViewModelInitializer();
   }

   public CongratulationsViewModelInitializer() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      // Arguments of the wrong type fail here with ClassCastException; a null passes the cast and
      // is rejected by the checks below.
      Scope $this$viewModel = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Every call builds a separate view model, so callers never share one through this function.
      return new CongratulationsViewModel();
   }
}
