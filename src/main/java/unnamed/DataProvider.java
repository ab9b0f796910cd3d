/*
 * Declares a single getter through which implementers hand out a Koin scope.
 */
package unnamed;

import org.koin.core.scope.Scope;

public interface DataProvider {
    public Scope getData();
}
