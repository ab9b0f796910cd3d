package unnamed;

/**
 * Stateless factory shared through INSTANCE; each call checks both arguments and returns a new
 * RentalInvoicesViewModel.
 */
public final class RentalInvoicesInitializer extends LambdaBase implements TwoArgFunction {
   public static final RentalInvoicesInitializer INSTANCE = new RentalInvoicesInitializer();

   @Override
   public final Object invoke(Object p0, Object p1) {
      ViewModelScope $this$viewModel = (ViewModelScope)p0;
      CreationExtras2 it = (CreationExtras2)p1;
      NullChecks.checkNotNullParameter($this$viewModel, "$this$viewModel");
      NullChecks.checkNotNullParameter(it, "it");
      return new RentalInvoicesViewModel();
   }

   public RentalInvoicesInitializer() {
      super(2);
   }
}
