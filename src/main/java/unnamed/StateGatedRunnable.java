/*
 * Wraps a camera action so it runs only if orchestrator.f.isAtLeast(state) holds at the moment run
 * is called. Otherwise the call does nothing and is not retried.
 */
package unnamed;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

public final class StateGatedRunnable implements Runnable {
    public final com.otaliastudios.cameraview.engine.orchestrator.d orchestrator;
    public final CameraState state;
    public final Runnable action;

    @Override
    public final void run() {
        // Runs the action only if the current state has reached the required one.
        if (orchestrator.f.isAtLeast(state)) {
            action.run();
        }
    }

    /**
     * The check happens in run, not here, so any state change between scheduling and running
     * counts.
     */
    public StateGatedRunnable(com.otaliastudios.cameraview.engine.orchestrator.d orchestrator, CameraState state, Runnable action) {
        this.orchestrator = orchestrator;
        this.state = state;
        this.action = action;
    }
}
