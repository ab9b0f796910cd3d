/*
 * Bundles many single-method callbacks into one class. Each instance pairs a target object with an
 * integer kind, and each interface method casts the target to the type it expects and forwards the
 * call to it. Only accept, test and onImageFileReady branch on kind; the other methods depend only
 * on the target's type. A target of the wrong type therefore fails with ClassCastException when
 * the callback fires, not when the instance is built. The image-file path updates a fragment's
 * view model LiveData and starts image loads into its preview views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.facebook.login.LoginClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obsalio.ObsalioActivityWebViewFullScreen;
import com.obsalio.WebActionListener;
import com.allenia.moov.R;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoRentFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel;
import com.allenia.moov.ui.main.cancel.photo.CancelCameraFragment;

import java.io.File;
import java.util.Map;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

// One callback class shared by several call sites; "kind" selects the behaviour.
public final class DispatchingCallback implements ThrowingConsumer, LoginClient.c, GuardedExecutor.Block, Continuation, ValuePredicate, SubscriptionSource, GoogleMap.OnInfoWindowLongClickListener, WebActionListener, FileCallback {
    /**
     * Receiver of every forwarded call; it is set at construction and never replaced, since the
     * field is final.
     */
    public final Object target;
    /**
     * Selects the branch in accept, test and onImageFileReady. The switches name only 0, 3 and 8;
     * every other value falls to the default branch of each switch.
     */
    public final int kind;

    /**
     * Stores both values as given; nothing checks that kind matches the target's type.
     */
    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Kind 0 passes the fetch response to the stream manager's static helper, with the target
        // as the first argument. Any other kind, including 3 or 8, treats the target as a
        // TestDeviceHelper and hands it the response.
        switch (kind) {
            case 0:
                InAppMessageStreamManager.l((InAppMessageStreamManager) target, (CampaignFetchResponse) obj);
                break;
            default:
                ((TestDeviceHelper) target).processCampaignFetch((CampaignFetchResponse) obj);
                break;
        }
    }

    @Override
    public void onActionTriggered(String str) {
        // Ignores kind; the target must be the full-screen web view activity, and the action
        // string is passed through unchanged.
        ObsalioActivityWebViewFullScreen.a((ObsalioActivityWebViewFullScreen) target, str);
    }

    @Override
    public void onInfoWindowLongClick(Marker marker) {
        // Ignores kind, and the marker argument is not read; the target must be of the clustering
        // renderer type or the cast fails.
        com.google.maps.android.clustering.view.a renderer = (com.google.maps.android.clustering.view.a) target;
        int staticValue = com.google.maps.android.clustering.view.a.a_4;
        renderer.getClass();
    }

    @Override
    public void subscribe(EventEmitter emitter) {
        // Ignores kind. The emitter is cast to the bound emitter type before it is passed on, so
        // any other EventEmitter implementation fails the cast.
        ProgrammaticContextualTriggerFlowableModule.a((ProgrammaticContextualTriggerFlowableModule) target, (EmitterFactory.BoundEmitter) emitter);
    }

    @Override
    public boolean test(Object obj) {
        // Kind 3 asks the campaign cache client to judge a fetch response. Every other kind, 0
        // included, asks the stream manager to judge a single campaign's content, so the object
        // passed must match the type that branch expects.
        switch (kind) {
            case 3:
                return CampaignCacheClient.c((CampaignCacheClient) target, (CampaignFetchResponse) obj);
            default:
                return InAppMessageStreamManager.a((InAppMessageStreamManager) target, (CampaignProto$ThickContent) obj);
        }
    }

    @Override
    public void onImageFileReady(java.io.File file) {
        // Defaults.INSTANCE goes into each ImageRequest built below twice, in the fifth and eighth
        // argument positions.
        Defaults defaults = Defaults.INSTANCE;
        int i = kind;
        Object obj = target;
        switch (i) {
            // Kind 8 handles a finished right-side damage photo. It shows the file as a thumbnail,
            // records the resized path in the view model, then switches the main preview and both
            // titles to the next side.
            case 8:
                DamagePhotoRentFragment damagePhotoRentFragment = (DamagePhotoRentFragment) obj;
                Intrinsics.checkNotNullParameter(damagePhotoRentFragment, "this$0");
                RoundedImageView roundedImageView = ((DamagePhotoRentBinding) damagePhotoRentFragment.getBinding()).vehicleRightImageView;
                Intrinsics.checkNotNullExpressionValue(roundedImageView, "viewBinding.vehicleRightImageView");
                // A null file throws here, unlike the default branch, which skips all work when
                // the file is null.
                Intrinsics.checkNotNull(file);
                String absolutePath = file.getAbsolutePath();
                File file2 = new File(absolutePath);
                // Each image load below repeats one recipe. It gets the shared loader, takes the
                // defaults for the view's context, and chooses HARDWARE bitmaps on API 26 and
                // later or ARGB_8888 before that. It then enables all three cache policies,
                // targets the view, and hands the request to createSession.
                TaskRunner taskRunnerA = AppImageLoaders.get();
                Context context = roundedImageView.getContext();
                ImageRequestDefaults imageRequestDefaultsA = ImageRequestFactory.defaultsOf(context, "context", taskRunnerA, "defaults");
                Precision precision = imageRequestDefaultsA.precision;
                Scale2 scale2 = imageRequestDefaultsA.scale;
                Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy cachePolicy = CachePolicy.ENABLED;
                boolean z = imageRequestDefaultsA.allowHardware;
                boolean z2 = imageRequestDefaultsA.allowRgb565;
                imageRequestDefaultsA.getClass();
                Drawable drawable = imageRequestDefaultsA.placeholder;
                Drawable drawable2 = imageRequestDefaultsA.error;
                Drawable drawable3 = imageRequestDefaultsA.fallback;
                ImageViewTarget imageViewTarget = new ImageViewTarget(roundedImageView);
                Headers headers = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(headers, "headers?.build().orEmpty()");
                EmptyTags tags = EmptyTags.EMPTY;
                taskRunnerA.createSession(new ImageRequest(context, file2, imageViewTarget, null, defaults, precision, scale2, defaults, config, headers, tags, cachePolicy, cachePolicy, cachePolicy, z, z2, 0, 0, 0, drawable, drawable2, drawable3));
                // The view model gets the resized copy's path, while the image views load the
                // original file. resizeImage runs on the calling thread, and postValue delivers
                // both this path and the taken flag on the main thread later, so observers may see
                // them only after this method returns.
                MutableLiveData<String> mutableLiveData = ((DamagePhotoViewModel) damagePhotoRentFragment.getViewModel()).rightPhotoPath;
                String absolutePath2 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "file.absolutePath");
                mutableLiveData.postValue(damagePhotoRentFragment.resizeImage(absolutePath2).getAbsolutePath());
                ((DamagePhotoViewModel) damagePhotoRentFragment.getViewModel()).rightPhotoTaken.postValue(Boolean.TRUE);
                // The original file is also shown in the large preview, alongside the thumbnail
                // loaded above.
                AppCompatImageView appCompatImageView = ((DamagePhotoRentBinding) damagePhotoRentFragment.getBinding()).vehiclePreview;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.vehiclePreview");
                String absolutePath3 = file.getAbsolutePath();
                File file3 = new File(absolutePath3);
                TaskRunner taskRunnerA3 = AppImageLoaders.get();
                Context context3 = appCompatImageView.getContext();
                ImageRequestDefaults imageRequestDefaultsA3 = ImageRequestFactory.defaultsOf(context3, "context", taskRunnerA3, "defaults");
                Precision precision3 = imageRequestDefaultsA3.precision;
                Scale2 scale2_3 = imageRequestDefaultsA3.scale;
                Bitmap.Config config3 = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy cachePolicy3 = CachePolicy.ENABLED;
                boolean z3 = imageRequestDefaultsA3.allowHardware;
                boolean z4 = imageRequestDefaultsA3.allowRgb565;
                imageRequestDefaultsA3.getClass();
                Drawable drawable4 = imageRequestDefaultsA3.placeholder;
                Drawable drawable5 = imageRequestDefaultsA3.error;
                Drawable drawable6 = imageRequestDefaultsA3.fallback;
                ImageViewTarget imageViewTarget2 = new ImageViewTarget(appCompatImageView);
                Headers headers3 = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(headers3, "headers?.build().orEmpty()");
                EmptyTags tags3 = EmptyTags.EMPTY;
                taskRunnerA3.createSession(new ImageRequest(context3, file3, imageViewTarget2, null, defaults, precision3, scale2_3, defaults, config3, headers3, tags3, cachePolicy3, cachePolicy3, cachePolicy3, z3, z4, 0, 0, 0, drawable4, drawable5, drawable6));
                // The simulated preview loads a bundled drawable resource id instead of a file, so
                // this load does not depend on the photo.
                AppCompatImageView appCompatImageView2 = ((DamagePhotoRentBinding) damagePhotoRentFragment.getBinding()).vehicleSimulatePreview;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "viewBinding.vehicleSimulatePreview");
                TaskRunner taskRunnerA4 = AppImageLoaders.get();
                Context context4 = appCompatImageView2.getContext();
                ImageRequestDefaults imageRequestDefaultsA4 = ImageRequestFactory.defaultsOf(context4, "context", taskRunnerA4, "defaults");
                Precision precision4 = imageRequestDefaultsA4.precision;
                Scale2 scale2_4 = imageRequestDefaultsA4.scale;
                Bitmap.Config config4 = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy cachePolicy4 = CachePolicy.ENABLED;
                boolean z5 = imageRequestDefaultsA4.allowHardware;
                boolean z6 = imageRequestDefaultsA4.allowRgb565;
                imageRequestDefaultsA4.getClass();
                Drawable drawable7 = imageRequestDefaultsA4.placeholder;
                Drawable drawable8 = imageRequestDefaultsA4.error;
                Drawable drawable9 = imageRequestDefaultsA4.fallback;
                ImageViewTarget imageViewTarget3 = new ImageViewTarget(appCompatImageView2);
                Headers headers4 = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(headers4, "headers?.build().orEmpty()");
                EmptyTags tags4 = EmptyTags.EMPTY;
                taskRunnerA4.createSession(new ImageRequest(context4, Integer.valueOf(R.drawable.ic_vehicle_left_90), imageViewTarget3, null, defaults, precision4, scale2_4, defaults, config4, headers4, tags4, cachePolicy4, cachePolicy4, cachePolicy4, z5, z6, 0, 0, 0, drawable7, drawable8, drawable9));
                ((DamagePhotoRentBinding) damagePhotoRentFragment.getBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Both texts take carSide[3]. Reading carSide before it is set throws
                // UninitializedPropertyAccessException, and an array with fewer than four entries
                // throws ArrayIndexOutOfBoundsException.
                DamagePhotoRentBinding bindingA2 = damagePhotoRentFragment.getBinding();
                String[] strArr2 = damagePhotoRentFragment.carSide;
                if (strArr2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carSide");
                    throw null;
                }
                bindingA2.sideTitleText.setText(strArr2[3]);
                DamagePhotoRentBinding bindingA3 = damagePhotoRentFragment.getBinding();
                String[] strArr3 = damagePhotoRentFragment.carSide;
                if (strArr3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carSide");
                    throw null;
                }
                bindingA3.sideNameText.setText(strArr3[3]);
                break;
            default:
                // Every kind other than 8 treats the target as the cancel camera fragment; a null
                // file skips all work and reaches the outer break.
                BaseCameraFragment cancelCameraFragment = (CancelCameraFragment) obj;
                Intrinsics.checkNotNullParameter(cancelCameraFragment, "this$0");
                if (file != null) {
                    String absolutePath4 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath4, "file.absolutePath");
                    // Only the resized path is posted and stored; the preview below still loads
                    // the original file.
                    String absolutePath5 = cancelCameraFragment.resizeImage(absolutePath4).getAbsolutePath();
                    ((CancelViewModel) cancelCameraFragment.getViewModel()).photoPath.postValue(absolutePath5);
                    // The repository map can be null, in which case the photo is posted but not
                    // recorded by side. When the map exists, put replaces any earlier path stored
                    // under OPTIONAL5.
                    Map<CancelRentSide, String> map = ((CancelViewModel) cancelCameraFragment.getViewModel()).repository.photosBySide;
                    if (map != null) {
                        CancelRentSide side = CancelRentSide.OPTIONAL5;
                        Intrinsics.checkNotNullExpressionValue(absolutePath5, "resizedImage");
                        map.put(side, absolutePath5);
                    }
                    ((CancelViewModel) cancelCameraFragment.getViewModel()).photoSelected.postValue(Boolean.TRUE);
                    // This preview ends with CENTER_CROP, whereas the damage-photo branch sets
                    // FIT_CENTER on its preview.
                    AppCompatImageView appCompatImageView3 = ((CancelCameraBinding) cancelCameraFragment.getBinding()).vehiclePreview;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "viewBinding.vehiclePreview");
                    String absolutePath6 = file.getAbsolutePath();
                    File file6 = new File(absolutePath6);
                    TaskRunner taskRunnerA6 = AppImageLoaders.get();
                    Context context6 = appCompatImageView3.getContext();
                    ImageRequestDefaults imageRequestDefaultsA6 = ImageRequestFactory.defaultsOf(context6, "context", taskRunnerA6, "defaults");
                    Precision precision6 = imageRequestDefaultsA6.precision;
                    Scale2 scale2_6 = imageRequestDefaultsA6.scale;
                    Bitmap.Config config6 = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                    CachePolicy cachePolicy6 = CachePolicy.ENABLED;
                    boolean z7 = imageRequestDefaultsA6.allowHardware;
                    boolean z8 = imageRequestDefaultsA6.allowRgb565;
                    imageRequestDefaultsA6.getClass();
                    Drawable drawable10 = imageRequestDefaultsA6.placeholder;
                    Drawable drawable11 = imageRequestDefaultsA6.error;
                    Drawable drawable12 = imageRequestDefaultsA6.fallback;
                    ImageViewTarget imageViewTarget6 = new ImageViewTarget(appCompatImageView3);
                    Headers headers6 = ImageUtilsKt.emptyHeaders;
                    Intrinsics.checkNotNullExpressionValue(headers6, "headers?.build().orEmpty()");
                    EmptyTags tags6 = EmptyTags.EMPTY;
                    taskRunnerA6.createSession(new ImageRequest(context6, file6, imageViewTarget6, null, defaults, precision6, scale2_6, defaults, config6, headers6, tags6, cachePolicy6, cachePolicy6, cachePolicy6, z7, z8, 0, 0, 0, drawable10, drawable11, drawable12));
                    ((CancelCameraBinding) cancelCameraFragment.getBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                }
                break;
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores kind; the continuation's result is whatever Utils.d returns for the completion
        // source and the finished task.
        return Utils.d((TaskCompletionSource) target, task);
    }

    @Override
    public Object execute() {
        ((GuardedWorkHost) target).work.perform();
        // Always returns null; the work has already run on the caller's thread through the
        // target's work field.
        return null;
    }
}
