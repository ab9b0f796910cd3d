/*
 * Lets a frame name the frame that called it, forming a chain.
 */
package unnamed;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
