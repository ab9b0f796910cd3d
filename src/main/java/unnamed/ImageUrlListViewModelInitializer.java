/*
 * A Koin view model definition body: given the scope and its parameters, it returns a new
 * ImageUrlListViewModel built around the scope's SavedStateHandle. The single instance holds no
 * state, so every resolution can share it.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory that builds an ImageUrlListViewModel from the scope. The parameter holder is checked but
 * not used.
 */
public final class ImageUrlListViewModelInitializer extends Lambda implements Function2 {
    public static final ImageUrlListViewModelInitializer instance = new ImageUrlListViewModelInitializer();

    public ImageUrlListViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        // Koin passes the definition's scope as the first argument and the parameter holder as the
        // second.
        Scope scope = (Scope) v;
        ParametersHolder params = (ParametersHolder) v1;
        // Both arguments must be non-null; the checks throw otherwise.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // SavedStateHandle is resolved with no qualifier and no parameters.
        return new ImageUrlListViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
    }
}
