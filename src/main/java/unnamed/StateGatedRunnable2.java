/*
 * Wraps an action so it runs only if the controller's state f is at least targetState when run()
 * is called; otherwise the action is skipped without any signal.
 */
package unnamed;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.engine.orchestrator.d;

public final class StateGatedRunnable2 implements Runnable {
    public final d controller;
    public final CameraState targetState;
    public final Runnable action;

    public StateGatedRunnable2(d controller, CameraState targetState, Runnable action) {
        this.controller = controller;
        this.targetState = targetState;
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.controller.f.isAtLeast(this.targetState)) {
            this.action.run();
        }
    }
}
