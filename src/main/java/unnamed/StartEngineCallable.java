/*
 * Callable that passes the engine's h() value to its e method and returns m() when that returns
 * true; otherwise it logs at level 3 and throws CameraException(6) before m is ever called.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraException;

import java.util.concurrent.Callable;

public final class StartEngineCallable implements Callable {
    public final com.otaliastudios.cameraview.engine.e engine;

    public StartEngineCallable(com.otaliastudios.cameraview.engine.e engine) {
        this.engine = engine;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        com.otaliastudios.cameraview.engine.e cameraEngine = this.engine;
        if (!cameraEngine.e(cameraEngine.h())) {
            com.otaliastudios.cameraview.engine.e.e_3.a(3, "onStartEngine:", "No camera available for facing", cameraEngine.h());
            throw new CameraException(6);
        }
        return cameraEngine.m();
    }
}
