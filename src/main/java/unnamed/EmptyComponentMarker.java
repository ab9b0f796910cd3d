/*
 * Implements ComponentMarker with no members, so it adds no behavior.
 */
package unnamed;

public final class EmptyComponentMarker implements ComponentMarker {
}
