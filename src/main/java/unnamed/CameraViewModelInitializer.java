package unnamed;

import com.allenia.moov.ui.auth.video.camera.CameraViewModel;

/**
 * Arity 2 is passed to t01 to match invoke's two parameters.
 */
public final class CameraViewModelInitializer extends t01 implements uk0 {
    public static final CameraViewModelInitializer INSTANCE = new CameraViewModelInitializer();

    public CameraViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        o52 viewModel = (o52) scope;
        rm1 initializer = (rm1) params;
        lw0.f(viewModel, "$this$viewModel");
        lw0.f(initializer, "it");
        // Resolves AppPreferences through the scope's a(...) lookup, so the view model shares that
        // instance rather than building its own.
        return new CameraViewModel((AppPreferences) viewModel.a(null, zx1.a(AppPreferences.class), null));
    }
}
