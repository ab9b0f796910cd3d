package unnamed;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel;

public final class CameraViewModelFactory extends LambdaBase implements Function2 {

  public static final CameraViewModelFactory INSTANCE = new CameraViewModelFactory();

  public CameraViewModelFactory() {
    // Arity 2 matches invoke taking the scope and the creation extras.
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ViewModelScope scope = (ViewModelScope) obj;
    CreationExtras2 extras = (CreationExtras2) obj2;
    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
    Intrinsics.checkNotNullParameter(extras, "it");
    // The repository is resolved from the scope with no qualifier or parameters. A null scope or
    // extras throws before resolution.
    return new CameraViewModel((CancelRentRepository) scope.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null));
  }
}
