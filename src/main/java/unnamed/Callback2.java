/*
 * The callback is handed the LottieDialog whose button was tapped.
 */
package unnamed;

/** A button of a LottieDialog was tapped; the listener decides whether the dialog closes. */
public interface Callback2 {
    void onClick(LottieDialog dialog);
}
