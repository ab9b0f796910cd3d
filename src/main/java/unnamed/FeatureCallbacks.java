package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.facebook.internal.FeatureManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.synnapps.carouselview.ImageListener;
import com.allenia.moov.ui.main.preview.PreviewActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Multiple callback interfaces in one class; kind chooses the branch taken by a(boolean).
 */
public final class FeatureCallbacks implements FeatureManager.a, com.google.android.datatransport.runtime.scheduling.persistence.d.a,
        LibraryVersionComponent.VersionExtractor, qk0, ImageListener {
        public final int kind;

    @Override
    public final void a(boolean z) {
        // Every branch acts only when the feature is enabled (z is true).
        switch (this.kind) {
            case 0:
                if (z) {
                    // Kind 0 only sets a global flag; disabling never clears it.
                    s70.n = true;
                }
                break;
            case 1:
                if (z) {
                    kd1 instance = kd1.a;
                    // nt.b skips the work for a class that is flagged, and nt.a records a thrown
                    // error against that class.
                    if (!nt.b(kd1.class)) {
                        try {
                            try {
                                // A failure when submitting the task is caught and ignored.
                                s70.c().execute(new jd1(0));
                            } catch (Exception e) {
                                um2 utility = um2.a;
                                s70 sdk = s70.a_4;
                            }
                        } catch (Throwable th) {
                            nt.a(kd1.class, th);
                        }
                    }
                }
                break;
            default:
                if (z) {
                    AtomicBoolean enabled = n.a;
                    Class<n> lockClass = n.class;
                    // The class lock and the atomic flag together make setup happen only once.
                    synchronized (lockClass) {
                        if (!nt.b(lockClass)) {
                            try {
                                // only the first enabling call starts the periodic task
                                if (!n.a.getAndSet(true)) {
                                    s70 sdk = s70.a_4;
                                    // n.a() runs only when lm2.b() returns true.
                                    if (lm2.b()) {
                                        n.a();
                                    }
                                    int ignored = k.a;
                                    if (!nt.b(k.class)) {
                                        try {
                                            // Runs k.d at once and then every 500 ms for the life
                                            // of the scheduler.
                                            k.b.scheduleAtFixedRate(k.d, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th) {
                                            nt.a(k.class, th);
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                nt.a(lockClass, th);
                            }
                        }
                    }
                }
                break;
        }
    }

    public FeatureCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void setImageForPosition(int i, ImageView imageView) {
        ArrayList<String> urls = PreviewActivity.imageUrls;
        try {
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            String str = PreviewActivity.imageUrls.get(i);
            js0 imageLoader = ho.a();
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            wx defaults = imageLoader.a();
            Intrinsics.checkNotNullParameter(defaults, "defaults");
            q40 emptyValue = q40.a;
            Precision precision = defaults.b;
            ws dispatcher = defaults.a;
            // Hardware bitmaps are used only on API 26 and above.
            Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
            CachePolicy policy = CachePolicy.ENABLED;
            boolean allowHardware = defaults.c;
            boolean allowRgb565 = defaults.d;
            Drawable placeholder = defaults.e;
            Drawable error = defaults.f;
            Drawable fallback = defaults.g;
            ImageViewTarget target = new ImageViewTarget(imageView);
            Headers headers = k70.a;
            Intrinsics.checkNotNullExpressionValue(headers, "headers?.build().orEmpty()");
            qm1 parameters = qm1.b;
            imageLoader.b(new u21(context, str, target, null, emptyValue, precision, dispatcher, emptyValue, config, headers,
                    parameters, policy, policy, policy, allowHardware, allowRgb565, 0, 0, 0, placeholder, error, fallback));
        } catch (IndexOutOfBoundsException unused) {
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Reads an ak value for a persistence-layer callback.
        return ((ak) obj).b();
    }

    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.c((Context) obj);
    }
}
