/*
 * Release handler for android.media.Image objects: it passes Image.class and the pool size to
 * ResourceHandler and closes each released image, ignoring any exception from close.
 */
package unnamed;

import android.media.Image;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public final class ImageCloseHandler extends ResourceHandler {
    public ImageCloseHandler(int maxNumToPool) {
        super(Image.class, maxNumToPool);
    }

    @Override
    public final void release(@NonNull Object item, boolean fromPool) {
        Image resource = (Image) item;
        try {
            resource.close();
        } catch (Exception e) {
            // nothing to do
        }
    }
}
