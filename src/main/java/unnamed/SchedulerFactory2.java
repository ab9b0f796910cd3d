/*
 * Factory that builds a new ServiceDependencies on each get from four providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory2 implements Factory {
    private final Provider<Executor> executorProvider;
    private final Provider<EventStore> storeProvider;
    private final Provider<TaskScheduler> schedulerProvider;
    private final Provider<ExecutionGuard> guardProvider;

    public SchedulerFactory2(Provider provider, Provider provider2, SchedulerFactory schedulerFactory, Provider provider3) {
        this.executorProvider = provider;
        this.storeProvider = provider2;
        // A SchedulerFactory is accepted directly as the TaskScheduler provider.
        this.schedulerProvider = schedulerFactory;
        this.guardProvider = provider3;
    }

    @Override
    public final Object get() {
        // Every call asks all four providers again, so sharing of instances depends on those
        // providers.
        return new ServiceDependencies(this.executorProvider.get(), this.storeProvider.get(), this.schedulerProvider.get(), this.guardProvider.get());
    }
}
