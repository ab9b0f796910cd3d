/*
 * Contract for types that expose one String through getValue.
 */
package unnamed;

public interface ValueHolder5 {
    String getValue();
}
