/*
 * Runnable that holds a camera engine and calls its t() method each time it runs.
 */
package unnamed;

import com.otaliastudios.cameraview.engine.d;

public final class EngineStartTask implements Runnable {

    public final d engine;

    public EngineStartTask(final d engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        engine.t();
    }
}
