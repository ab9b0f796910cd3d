/*
 * Builds a JobInfoScheduler on demand from three supplied providers for the context, the event
 * store and the scheduler config. Each get call pulls a fresh value from every provider and
 * constructs a new scheduler, so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulerFactory
implements Factory {
    private final InstanceProvider<Clock> clockProvider;
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<EventStore> eventStoreProvider;
    private final InstanceProvider<SchedulerConfig> configProvider;

    /**
     * The clock provider is not a parameter; it is always the shared SystemClockFactory instance.
     */
    public SchedulerFactory(InstanceProvider contextProvider, InstanceProvider eventStoreProvider, SchedulerConfigProvider configProvider) {
        SystemClockFactory clockFactory = SystemClockFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockFactory;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        SchedulerConfig schedulerConfig = this.configProvider.get();
        Clock clock = this.clockProvider.get();
        return new JobInfoScheduler(context, eventStore, schedulerConfig);
    }
}
