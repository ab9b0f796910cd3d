/*
 * Marker subtype of Job with no members of its own.
 */
package unnamed;

public interface CoroutineJob extends Job {
}
