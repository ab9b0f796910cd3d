/*
 * A shared, stateless two-argument function. Its invoke casts the first argument to a Koin Scope
 * and resolves the single dependency by class, with no qualifier and no parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Singleton factory building CleanlinessPhotoViewModel from the scope's CancelRentRepository; the
 * extras argument is ignored.
 */
public final class ServiceViewModelFactory extends Lambda implements Function2 {
    public static final ServiceViewModelFactory INSTANCE;

    static {
        INSTANCE = new ServiceViewModelFactory();
    }

    public ServiceViewModelFactory() {
        // Passing 2 declares the arity that matches invoke's two parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        Scope scope = (Scope) viewModelScope;
        // If the first argument is not a Scope, the cast throws ClassCastException before any
        // lookup.
        return new CleanlinessPhotoViewModel(((CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null)));
    }
}
