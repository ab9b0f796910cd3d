package unnamed;

/**
 * Event handler.
 */
public interface EventHandler {

    /**
     * Handle event
     * @param event event
     */
    void onEvent(TrackedEvent event, TasksConfig tasksConfig,
                 EventSource eventSource);

}
