/*
 * Generic marker interface with no members, parameterised by T.
 */
package unnamed;

public interface Tagged<T> {
}
