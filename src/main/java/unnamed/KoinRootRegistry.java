/*
 * Builds a root scope from a default qualifier and the given Koin instance. It records that
 * scope's qualifier in scopeQualifiers and puts the scope into a map keyed by its b field.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class KoinRootRegistry {
    public final HashSet<vs1> scopeQualifiers;
    public final o52 rootScope;
    public static final kd2 DEFAULT_QUALIFIER = new kd2();

    public KoinRootRegistry(b01 _koin) {
        lw0.f(_koin, "_koin");
        this.scopeQualifiers = new HashSet<>();
        ConcurrentHashMap _scopes = new ConcurrentHashMap();
        this.rootScope = new o52(DEFAULT_QUALIFIER, _koin);
        this.scopeQualifiers.add(this.rootScope.a);
        _scopes.put(this.rootScope.b, this.rootScope);
    }
}
