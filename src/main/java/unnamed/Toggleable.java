/*
 * Declares one method, isEnabled, that reports a boolean state.
 */
package unnamed;

public interface Toggleable {
    boolean isEnabled();
}
