/*
 * A Koin view model definition that resolves a CancelRentRepository by type from the scope and
 * builds a CancelViewModel with it. One shared INSTANCE serves every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds CancelViewModel (the optional-photo camera dialog's) from the cancel-rent repository.
 */
public final class CancelViewModelCreator extends Lambda implements Function2 {
    public static final CancelViewModelCreator INSTANCE = new CancelViewModelCreator();

    public CancelViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object parameters) {
        // Neither argument is checked for null here, and the parameters are not read.
        Scope scope = (Scope) viewModelScope;
        return new CancelViewModel((CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}
