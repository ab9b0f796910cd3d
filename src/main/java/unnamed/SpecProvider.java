/*
 * Adds to BindingProvider access to a Koin Scope through getSpec.
 */
package unnamed;

import org.koin.core.scope.Scope;

public interface SpecProvider extends BindingProvider {
    Scope getSpec();
}
