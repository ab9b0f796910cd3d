/*
 * Contract for starting, stopping and querying a camera, plus a state listener.
 */
package unnamed;

public interface CameraControl {
    boolean isRunning();

    void start();

    void stop();

    interface StateListener {
        void onStateChanged(boolean enabled);
    }
}
