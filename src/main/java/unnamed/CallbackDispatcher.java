/*
 * Adapts many small callback interfaces onto one class. Each instance pairs a target object with
 * an integer kind, and every interface method casts the target to the type it expects and forwards
 * the call. accept, apply and onFileReady serve several callbacks, so they switch on kind. The
 * other methods ignore kind. If the kind and the target's runtime type disagree, the cast fails
 * with ClassCastException. The two onFileReady branches show a newly captured photo in image views
 * through the shared image loader and publish a processed copy's path through the fragment's view
 * model.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obsalio.BehaviorManager;
import com.obsalio.TokenResult;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoRentFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel;
import com.allenia.moov.ui.main.cancel.photo.CancelCameraFragment;

import java.io.File;
import java.util.Map;

import okhttp3.Headers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements ThrowingConsumer, ActivityResultCallback,
        com.google.android.datatransport.runtime.scheduling.persistence.d.a, Deferred.DeferredHandler, Continuation,
        Mapper, ProgramaticContextualTriggers.Listener, SuccessContinuation, ValueTransformer, TokenResult, FileCallback {
    // selects which of the wrapped callbacks this instance performs
    public final int kind;
    /**
     * The receiver each callback forwards to, and its type depends on kind. For example, accept
     * with kind 0 needs a CampaignCacheClient, and onFileReady with kind 9 needs a
     * DamagePhotoRentFragment.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched kind and target only fails when the callback
     * actually runs.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 and 1 both expect a CampaignsResponse. Every other kind takes the default branch
        // and casts the value to Throwable for RateLimiterClient's static helper.
        switch (this.kind) {
            case 0:
                CampaignCacheClient.b((CampaignCacheClient) this.target, (CampaignsResponse) obj);
                return;
            case 1:
                ((AnalyticsEventsManager) this.target).updateContextualTriggers((CampaignsResponse) obj);
                return;
            default:
                RateLimiterClient.c((RateLimiterClient) this.target, (Throwable) obj);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // kind is not consulted. The target is cast to a Kotlin function unconditionally and
        // receives the ActivityResult unchanged.
        Function1 function1 = (Function1) this.target;
        ActivityResult result = (ActivityResult) obj;
        int hostFlags = ResultHost.flags;
        // A null target throws here, before the function is invoked.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(result);
    }

    @Override
    public Object apply(Object obj) {
        // Only kinds 1 and 4 are matched. Every other kind falls through to the EventGDTLogger
        // branch with the value cast to SessionEvent.
        switch (this.kind) {
            case 1:
                com.google.android.datatransport.runtime.scheduling.persistence.d store = (com.google.android.datatransport.runtime.scheduling.persistence.d) this.target;
                Cursor cursor = (Cursor) obj;
                int ignored = com.google.android.datatransport.runtime.scheduling.persistence.d.a;
                // For each row, column 0 is read as an int and column 1 as a string, and both go
                // to the store with the MAX_RETRIES_REACHED drop reason. An empty cursor does
                // nothing, and the branch always returns null.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    store.j(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
            case 4:
                // The stream manager and the thick content go to InAppMessageStreamManager's
                // static helper, and its result is returned as is.
                return InAppMessageStreamManager.B((InAppMessageStreamManager) this.target, (CampaignProto$ThickContent) obj);
            default:
                return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
        }
    }

    @Override
    public void onFileReady(File file) {
        // Passed in two argument slots of every ImageRequest built below, in both branches.
        DefaultRequestOption defaultOption = DefaultRequestOption.INSTANCE;
        switch (this.kind) {
            // Kind 9 shows the captured file in the back and preview views and publishes a resized
            // copy's path. It also loads a fixed drawable into the simulate view and replaces the
            // caption and submit texts.
            case 9: {
                DamagePhotoRentFragment damagePhotoRentFragment = (DamagePhotoRentFragment) this.target;
                Intrinsics.checkNotNullParameter(damagePhotoRentFragment, "this$0");
                RoundedImageView roundedImageView = ((DamagePhotoBinding) damagePhotoRentFragment.getViewBinding()).vehicleBackImageView;
                Intrinsics.checkNotNullExpressionValue(roundedImageView, "viewBinding.vehicleBackImageView");
                // Unlike the default branch, a null file throws here instead of returning quietly.
                Intrinsics.checkNotNull(file);
                String backPath = file.getAbsolutePath();
                File backFile = new File(backPath);
                TaskRunner backLoader = AppImageLoaders.get();
                Context backContext = roundedImageView.getContext();
                // Defaults come from the shared loader. Each of the three views repeats this same
                // request setup with its own context and ImageViewTarget.
                ImageRequestDefaults backDefaults = ImageLoaderSupport.defaultsOf(backContext, "context", backLoader, "defaults");
                Precision backPrecision = backDefaults.precision;
                RequestDispatcher backDispatcher = backDefaults.dispatcher;
                // HARDWARE bitmaps exist only from API 26, so older devices fall back to
                // ARGB_8888. The same choice is made again for each request.
                Bitmap.Config backConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                // The same ENABLED value fills all three cache policy slots of the request.
                CachePolicy backCachePolicy = CachePolicy.ENABLED;
                boolean backAllowHardware = backDefaults.allowHardware;
                boolean backAllowRgb565 = backDefaults.allowRgb565;
                Drawable backPlaceholder = backDefaults.placeholder;
                Drawable backError = backDefaults.error;
                Drawable backFallback = backDefaults.fallback;
                ImageViewTarget backTarget = new ImageViewTarget(roundedImageView);
                Headers backHeaders = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(backHeaders, "headers?.build().orEmpty()");
                EmptyTags backTags = EmptyTags.INSTANCE;
                // The request is handed to the loader, and nothing is kept from the call. The
                // image reaches the view through the ImageViewTarget.
                backLoader.createSession(new ImageRequest(backContext, backFile, backTarget, null, defaultOption, backPrecision, backDispatcher, defaultOption, backConfig, backHeaders, backTags, backCachePolicy, backCachePolicy, backCachePolicy, backAllowHardware, backAllowRgb565, 0, 0, 0, backPlaceholder, backError, backFallback));
                MutableLiveData<String> mutableLiveData = ((DamagePhotoViewModel) damagePhotoRentFragment.getPhotoViewModel()).photoPath;
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                // The view model receives the resized copy's path, while the image views load the
                // original file. postValue delivers asynchronously on the main thread, so
                // observers see the new path later.
                mutableLiveData.postValue(damagePhotoRentFragment.resizeImage(absolutePath).getAbsolutePath());
                ((DamagePhotoViewModel) damagePhotoRentFragment.getPhotoViewModel()).isPhotoTaken.postValue(Boolean.TRUE);
                AppCompatImageView previewImageView = ((DamagePhotoBinding) damagePhotoRentFragment.getViewBinding()).vehiclePreview;
                Intrinsics.checkNotNullExpressionValue(previewImageView, "viewBinding.vehiclePreview");
                String previewPath = file.getAbsolutePath();
                File previewFile = new File(previewPath);
                TaskRunner previewLoader = AppImageLoaders.get();
                Context previewContext = previewImageView.getContext();
                ImageRequestDefaults previewDefaults = ImageLoaderSupport.defaultsOf(previewContext, "context", previewLoader, "defaults");
                Precision previewPrecision = previewDefaults.precision;
                RequestDispatcher previewDispatcher = previewDefaults.dispatcher;
                Bitmap.Config previewConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy previewCachePolicy = CachePolicy.ENABLED;
                boolean previewAllowHardware = previewDefaults.allowHardware;
                boolean previewAllowRgb565 = previewDefaults.allowRgb565;
                Drawable previewPlaceholder = previewDefaults.placeholder;
                Drawable previewError = previewDefaults.error;
                Drawable previewFallback = previewDefaults.fallback;
                ImageViewTarget previewTarget = new ImageViewTarget(previewImageView);
                Headers previewHeaders = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(previewHeaders, "headers?.build().orEmpty()");
                EmptyTags previewTags = EmptyTags.INSTANCE;
                previewLoader.createSession(new ImageRequest(previewContext, previewFile, previewTarget, null, defaultOption, previewPrecision, previewDispatcher, defaultOption, previewConfig, previewHeaders, previewTags, previewCachePolicy, previewCachePolicy, previewCachePolicy, previewAllowHardware, previewAllowRgb565, 0, 0, 0, previewPlaceholder, previewError, previewFallback));
                ((DamagePhotoBinding) damagePhotoRentFragment.getViewBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                AppCompatImageView simulateImageView = ((DamagePhotoBinding) damagePhotoRentFragment.getViewBinding()).vehicleSimulatePreview;
                Intrinsics.checkNotNullExpressionValue(simulateImageView, "viewBinding.vehicleSimulatePreview");
                TaskRunner simulateLoader = AppImageLoaders.get();
                Context simulateContext = simulateImageView.getContext();
                ImageRequestDefaults simulateDefaults = ImageLoaderSupport.defaultsOf(simulateContext, "context", simulateLoader, "defaults");
                Precision simulatePrecision = simulateDefaults.precision;
                RequestDispatcher simulateDispatcher = simulateDefaults.dispatcher;
                Bitmap.Config simulateConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy simulateCachePolicy = CachePolicy.ENABLED;
                boolean simulateAllowHardware = simulateDefaults.allowHardware;
                boolean simulateAllowRgb565 = simulateDefaults.allowRgb565;
                Drawable simulatePlaceholder = simulateDefaults.placeholder;
                Drawable simulateError = simulateDefaults.error;
                Drawable simulateFallback = simulateDefaults.fallback;
                // The simulate view loads a drawable resource id rather than the captured file.
                Integer simulateDrawable = com.allenia.moov.R.drawable.ic_vehicle_simulate_front;
                ImageViewTarget simulateTarget = new ImageViewTarget(simulateImageView);
                Headers simulateHeaders = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(simulateHeaders, "headers?.build().orEmpty()");
                EmptyTags simulateTags = EmptyTags.INSTANCE;
                simulateLoader.createSession(new ImageRequest(simulateContext, simulateDrawable, simulateTarget, null, defaultOption, simulatePrecision, simulateDispatcher, defaultOption, simulateConfig, simulateHeaders, simulateTags, simulateCachePolicy, simulateCachePolicy, simulateCachePolicy, simulateAllowHardware, simulateAllowRgb565, 0, 0, 0, simulatePlaceholder, simulateError, simulateFallback));
                DamagePhotoBinding captionBinding = (DamagePhotoBinding) damagePhotoRentFragment.getViewBinding();
                // A null carSide throws UninitializedPropertyAccessException rather than a plain
                // NullPointerException. The same check repeats before the submit text.
                String[] strArr = damagePhotoRentFragment.carSide;
                if (strArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carSide");
                    throw null;
                }
                // Index 4 is used for both caption and submit texts, so carSide needs at least
                // five entries or an ArrayIndexOutOfBoundsException follows.
                captionBinding.captionText.setText(strArr[4]);
                DamagePhotoBinding submitBinding = (DamagePhotoBinding) damagePhotoRentFragment.getViewBinding();
                String[] strArr2 = damagePhotoRentFragment.carSide;
                if (strArr2 != null) {
                    submitBinding.submitText.setText(strArr2[4]);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("carSide");
                    throw null;
                }
            }
            default: {
                // Every kind other than 9 casts the target to CancelCameraFragment.
                BaseCameraFragment fragment = (CancelCameraFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null file is ignored, and neither the view model nor any view is touched.
                if (file == null) {
                    return;
                }
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                // The compressed copy's path, not the original's, is what gets posted to hint and
                // stored in the repository.
                String resizedPath = fragment.compressImage(absolutePath).getAbsolutePath();
                ((CancelViewModel) fragment.getViewModel()).hint.postValue(resizedPath);
                Map map = ((CancelViewModel) fragment.getViewModel()).repository.photos;
                // Without a photo map the path is still posted but not recorded. An existing
                // OPTIONAL6 entry is overwritten.
                if (map != null) {
                    CancelRentSide cancelRentSide = CancelRentSide.OPTIONAL6;
                    Intrinsics.checkNotNullExpressionValue(resizedPath, "resizedImage");
                    map.put(cancelRentSide, resizedPath);
                }
                ((CancelViewModel) fragment.getViewModel()).isExpanded.postValue(Boolean.TRUE);
                // The preview loads the original, uncompressed file.
                AppCompatImageView appCompatImageView = ((BaseBinding) fragment.getBinding()).vehiclePreview;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.vehiclePreview");
                String previewPath = file.getAbsolutePath();
                File previewFile = new File(previewPath);
                TaskRunner loader = AppImageLoaders.get();
                Context context = appCompatImageView.getContext();
                ImageRequestDefaults defaults = ImageLoaderSupport.defaultsOf(context, "context", loader, "defaults");
                Precision precision = defaults.precision;
                RequestDispatcher dispatcher = defaults.dispatcher;
                Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy cachePolicy = CachePolicy.ENABLED;
                boolean allowHardware = defaults.allowHardware;
                boolean allowRgb565 = defaults.allowRgb565;
                Drawable placeholder = defaults.placeholder;
                Drawable error = defaults.error;
                Drawable fallback = defaults.fallback;
                ImageViewTarget imageViewTarget = new ImageViewTarget(appCompatImageView);
                Headers headers = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(headers, "headers?.build().orEmpty()");
                EmptyTags emptyTags = EmptyTags.INSTANCE;
                loader.createSession(new ImageRequest(context, previewFile, imageViewTarget, null, defaultOption, precision, dispatcher, defaultOption, config, headers, emptyTags, cachePolicy, cachePolicy, cachePolicy, allowHardware, allowRgb565, 0, 0, 0, placeholder, error, fallback));
                ((BaseBinding) fragment.getBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return;
            }
        }
    }

    /**
     * kind is not consulted. The listener and the provider go unchanged to
     * RemoteConfigDeferredProxy's static helper.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    /**
     * Both token strings are passed unchanged, with the target, to BehaviorManager's static
     * helper.
     */
    @Override // com.obsalio.TokenResult
    public void onTokenReceived(String str, String str2) {
        BehaviorManager.a((BehaviorManager) this.target, str, str2);
    }

    /**
     * This overload receives a ConfigContainer as a success continuation. The one below receives
     * the whole Task as a plain Continuation.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The target must be a TaskCompletionSource. The helper's return value becomes this
        // continuation's result.
        return Utils.b((TaskCompletionSource) this.target, task);
    }
}
