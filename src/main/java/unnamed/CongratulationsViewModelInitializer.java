package unnamed;

import com.allenia.moov.ui.auth.congratulations_auth.CongratulationsViewModel;

/**
 * Singleton factory with two arguments, the scope and the creation extras, that builds a
 * CongratulationsViewModel. Neither argument is used beyond its null check.
 */
public final class CongratulationsViewModelInitializer extends LambdaBase implements Function2 {
   public static final CongratulationsViewModelInitializer INSTANCE;

   static {
      INSTANCE = new CongratulationsViewModelInitializer();
   }

   public CongratulationsViewModelInitializer() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      ViewModelScope $this$viewModel = (ViewModelScope) receiver;
      CreationExtras2 it = (CreationExtras2) parameters;
      // Both arguments are checked for null before building the model, so a null scope or null
      // extras fails here rather than later.
      Intrinsics.f($this$viewModel, "$this$viewModel");
      Intrinsics.f(it, "it");
      return new CongratulationsViewModel();
   }
}
