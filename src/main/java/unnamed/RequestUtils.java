/*
 * Image-request helpers built on Coil types. The constructor picks a hardware-bitmap policy from
 * the SDK level and the DeviceBlocklist flag. BITMAP_CONFIGS lists the configs the SDK supports.
 * isConfigAllowed vetoes HARDWARE bitmaps for requests or target views that cannot use them, and
 * shouldScale turns the request precision into a scaling decision. LifecycleInfo is a value pair
 * of a lifecycle and a dispatcher, with a shared DEFAULT.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import coil.size.Precision;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Headers;

public final class RequestUtils {

    public final OneDimensionalWriter hardwareBitmapPolicy;

    public RequestUtils() {
            // Below SDK 26, or on a blocklisted device, hardware bitmaps are always refused.
            if(Build.VERSION.SDK_INT >= 26 && !DeviceBlocklist.blocked) {
                // The inner condition is true only for SDK 26 or 27. For example, SDK 27 gets
                // FileDescriptorLimitedPolicy, SDK 30 gets BooleanMatcher(true), and SDK 24 gets
                // BooleanMatcher(false).
                if(!(Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27)) {
                    hardwareBitmapPolicy = FileDescriptorLimitedPolicy.INSTANCE;
                }
                else {
                    hardwareBitmapPolicy = new BooleanMatcher(true);
                }
            }
            else {
                hardwareBitmapPolicy = new BooleanMatcher(false);
            }
    }

    public static final Bitmap.Config[] BITMAP_CONFIGS;


    static {
        // RGBA_F16 is included only from SDK 26, the level at which that config exists.
        BITMAP_CONFIGS = Build.VERSION.SDK_INT  >= 26? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}: new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
    }

    public static boolean isConfigAllowed(ImageLoadRequest request, Bitmap.Config requestedConfig) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(requestedConfig, "requestedConfig");
        Headers emptyHeaders = ImageUtilsKt.ImageRequest_emptyHeaders;
        // HARDWARE exists only from SDK 26, so on older devices every config falls through to
        // allowed.
        boolean isHardware = Build.VERSION.SDK_INT  >= 26 && requestedConfig == Bitmap.Config.HARDWARE;
        if(isHardware) {
            // A request that disallows hardware bitmaps rejects HARDWARE outright.
            if(!request.getAllowHardware()) {
                return false;
            }
            RequestTarget target = request.getTarget();

            // A target that is not a ViewRequestTarget, or is null, leaves HARDWARE allowed.
            if(!(target instanceof ViewRequestTarget)) {
                target = null;
            }
            ViewRequestTarget imageTarget = (ViewRequestTarget) target;
            if(imageTarget != null) {
                View targetView = imageTarget.getView();

                // Only a view that is attached and not hardware accelerated rejects HARDWARE; a
                // detached view is not rejected.
                if(targetView.isAttachedToWindow() && !targetView.isHardwareAccelerated()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean shouldScale(ImageLoadRequest request) {
        Precision precision = request.getPrecision();
        boolean value = false;
        // A null precision makes the switch throw NullPointerException.
        switch (precision) {
            case EXACT:
                value = false;
                break;
            case INEXACT:
                value = true;
                break;
            case AUTOMATIC:
                RequestTarget target = request.getTarget();
                if(target instanceof ViewRequestTarget) {
                } else {
                    target = null;
                }
                ViewRequestTarget imageTarget = (ViewRequestTarget) target;
                View view  = imageTarget != null ? imageTarget.getView() : null;
                // An ImageView target always scales under AUTOMATIC.
                if(view instanceof ImageView) {
                    return true;
                }
                // Any other case scales only when there is no size resolver and the target is not
                // a view target; for example, a non-view target without a resolver returns true.
                return request.getSizeResolver() == null && !(request.getTarget() instanceof ViewRequestTarget);
            default:
                throw new NoWhenBranchMatchedException();

        }
        return value;

    }




    public static final class LifecycleInfo {
        public static final LifecycleInfo DEFAULT;
        public final Lifecycle lifecycle;
        public final Scale2 mainDispatcher;

        static {
            // DEFAULT pairs DefaultLifecycle.INSTANCE with the immediate variant of the main
            // dispatcher.
            DEFAULT = new LifecycleInfo(DefaultLifecycle.INSTANCE, MainDispatcherHolder.dispatcher.getImmediate());
        }

        @Override
        public boolean equals(Object other) {
            // Equal when it is the same object, or another LifecycleInfo whose lifecycle and
            // dispatcher are both equal.
            if(this != other) {
                if(other instanceof RequestUtils.LifecycleInfo) {
                    RequestUtils.LifecycleInfo a = (RequestUtils.LifecycleInfo)other;
                    if(Intrinsics.areEqual(this.lifecycle, a.lifecycle) && Intrinsics.areEqual(this.mainDispatcher, a.mainDispatcher)) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }

        public LifecycleInfo(Lifecycle lifecycle, Scale2 mainDispatcher) {
            super();
            Intrinsics.checkParameterIsNotNull(lifecycle, "lifecycle");
            Intrinsics.checkParameterIsNotNull(mainDispatcher, "mainDispatcher");
            this.lifecycle = lifecycle;
            this.mainDispatcher = mainDispatcher;
        }



        @Override
        public int hashCode() {
            Lifecycle lifecycle = this.lifecycle;
            int v2 = 0;
            int v0 = lifecycle != null ? lifecycle.hashCode() : 0;
            int v1 = 31;
            int i = v0 * v1;
            Scale2 v3 = this.mainDispatcher;
            if(v3 != null) {
                v2 = v3.hashCode();
            }

            // Computes 31 * lifecycle hash + dispatcher hash; for example, hashes of 2 and 5 give
            // 67, which keeps it consistent with equals.
            return i + v2;
        }

        @Override
        public String toString() {
            return "LifecycleInfo(lifecycle=" + this.lifecycle + ", mainDispatcher=" + this.mainDispatcher + ")";
        }
    }


}
