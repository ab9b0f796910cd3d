/*
 * Generic marker interface carrying a result type R and declaring no members.
 */
package unnamed;

public interface ResultMarker<R> {
}
