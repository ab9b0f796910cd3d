/*
 * Standalone helpers for image loading on Android: estimating bitmap memory, finding a MIME type
 * from a URL, keeping one request manager per view, mapping ImageView scale types to coil's Scale,
 * and picking a usable bitmap config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import coil.size.Scale;

import okhttp3.Headers;

public final class ImageUtilsKt {

    /**
     * One shared Headers value with no entries, built when the class loads.
     */
    public static final Headers emptyHeaders = new Headers.Builder().build();

    public static final int getAllocationByteCountCompat(Bitmap bitmap) {
        Intrinsics.g(bitmap, "$this$getAllocationByteCountCompat");
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception unused) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap.Config config = bitmap.getConfig();
                // Fallback when getAllocationByteCount throws: width times height times bytes per
                // pixel. For example, a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000.
                // Configs not listed here, null included, count as 4.
                return width * height * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.RGBA_F16) ? 4 : 8);
            }
        } else {
            throw new IllegalStateException(("Cannot obtain size for recycled Bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
        }
    }

    public static final String getMimeTypeFromUrl(MimeTypeMap mimeTypeMap, String str) {
        CharSequence charSequence = str;
        if (charSequence == null || StringReplaceExtensions.isBlank(str)) {
            return null;
        }
        // A null or blank string has already returned null. The string is cut at '#' and then '?',
        // then at '/' and '.', before the extension lookup.
        String path = CharSearchKt.substringBeforeLast(CharSearchKt.substringBeforeLast(str, '#'), '?');
        return mimeTypeMap.getMimeTypeFromExtension(CharSearchKt.substringAfterLast('.', CharSearchKt.substringAfterLast('/', path, path), ""));
    }

    public static final RequestManager requestManager(View view) {
        Intrinsics.g(view, "$this$requestManager");
        int i = CoilIds.coil_request_manager;
        Object tag = view.getTag(i);
        // A tag of any other type counts as absent and is overwritten.
        if (!(tag instanceof RequestManager)) {
            tag = null;
        }
        RequestManager requestManager = (RequestManager) tag;
        if (requestManager != null) {
            return requestManager;
        }
        RequestManager requestManager2 = new RequestManager();
        // The new manager is hooked to attach events and stored under the same id, so later calls
        // get this instance back.
        view.addOnAttachStateChangeListener(requestManager2);
        view.setTag(i, requestManager2);
        return requestManager2;
    }

    public static final Scale scale(ImageView imageView) {
        Intrinsics.g(imageView, "$this$scale");
        ImageView.ScaleType scaleType = imageView.getScaleType();
        if (scaleType != null) {
            switch (scaleType) {
                case CENTER_INSIDE:
                case FIT_START:
                case FIT_CENTER:
                case FIT_END:
                    return Scale.FIT;
            }
        }
        // Only CENTER_INSIDE and the FIT_ types give FIT; every other type, and null, gives FILL.
        return Scale.FILL;
    }

    public static final Bitmap.Config safeConfig(Bitmap.Config config) {
        // HARDWARE exists only from API 26, so older devices skip that check; a null config also
        // falls back to ARGB_8888.
        if (config == null || (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)) {
            return Bitmap.Config.ARGB_8888;
        }
        return config;
    }
}
