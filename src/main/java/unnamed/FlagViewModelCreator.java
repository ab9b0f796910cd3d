/*
 * A Koin definition written as a two-argument Kotlin lambda: it ignores the parameters and builds
 * a new FlagViewModel around the scope's CancelRentRepository.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin's creator of FlagViewModel.
 */
public final class FlagViewModelCreator extends Lambda implements Function2 {
    public static final FlagViewModelCreator INSTANCE = new FlagViewModelCreator();

    public FlagViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // No qualifier and no parameters are used to resolve the repository.
        return new FlagViewModel((CancelRentRepository) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}
