/*
 * Hands the held engine's l() result back from call() only when engine.i() is non-null with width
 * and height both above zero, and a cancelled Tasks result otherwise.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class CameraEngineCallable implements Callable {

    public final com.otaliastudios.cameraview.engine.e cameraEngine;

    @Override
    public final Object call() throws Exception {
        com.otaliastudios.cameraview.engine.e engine = this.cameraEngine;
        if (engine.i() != null) {
            Dimensions size = engine.i();
            // A zero or negative side, such as 0 by 480, falls through to the cancelled task.
            if (size.width > 0 && size.height > 0) {
                return engine.l();
            }
        }
        return Tasks.forCanceled();
    }

    public CameraEngineCallable(com.otaliastudios.cameraview.engine.e callable) {
        super();
        this.cameraEngine = callable;
    }
}
