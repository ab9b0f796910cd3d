/*
 * Base for runnable tasks that carry a scheduled time and a dispatcher; the no-argument
 * constructor uses time 0 and TaskDefaults.DEFAULT.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public Dispatcher dispatcher;
    public long scheduledTime;

    public DelayedTask() {
        this(0L, TaskDefaults.DEFAULT);
    }

    public DelayedTask(long scheduledTime, Dispatcher dispatcher) {
        this.scheduledTime = scheduledTime;
        this.dispatcher = dispatcher;
    }
}
