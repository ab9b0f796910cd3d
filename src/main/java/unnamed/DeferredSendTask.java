/*
 * Critical section that deletes the given events from the runtime's event store, then schedules
 * the callback's next call at the clock's current time plus delay.
 */
package unnamed;

public final class DeferredSendTask implements SynchronizationGuard.CriticalSection {
    public final UploadRuntime owner;
    public final Iterable messages;
    public final PersistedEvent callback;
    public final long delay;

    @Override
    public final Object execute() {
        UploadRuntime runtime = this.owner;
        EventStore store = runtime.eventStore;
        store.deleteEvents(this.messages);
        // Example: a clock time of 1000 with a delay of 500 stores 1500.
        store.setNextCallTime(runtime.clock.getTime() + this.delay, this.callback);
        return null;
    }

    public DeferredSendTask(UploadRuntime owner, Iterable messages, PersistedEvent callback, long delay) {
        this.owner = owner;
        this.messages = messages;
        this.callback = callback;
        this.delay = delay;
    }
}
