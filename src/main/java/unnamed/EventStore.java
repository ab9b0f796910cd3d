package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

/**
 * Every method is meant to run on a worker thread, not the main thread. The store is Closeable, so
 * callers release it with close(). persist may return null, which callers must handle.
 */
@WorkerThread
public interface EventStore extends Closeable {
  /**
   * Return the next call time for the given context.
   *
   * @param persistedEvent the context.
   * @return the next call time for the given context.
   */
  long getNextCallTime(PersistedEvent persistedEvent);

  /**
   * Persists an event in the store.
   *
   * @param persistedEvent the context this event belongs to
   * @param event          the event to persist
   * @return Non null if event has persisted, null if it hasn't.
   */
  @Nullable
  StoredEvent persist(PersistedEvent persistedEvent, EventPayload event);

  /**
   * Deletes the expired events from the store.
   */
  int deleteExpiredEvents();

  /**
   * Check whether there are any pending events for the given context.
   *
   * @param persistedEvent the context to check for events for.
   * @return {@code true} if there are pending events, {@code false} otherwise.
   */
  boolean hasPendingEvents(PersistedEvent persistedEvent);

  /**
   * Mark a set of {@link MediaInfo} as failed.
   */
  void recordFailures(Iterable<MediaInfo> requests);

  /**
   * Sets the next call time for the given context.
   *
   * @param nextCallTimeMillis the next call time.
   * @param persistedEvent     the context.
   */
  void setNextCallTime(long nextCallTimeMillis, PersistedEvent persistedEvent);

  /**
   * Loads the events stored for the given context.
   *
   * @param persistedEvent the context whose events needs to be fetched.
   * @return an Iterable of {@link MediaInfo} for the given context.
   */
  Iterable<MediaInfo> loadEvents(PersistedEvent persistedEvent);

  /**
   * Deletes a set of {@link MediaInfo}.
   *
   * @param requests the MediaInfos to delete.
   */
  void deleteEvents(Iterable<MediaInfo> requests);

  /**
   * Returns the stored contexts.
   *
   * @return an Iterable of {@link PersistedEvent}.
   */
  Iterable<PersistedEvent> loadContexts();
}
