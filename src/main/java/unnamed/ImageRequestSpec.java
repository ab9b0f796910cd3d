package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;

import java.util.List;

import okhttp3.Headers;

/**
 * A collection of properties used to execute a request.
 */
public abstract class ImageRequestSpec {
    public abstract List<ImageTransformation> getTransformations();

    public abstract RequestSizeResolver getSize();

    /**
     * ImageRequestDefaults supplies CoroutineDispatchers.DEFAULT here.
     */
    public abstract Scale2 getDispatcher();

    public abstract RequestTransition getTransition();

    /**
     * ImageRequestDefaults uses Precision.AUTOMATIC by default.
     */
    public abstract Precision getPrecision();

    public abstract Scale getScale();

    public abstract List<String> getTags();

    /**
     * ImageRequestDefaults allows hardware by default and sets allowRgb565 to false.
     */
    public abstract boolean isAllowHardware();

    public abstract boolean isAllowConversionToBitmap();

    public abstract Bitmap.Config getBitmapConfig();

    public abstract ColorSpace getColorSpace();

    public abstract String getMemoryCacheKey();

    public abstract CachePolicy getMemoryCachePolicy();

    public abstract CachePolicy getDiskCachePolicy();

    public abstract CachePolicy getNetworkCachePolicy();

    /**
     * ImageRequestDefaults leaves the placeholder, error and fallback drawables null.
     */
    public abstract Drawable getPlaceholderDrawable();

    public abstract Drawable getErrorDrawable();

    public abstract Drawable getFallbackDrawable();

    public abstract Listener getListener();

    public abstract ImageTarget getTarget();

    public abstract RequestDecoder getDecoder();

    public abstract Headers getHeaders();

    public abstract RequestParameters getParameters();

    /** Callbacks for a request. All methods are called on the main thread. */
    public interface Listener {
        @MainThread
        void onStart();

        /** Called if the request completes successfully. */
        @MainThread
        void onSuccess();

        /** Called if an error occurs while executing the request. */
        @MainThread
        void onError();

        /** Called if the request is cancelled. */
        @MainThread
        void onCancel();
    }
}
