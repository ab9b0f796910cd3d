/*
 * Koin view-model factory that checks its scope and parameter arguments are non-null and returns a
 * new DefaultViewModel without using either.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultViewModelInitializer2 extends Lambda implements Function2 {
    /**
     * One shared stateless instance serves every call.
     */
    public static final DefaultViewModelInitializer2 instance = new DefaultViewModelInitializer2();

    public DefaultViewModelInitializer2() {
        super(2);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Scope $this$viewModel = (Scope) v;
        ParametersHolder parametersHolder = (ParametersHolder) v1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DefaultViewModel();
    }
}
