/*
 * Declares three operations: create a session from a request, return defaults, and shut down.
 */
package unnamed;

public interface TaskRunner {
    RequestHandle createSession(u21 request);

    ImageRequestDefaults getPool();

    void shutdown();
}
