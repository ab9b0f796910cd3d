/*
 * Adapts the held engine into a Callable whose call returns whatever the engine's p method
 * returns, propagating its exceptions.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EngineCallable implements Callable {
    public final com.otaliastudios.cameraview.engine.e engine;

    public EngineCallable(com.otaliastudios.cameraview.engine.e engine) {
        this.engine = engine;
    }

    @Override
    public final Object call() throws Exception {
        return this.engine.p();
    }
}
