/*
 * Builds a CameraViewModel for a Koin viewModel definition through one shared INSTANCE. invoke
 * takes the resolving Scope and the ParametersHolder, checks that both are non-null, ignores the
 * parameters, and gets a CancelRentRepository from the scope for the constructor.
 */
package unnamed;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CameraViewModelFactory extends Lambda implements Function2 {

  public static final CameraViewModelFactory INSTANCE = new CameraViewModelFactory();

  public CameraViewModelFactory() {
    // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Scope scope = (Scope) obj;
    ParametersHolder extras = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
    Intrinsics.checkNotNullParameter(extras, "it");
    return new CameraViewModel((CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
  }
}
