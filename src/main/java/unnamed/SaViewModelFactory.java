/*
 * Builds a ServiceAreaViewModel for a Koin viewModel definition through one shared INSTANCE.
 * invoke takes the resolving Scope and the ParametersHolder, checks that both are non-null, and
 * ignores the parameters. It then gets an ApiService and an AppPreferences from the scope, in that
 * order, as constructor arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SaViewModelFactory extends Lambda implements Function2 {

  public static final SaViewModelFactory INSTANCE = new SaViewModelFactory();

  public SaViewModelFactory() {
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Scope scope = (Scope) obj;
    ParametersHolder extras = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
    Intrinsics.checkNotNullParameter(extras, "it");
    return new ServiceAreaViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
  }
}
