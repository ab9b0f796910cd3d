/*
 * A single-method interface whose getValue is declared to return Object rather than T.
 */
package unnamed;

public interface ValueProvider<T> {
    Object getValue();
}
