/*
 * Abstract base that implements Marker2 and adds no members of its own.
 */
package unnamed;

public abstract class AbstractCallback implements Marker2 {
}
