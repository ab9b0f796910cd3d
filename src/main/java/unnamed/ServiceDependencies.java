/*
 * Bundles an executor with settings, store and clock objects in final fields, all set once by the
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceDependencies {
    public final ServiceClock clock;
    public final Executor executor;
    public final ServiceSettings settings;
    public final ServiceStore store;

    public ServiceDependencies(Executor executor, ServiceSettings settings, ServiceStore store, ServiceClock clock) {
        this.executor = executor;
        this.settings = settings;
        this.store = store;
        this.clock = clock;
    }
}
