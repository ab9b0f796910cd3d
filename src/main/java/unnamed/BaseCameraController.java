/*
 * Abstract camera component base that adds a single class-wide logger, tagged with the simple
 * class name, and passes both constructor arguments unchanged to CameraComponent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseCameraController extends CameraComponent {
    public static final TagLogger LOG;

    static {
        String simpleName = BaseCameraController.class.getSimpleName();
        LOG = new TagLogger(simpleName);
    }

    public BaseCameraController(@NonNull com.otaliastudios.cameraview.i.a component, @Nullable com.otaliastudios.cameraview.engine.d engine) {
        super(component, engine);
    }
}
