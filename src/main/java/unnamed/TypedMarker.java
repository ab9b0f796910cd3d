/*
 * Adds no members to Sink; it only gives a Sink of T a type of its own.
 */
package unnamed;

public interface TypedMarker<T extends Object> extends Sink<T> {

}
