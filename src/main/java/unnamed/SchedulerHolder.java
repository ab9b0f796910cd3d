/*
 * Holds a public, reassignable Scheduler field, set to a new Scheduler.Default when the class
 * loads.
 */
package unnamed;

public final class SchedulerHolder {

    public static Scheduler defaultScheduler;

    static {
        Scheduler.Default scheduler = new Scheduler.Default();
        defaultScheduler = scheduler;
    }

}
