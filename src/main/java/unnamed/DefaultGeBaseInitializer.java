package unnamed;

/**
 * Stateless factory shared through INSTANCE; it checks both arguments and returns a new view model
 * on every call.
 */
public final class DefaultGeBaseInitializer extends LambdaBase implements TwoArgFunction {
   public static final DefaultGeBaseInitializer INSTANCE = new DefaultGeBaseInitializer();

   @Override
   public final Object invoke(Object p0, Object p1) {
      ViewModelScope $this$viewModel = (ViewModelScope)p0;
      CreationExtras2 it = (CreationExtras2)p1;
      NullChecks.checkNotNullParameter($this$viewModel, "$this$viewModel");
      NullChecks.checkNotNullParameter(it, "it");
      return new DefaultGeBase();
   }

   public DefaultGeBaseInitializer() {
      // Arity 2 matches invoke taking two arguments.
      super(2);
   }
}
