/*
 * Produces the scheduling setup for three Priority values: DEFAULT, HIGHEST and VERY_LOW. For each
 * one, a fresh b.a object gets an empty set through c, a different long through b and a call to d,
 * and its a() result is stored in a map under that priority. The map and a TransportClock from the
 * shared provider go into a new jobscheduling.a, built anew on every get() call. The checks run
 * only after the map is filled.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public final class SchedulerConfigProvider implements ValueFactory {
    private final ValueProvider<TransportClock> clockProvider = ObjectProvider.InstanceHolder.INSTANCE;

    @Override
    public final Object get() {
        TransportClock clock = this.clockProvider.get();
        HashMap<Priority, SchedulerConfig.a> hashMap = new HashMap<>();
        Priority priority = Priority.DEFAULT;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b.a defaultConfig = new com.google.android.datatransport.runtime.scheduling.jobscheduling.b.a();
        defaultConfig.c(Collections.emptySet());
        defaultConfig.b(30000L);
        defaultConfig.d();
        hashMap.put(priority, defaultConfig.a());
        Priority priority2 = Priority.HIGHEST;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b.a highestConfig = new com.google.android.datatransport.runtime.scheduling.jobscheduling.b.a();
        highestConfig.c(Collections.emptySet());
        highestConfig.b(1000L);
        highestConfig.d();
        hashMap.put(priority2, highestConfig.a());
        Priority priority3 = Priority.VERY_LOW;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b.a veryLowConfig = new com.google.android.datatransport.runtime.scheduling.jobscheduling.b.a();
        veryLowConfig.c(Collections.emptySet());
        veryLowConfig.b(86400000L);
        veryLowConfig.d();
        SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
        // A second call to c on the VERY_LOW object passes an unmodifiable set holding only
        // DEVICE_IDLE, after the empty set passed above.
        veryLowConfig.c(Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags))));
        hashMap.put(priority3, veryLowConfig.a());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        } else if (hashMap.keySet().size() >= Priority.values().length) {
            new HashMap<>();
            return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a(clock, hashMap);
        } else {
            throw new IllegalStateException("Not all priorities have been configured");
        }
    }
}
