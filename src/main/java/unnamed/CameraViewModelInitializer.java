/*
 * Koin view-model factory: it ignores the parameters it is given and builds a CameraViewModel from
 * the AppPreferences resolved in the calling scope. INSTANCE is stateless, so one object serves
 * every call.
 */
package unnamed;

import com.allenia.moov.ui.auth.video.camera.CameraViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CameraViewModelInitializer extends Lambda implements Function2 {
    public static final CameraViewModelInitializer INSTANCE = new CameraViewModelInitializer();

    public CameraViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope viewModel = (Scope) scope;
        ParametersHolder initializer = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(initializer, "it");
        // Resolves the unqualified AppPreferences definition, with no extra parameters; Koin
        // throws if the scope cannot provide one.
        return new CameraViewModel((AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
