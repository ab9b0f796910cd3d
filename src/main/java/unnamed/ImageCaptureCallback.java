/*
 * Multi-purpose callback whose behaviour depends on the object and int passed to its constructor.
 * Each interface method casts target to the one class it needs and forwards to it, so an instance
 * works only for the callbacks that match its target, and any other call throws
 * ClassCastException. onFileReady also switches on type. It turns a captured photo file into a
 * copied file path posted to a view model, plus image requests that draw into the fragment's
 * preview views. The only state is the two final fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioLogEvent;
import com.obsalio.ObsalioLogger;
import com.allenia.moov.R;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoRentFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.PreRentCameraFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.PreRentCameraViewModel;

import java.io.File;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists five callback interfaces; the target given at construction decides which of them can
 * actually be called on an instance.
 */
public final class ImageCaptureCallback implements OnFailureListener, SyncGuard.Section,
        AnalyticsEventLogger, MetricsLoggerClient.EngagementMetricsLoggerInterface, FileCallback
{
    /**
     * The runtime class must match the callback used: CriticalWork for execute,
     * AnalyticsDeferredProxy for logEvent, ObsalioLogger for onFailure, and PreRentCameraFragment
     * or DamagePhotoRentFragment for onFileReady.
     */
    public final Object target;
    /**
     * Only onFileReady reads this; the other callbacks ignore it.
     */
    public final int type;

    /**
     * Nothing is checked here, so a mismatched target only surfaces when a callback casts it.
     */
    public ImageCaptureCallback(final Object b, final int type)
    {
        this.type = type;
        this.target = b;
    }

    @Override
    public final Object execute()
    {
        // Calls perform() directly on the caller's thread and returns its result unchanged.
        return ((CriticalWork) this.target).perform();
    }

    @Override
    public final void logEvent(final String s, final Bundle bundle2)
    {
        // Passes the target as the first argument to a static helper, together with the event name
        // and bundle.
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, s, bundle2);
    }

    @Override
    public final void onFailure(final Exception e)
    {
        // Target must be a ObsalioLogger; the failure is logged and also sent as an inAppReview
        // event.
        final ObsalioLogger b = (ObsalioLogger) this.target;
        // Kotlin parameter checks: a null target or exception fails here, before anything is
        // logged or sent.
        Intrinsics.checkNotNullParameter(b, "$logger");
        Intrinsics.checkNotNullParameter(e, "e");
        final String string = Intrinsics.l(e.getMessage(), "Review request was failed. Reason :: ");
        // The same text goes to b.e and to the sent event, so both carry identical content.
        b.e(string);
        Obsalio.sendEvent(new ObsalioLogEvent("inAppReview", string));
    }

    @Override
    public final void onFileReady(final File file)
    {
        // One shared empty list fills both list arguments of every ImageRequest below.
        final EmptyList emptyList = EmptyList.a;
        // Stays null unless the damage branch receives a non-null file.
        String path = null;
        // Type 4 serves the damage photo screen, every other type the pre-rent camera.
        switch (this.type)
        {
            default:
            {
                // The cast throws ClassCastException if the target isn't a PreRentCameraFragment.
                final PreRentCameraFragment fragment2 = (PreRentCameraFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null file skips the whole branch: no image loads, no path is posted, isDone is
                // not touched and the labels stay as they were.
                if (file != null) {
                    // This is the first of three loads; it draws the captured file into the front
                    // thumbnail view.
                    final RoundedImageView vehicleFrontImageView = ((PrerentPhotoBindingBase) fragment2.getViewBinding()).vehicleFrontImageView;
                    Intrinsics.checkNotNullExpressionValue(vehicleFrontImageView, "viewBinding.vehicleFrontImageView");
                    final File data = new File(file.getAbsolutePath());
                    final ImageLoader imageLoader = AppImageLoaders.getImageLoader();
                    final Context context = vehicleFrontImageView.getContext();
                    // The defaults come from the shared image loader. Each request copies
                    // precision, scale, the RGB565 and hardware flags, and the placeholder, error
                    // and fallback drawables from them.
                    final ImageRequestDefaults defaults = ImageRequestFactory.getDefaults(context, "context", imageLoader, "defaults");
                    final Precision precision = defaults.precision;
                    final Scale2 scale3 = defaults.scale;
                    // Bitmap.Config.HARDWARE exists only from API 26, so older devices fall back
                    // to ARGB_8888.
                    final Bitmap.Config config_ARGB_8888 = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                    // The same ENABLED value fills all three cache-policy arguments of the
                    // request.
                    final CachePolicy enabled = CachePolicy.ENABLED;
                    final boolean allowRgb565 = defaults.allowRgb565;
                    final boolean allowHardware = defaults.allowHardware;
                    defaults.getClass();
                    final Drawable placeholder = defaults.placeholder;
                    final Drawable error = defaults.error;
                    final Drawable fallback = defaults.fallback;
                    // Wrapping the view in an ImageViewTarget lets the loader set the decoded
                    // image on it directly.
                    final ImageViewTarget target = new ImageViewTarget(vehicleFrontImageView);
                    // The shared empty headers are null-checked with the Kotlin intrinsic, which
                    // fails fast if that value is missing.
                    final Headers headers = ImageUtilsKt.emptyHeaders;
                    Intrinsics.checkNotNullExpressionValue(headers, "headers?.build().orEmpty()");
                    final EmptyTags tags = EmptyTags.instance;
                    // Arguments are positional, with three zeros and one null among them, so their
                    // order must match the ImageRequest constructor exactly.
                    imageLoader.b(new ImageRequest(context, data, target, null, emptyList, precision, scale3, emptyList, config_ARGB_8888, headers, tags, enabled, enabled, enabled, allowRgb565, allowHardware, 0, 0, 0, placeholder, error, fallback));
                    final MutableLiveData<String> photoPath = ((PreRentCameraViewModel) fragment2.getViewModel()).photoPath;
                    final String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                    // The view model receives the path of the copy returned by copyFile, while the
                    // previews load the original capture. postValue delivers on the main thread
                    // later, so observers see the path asynchronously.
                    photoPath.postValue(fragment2.copyFile(absolutePath).getAbsolutePath());
                    // The second load draws the same original file into the large preview.
                    final AppCompatImageView vehiclePreview = ((PrerentPhotoBindingBase) fragment2.getViewBinding()).vehiclePreview;
                    Intrinsics.checkNotNullExpressionValue(vehiclePreview, "viewBinding.vehiclePreview");
                    final File data2 = new File(file.getAbsolutePath());
                    final ImageLoader imageLoader2 = AppImageLoaders.getImageLoader();
                    final Context context2 = vehiclePreview.getContext();
                    final ImageRequestDefaults defaults2 = ImageRequestFactory.getDefaults(context2, "context", imageLoader2, "defaults");
                    final Precision precision2 = defaults2.precision;
                    final Scale2 scale4 = defaults2.scale;
                    final Bitmap.Config config_ARGB_88882 = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                    final CachePolicy enabled2 = CachePolicy.ENABLED;
                    final boolean allowRgb5652 = defaults2.allowRgb565;
                    final boolean allowHardware2 = defaults2.allowHardware;
                    defaults2.getClass();
                    final Drawable placeholder2 = defaults2.placeholder;
                    final Drawable error2 = defaults2.error;
                    final Drawable fallback2 = defaults2.fallback;
                    final ImageViewTarget target2 = new ImageViewTarget(vehiclePreview);
                    final Headers headers2 = ImageUtilsKt.emptyHeaders;
                    Intrinsics.checkNotNullExpressionValue(headers2, "headers?.build().orEmpty()");
                    final EmptyTags tags2 = EmptyTags.instance;
                    imageLoader2.b(new ImageRequest(context2, data2, target2, null, emptyList, precision2, scale4, emptyList, config_ARGB_88882, headers2, tags2, enabled2, enabled2, enabled2, allowRgb5652, allowHardware2, 0, 0, 0, placeholder2, error2, fallback2));
                    // The third load uses a bundled drawable resource id as its data instead of
                    // the file. After it, vehiclePreview switches to CENTER_CROP and isDone is
                    // posted true.
                    final AppCompatImageView vehicleSimulatePreview = ((PrerentPhotoBindingBase) fragment2.getViewBinding()).vehicleSimulatePreview;
                    Intrinsics.checkNotNullExpressionValue(vehicleSimulatePreview, "viewBinding.vehicleSimulatePreview");
                    final ImageLoader imageLoader3 = AppImageLoaders.getImageLoader();
                    final Context context3 = vehicleSimulatePreview.getContext();
                    final ImageRequestDefaults defaults3 = ImageRequestFactory.getDefaults(context3, "context", imageLoader3, "defaults");
                    final Precision precision3 = defaults3.precision;
                    final Scale2 scale5 = defaults3.scale;
                    final Bitmap.Config config_ARGB_88883 = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                    final CachePolicy enabled3 = CachePolicy.ENABLED;
                    final boolean allowRgb5653 = defaults3.allowRgb565;
                    final boolean allowHardware3 = defaults3.allowHardware;
                    defaults3.getClass();
                    final Drawable placeholder3 = defaults3.placeholder;
                    final Drawable error3 = defaults3.error;
                    final Drawable fallback3 = defaults3.fallback;
                    final Integer simulateFront = R.drawable.ic_vehicle_simulate_front;
                    final ImageViewTarget target3 = new ImageViewTarget(vehicleSimulatePreview);
                    final Headers headers3 = ImageUtilsKt.emptyHeaders;
                    Intrinsics.checkNotNullExpressionValue(headers3, "headers?.build().orEmpty()");
                    final EmptyTags tags3 = EmptyTags.instance;
                    imageLoader3.b(new ImageRequest(context3, simulateFront, target3, null, emptyList, precision3, scale5, emptyList, config_ARGB_88883, headers3, tags3, enabled3, enabled3, enabled3, allowRgb5653, allowHardware3, 0, 0, 0, placeholder3, error3, fallback3));
                    ((PrerentPhotoBindingBase) fragment2.getViewBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((PreRentCameraViewModel) fragment2.getViewModel()).isDone.postValue(Boolean.TRUE);
                    final PrerentPhotoBindingBase binding = fragment2.getViewBinding();
                    final String[] carSide = fragment2.carSide;
                    // carSide is a Kotlin lateinit array: reading it before assignment makes this
                    // call throw UninitializedPropertyAccessException, so the throw null after it
                    // is never reached.
                    if (carSide == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carSide");
                        throw null;
                    }
                    // Index 1 requires carSide to hold at least two entries; both labels are set
                    // from that same element.
                    binding.carSideLabel.setText(carSide[1]);
                    final PrerentPhotoBindingBase binding2 = fragment2.getViewBinding();
                    final String[] carSide2 = fragment2.carSide;
                    if (carSide2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carSide");
                        throw null;
                    }
                    binding2.carSideLabelAlt.setText(carSide2[1]);
                    final AppCompatTextView vehicleFrontTextview = ((PrerentPhotoBindingBase) fragment2.getViewBinding()).vehicleFrontTextview;
                    Intrinsics.checkNotNullExpressionValue(vehicleFrontTextview, "viewBinding.vehicleFrontTextview");
                    // The front text view is hidden last, after both labels are set.
                    BindingAdapters.setVisible(vehicleFrontTextview, false);
                }
                return;
            }
            case 4:
            {
                // The target is cast to DamagePhotoRentFragment but kept as BaseBindingFragment,
                // so later calls cast the view model and binding again.
                final BaseBindingFragment damagePhotoRentFragment = (DamagePhotoRentFragment) this.target;
                Intrinsics.checkNotNullParameter(damagePhotoRentFragment, "this$0");
                final MutableLiveData<String> value = ((DamagePhotoViewModel) damagePhotoRentFragment.getViewModel()).interiorPhotoPath;
                String absolutePath2;
                // With a file, copyFile makes a copy and that copy's path is posted; without one,
                // null is posted.
                if (file != null) {
                    final String absolutePath1 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath1, "it1.absolutePath");
                    absolutePath2 = damagePhotoRentFragment.copyFile(absolutePath1).getAbsolutePath();
                }
                else {
                    absolutePath2 = null;
                }
                value.postValue(absolutePath2);
                ((DamagePhotoViewModel) damagePhotoRentFragment.getViewModel()).hasDashboardPhoto.postValue(Boolean.TRUE);
                // hasDashboardPhoto was just posted true whether or not a file arrived.
                final AppCompatImageView vehiclePreview2 = ((DamagePhotoRentBinding) damagePhotoRentFragment.getViewBinding()).vehiclePreview;
                Intrinsics.checkNotNullExpressionValue(vehiclePreview2, "viewBinding.vehiclePreview");
                if (file != null) {
                    path = file.getAbsolutePath();
                }
                // A null file falls back to an empty path, and the request below is still built
                // and sent.
                final String absolutePath4 = path == null ? "" : path;
                final File data3 = new File(absolutePath4);
                final ImageLoader imageLoader4 = AppImageLoaders.getImageLoader();
                final Context context4 = vehiclePreview2.getContext();
                final ImageRequestDefaults defaults4 = ImageRequestFactory.getDefaults(context4, "context", imageLoader4, "defaults");
                final Precision precision4 = defaults4.precision;
                final Scale2 scale6 = defaults4.scale;
                final Bitmap.Config config_ARGB_88884 = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                final CachePolicy enabled4 = CachePolicy.ENABLED;
                final boolean allowRgb5654 = defaults4.allowRgb565;
                final boolean allowHardware4 = defaults4.allowHardware;
                defaults4.getClass();
                final Drawable placeholder4 = defaults4.placeholder;
                final Drawable error4 = defaults4.error;
                final Drawable fallback4 = defaults4.fallback;
                final ImageViewTarget target4 = new ImageViewTarget(vehiclePreview2);
                final Headers headers4 = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(headers4, "headers?.build().orEmpty()");
                final EmptyTags tags4 = EmptyTags.instance;
                // As in the other branch, the preview loads the original capture, not the copy
                // whose path was posted above.
                imageLoader4.b(new ImageRequest(context4, data3, target4, null, emptyList, precision4, scale6, emptyList, config_ARGB_88884, headers4, tags4, enabled4, enabled4, enabled4, allowRgb5654, allowHardware4, 0, 0, 0, placeholder4, error4, fallback4));
                return;
            }
        }
    }
}
