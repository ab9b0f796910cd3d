/*
 * Task that opens a raw resource by id and passes the stream and a cache key to n51.b, returning
 * its a61 result.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final WeakReference contextRef;
    public final Context appContext;
    public final int rawResId;

    @Override
    public final Object call() throws Exception {
        // The weak reference may have been cleared, and then the application context is used in
        // its place.
        Context context = (Context)this.contextRef.get();
        if (context == null) {
            context = appContext;
        }

        int rawResId = this.rawResId;
        // The cache key is computed from the resource id and the context before the resource is
        // opened.
        String cacheKey = n51.e(rawResId, context);
        a61<l51> result;
        try {
            result = n51.b(context.getResources().openRawResource(rawResId), cacheKey);
        } catch (Resources.NotFoundException e) {
            result = new a61<>(e);
        }
        return result;
    }

    public LottieCompositionCallable(WeakReference contextRef, Context appContext, int rawResId) {
        this.contextRef = contextRef;
        this.appContext = appContext;
        this.rawResId = rawResId;
    }
}
