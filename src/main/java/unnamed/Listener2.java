/*
 * Callback that reports either that work finished or that it failed with a message.
 */
package unnamed;

public interface Listener2 {
    void onFinished();

    void onFailed(String error);
}
