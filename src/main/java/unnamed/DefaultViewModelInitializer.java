/*
 * Koin definition lambda that ignores its scope and parameters, apart from rejecting nulls, and
 * returns a new DefaultViewModel on each call. The shared INSTANCE can serve any registration that
 * expects this two-argument form.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultViewModelInitializer extends Lambda implements Function2 {
    public static final DefaultViewModelInitializer INSTANCE = new DefaultViewModelInitializer();

    public DefaultViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object one, Object two) {
        Scope viewModel = (Scope) one;
        ParametersHolder it = (ParametersHolder) two;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultViewModel();
    }
}
