/*
 * Routes many unrelated callbacks through one class that stores a target object and an integer
 * kind: activity results, task continuations and failures, map info windows, captured photos and
 * bottom navigation. Every callback casts target to the type it needs and acts on it, so an
 * instance works only for the callback its target was built for. A mismatch surfaces as a
 * ClassCastException when that callback fires. onActivityResult and onPhotoCaptured also switch on
 * kind to pick a branch; the other callbacks ignore kind. Fields never change after construction,
 * and all effects land in the target's view models, bindings or delegated calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoRentFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel;
import com.allenia.moov.ui.main.BottomMenuState;
import com.allenia.moov.ui.main.MainFragment;
import com.allenia.moov.ui.main.cancel.photo.CancelCameraFragment;
import com.allenia.moov.ui.main.cleanliness.photo.CleanlinessPhotoFragment;

import java.io.File;
import java.util.Map;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackHandler
implements ActivityResultCallback,
ListenerMarker,
OnFailureListener,
SuccessContinuation,
GoogleMap.OnInfoWindowClickListener,
FileCallback,
BottomNavigationView.OnNavigationItemSelectedListener
{
    // Selects which of the shared callbacks this instance serves.
    public final int kind;
    /**
     * Receiver of every callback. Its required runtime type depends on which callback fires and,
     * for onActivityResult and onPhotoCaptured, on kind.
     */
    public final Object target;

    /**
     * Both values are stored without checks, so a wrong target or kind only shows up when a
     * callback runs.
     */
    public MultiCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        Object owner = this.target;
        // kind 0 forwards the raw result with the target to ActivityResultCallerKt.a. Every other
        // kind falls to the invoice branch; for example, kind 3 casts target to InvoiceFragment
        // and result to Uri.
        switch (this.kind) {
            default: {
                InvoiceFragment invoiceFragment = (InvoiceFragment) owner;
                Uri uri = (Uri) result;
                // The transaction is read from the view model's LiveData at the moment the result
                // arrives, so it is null if none has been loaded yet.
                HttpTransaction transaction = ((InvoiceViewModel) invoiceFragment.viewModel.getValue()).transaction.getValue();
                // Saving needs both a chosen document Uri and a transaction. If either is null,
                // the method skips the save and shows the failure toast instead.
                if (uri != null && transaction != null) {
                    // The save runs as a coroutine in the fragment's lifecycle scope, so it is
                    // cancelled if that lifecycle is destroyed.
                    ViewUtils.launch(LifecycleOwnerKt.getLifecycleScope(invoiceFragment), null, new SaveInvoiceCoroutine(invoiceFragment, uri, transaction, null), 3);
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(invoiceFragment.requireContext(), ChuckerStringRes.chucker_save_failed_to_open_document, 0).show();
                return;
            }
            case 0:
                ActivityResultCallerKt.a((ResultCallbackFunction) owner, result);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // kind is ignored here. target must be a CampaignProto$ThickContent and value a Boolean,
        // or the casts throw; the result of InAppMessageStreamManager.e is returned unchanged.
        return InAppMessageStreamManager.e((CampaignProto$ThickContent) this.target, (Boolean) value);
    }

    @Override
    public final void onFailure(Exception exception) {
        // kind is ignored here. target must be a CompletionSource, and it is passed together with
        // the exception to InAppMessageStreamManager.t.
        InAppMessageStreamManager.t((CompletionSource) this.target, exception);
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        // Info window clicks are not handled.
    }

    @Override
    public final void onPhotoCaptured(File file) {
        // One shared default object fills two argument positions in every ImageRequest built
        // below.
        Defaults defaultValue = Defaults.INSTANCE;
        Object owner = this.target;
        // kind 7 handles the front damage photo and kind 9 the cancel-flow photo. Every other kind
        // is treated as the cleanliness photo, and each branch casts target to its own fragment
        // type.
        switch (this.kind) {
            default: {
                CleanlinessPhotoFragment fragment = (CleanlinessPhotoFragment) owner;
                AppCompatImageView previewIv = ((CleanlinessBinding) fragment.getBinding()).previewIv;
                // A null file throws here, whereas the kind 9 branch skips all work for a null
                // file.
                Intrinsics.checkNotNull(file);
                File imageFile = new File(file.getAbsolutePath());
                TaskRunner imageLoader = AppImageLoaders.getDefaultLoader();
                Context context = previewIv.getContext();
                ImageRequestDefaults requestDefaults = ImageRequestFactory.createDefaults(context, "context", imageLoader, "defaults");
                Precision precision = requestDefaults.precision;
                Scale scale = requestDefaults.scale;
                // HARDWARE bitmaps exist only from API 26, so older devices get ARGB_8888. The
                // same choice is repeated for each request in this method.
                Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                // The same ENABLED policy fills all three policy arguments of the request.
                CachePolicy policy = CachePolicy.ENABLED;
                boolean allowRgb565 = requestDefaults.allowRgb565;
                boolean allowHardware = requestDefaults.allowHardware;
                Drawable placeholder = requestDefaults.placeholder;
                Drawable error = requestDefaults.error;
                Drawable fallback = requestDefaults.fallback;
                ImageViewTarget imageViewTarget = new ImageViewTarget(previewIv);
                Headers headers = ImageUtilsKt.emptyHeaders;
                Tags tags = Tags.EMPTY;
                // The request carries the file as data and the preview view as target, with 0 for
                // its three int arguments, and is handed to the loader.
                imageLoader.createSession(new ImageRequest(context, imageFile, imageViewTarget, null, defaultValue, precision, scale, defaultValue, config, headers, tags, policy, policy, policy, allowRgb565, allowHardware, 0, 0, 0, placeholder, error, fallback));
                ((CleanlinessViewModel) fragment.getViewModel()).loading.setValue(Boolean.TRUE);
                // loading is set with setValue, which LiveData allows only on the main thread.
                // photoPath is a plain field, so storing the path notifies no observer.
                CleanlinessViewModel viewModel = (CleanlinessViewModel) fragment.getViewModel();
                viewModel.photoPath = file.getAbsolutePath();
                return;
            }
            // Front damage photo: the capture is shown in two views and a resized copy's path is
            // recorded. A fixed illustration goes into a third view, then the front is marked as
            // taken and both side texts are updated.
            case 7: {
                DamagePhotoRentFragment fragment = (DamagePhotoRentFragment) owner;
                RoundedImageView frontImageView = ((DamagePhotoRentBinding) fragment.getBinding()).vehicleFrontImageView;
                Intrinsics.checkNotNull(file);
                File frontFile = new File(file.getAbsolutePath());
                TaskRunner frontLoader = AppImageLoaders.getDefaultLoader();
                Context frontContext = frontImageView.getContext();
                ImageRequestDefaults frontDefaults = ImageRequestFactory.createDefaults(frontContext, "context", frontLoader, "defaults");
                Precision frontPrecision = frontDefaults.precision;
                Scale frontScale = frontDefaults.scale;
                Bitmap.Config frontConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy frontPolicy = CachePolicy.ENABLED;
                boolean frontAllowRgb565 = frontDefaults.allowRgb565;
                boolean frontAllowHardware = frontDefaults.allowHardware;
                Drawable frontPlaceholder = frontDefaults.placeholder;
                Drawable frontError = frontDefaults.error;
                Drawable frontFallback = frontDefaults.fallback;
                ImageViewTarget frontTarget = new ImageViewTarget(frontImageView);
                Headers frontHeaders = ImageUtilsKt.emptyHeaders;
                Tags frontTags = Tags.EMPTY;
                frontLoader.createSession(new ImageRequest(frontContext, frontFile, frontTarget, null, defaultValue, frontPrecision, frontScale, defaultValue, frontConfig, frontHeaders, frontTags, frontPolicy, frontPolicy, frontPolicy, frontAllowRgb565, frontAllowHardware, 0, 0, 0, frontPlaceholder, frontError, frontFallback));
                MutableLiveData<String> frontPhotoPath = ((DamagePhotoViewModel) fragment.getViewModel()).frontPhotoPath;
                String capturedPath = file.getAbsolutePath();
                // The path stored in frontPhotoPath belongs to the File that resizeImage returns,
                // while both previews load the unresized capture.
                frontPhotoPath.postValue(fragment.resizeImage(capturedPath).getAbsolutePath());
                AppCompatImageView vehiclePreview = ((DamagePhotoRentBinding) fragment.getBinding()).vehiclePreview;
                File previewFile = new File(file.getAbsolutePath());
                TaskRunner previewLoader = AppImageLoaders.getDefaultLoader();
                Context previewContext = vehiclePreview.getContext();
                ImageRequestDefaults previewDefaults = ImageRequestFactory.createDefaults(previewContext, "context", previewLoader, "defaults");
                Precision previewPrecision = previewDefaults.precision;
                Scale previewScale = previewDefaults.scale;
                Bitmap.Config previewConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy previewPolicy = CachePolicy.ENABLED;
                boolean previewAllowRgb565 = previewDefaults.allowRgb565;
                boolean previewAllowHardware = previewDefaults.allowHardware;
                Drawable previewPlaceholder = previewDefaults.placeholder;
                Drawable previewError = previewDefaults.error;
                Drawable previewFallback = previewDefaults.fallback;
                ImageViewTarget previewTarget = new ImageViewTarget(vehiclePreview);
                Headers previewHeaders = ImageUtilsKt.emptyHeaders;
                Tags previewTags = Tags.EMPTY;
                previewLoader.createSession(new ImageRequest(previewContext, previewFile, previewTarget, null, defaultValue, previewPrecision, previewScale, defaultValue, previewConfig, previewHeaders, previewTags, previewPolicy, previewPolicy, previewPolicy, previewAllowRgb565, previewAllowHardware, 0, 0, 0, previewPlaceholder, previewError, previewFallback));
                AppCompatImageView simulatePreview = ((DamagePhotoRentBinding) fragment.getBinding()).vehicleSimulatePreview;
                TaskRunner simulateLoader = AppImageLoaders.getDefaultLoader();
                Context simulateContext = simulatePreview.getContext();
                ImageRequestDefaults simulateDefaults = ImageRequestFactory.createDefaults(simulateContext, "context", simulateLoader, "defaults");
                Precision simulatePrecision = simulateDefaults.precision;
                Scale simulateScale = simulateDefaults.scale;
                Bitmap.Config simulateConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy simulatePolicy = CachePolicy.ENABLED;
                boolean simulateAllowRgb565 = simulateDefaults.allowRgb565;
                boolean simulateAllowHardware = simulateDefaults.allowHardware;
                Drawable simulatePlaceholder = simulateDefaults.placeholder;
                Drawable simulateError = simulateDefaults.error;
                Drawable simulateFallback = simulateDefaults.fallback;
                // This third request loads a drawable resource id instead of the captured file, so
                // the simulate preview looks the same whatever photo was taken.
                Integer simulateImage = com.allenia.moov.R.drawable.ic_vehicle_simulate_front;
                ImageViewTarget simulateTarget = new ImageViewTarget(simulatePreview);
                Headers simulateHeaders = ImageUtilsKt.emptyHeaders;
                Tags simulateTags = Tags.EMPTY;
                simulateLoader.createSession(new ImageRequest(simulateContext, simulateImage, simulateTarget, null, defaultValue, simulatePrecision, simulateScale, defaultValue, simulateConfig, simulateHeaders, simulateTags, simulatePolicy, simulatePolicy, simulatePolicy, simulateAllowRgb565, simulateAllowHardware, 0, 0, 0, simulatePlaceholder, simulateError, simulateFallback));
                ((DamagePhotoRentBinding) fragment.getBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ((DamagePhotoViewModel) fragment.getViewModel()).frontPhotoTaken.postValue(Boolean.TRUE);
                DamagePhotoRentBinding labelBinding = fragment.getBinding();
                // carSide is a late-initialised array. If it is still null,
                // throwUninitializedPropertyAccessException throws, so the throw null below it is
                // never reached.
                String[] labelSides = fragment.carSide;
                if (labelSides == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carSide");
                    throw null;
                }
                // Both sideLabel and sideTitle take element 2, so carSide needs at least three
                // entries or this throws ArrayIndexOutOfBoundsException.
                labelBinding.sideLabel.setText(labelSides[2]);
                DamagePhotoRentBinding titleBinding = fragment.getBinding();
                String[] titleSides = fragment.carSide;
                if (titleSides == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carSide");
                    throw null;
                }
                titleBinding.sideTitle.setText(titleSides[2]);
                return;
            }
            // Cancel-flow photo: a null file leaves every view and view model untouched.
            case 9: {
                CancelCameraFragment fragment = (CancelCameraFragment) owner;
                if (file != null) {
                    String capturedPath = file.getAbsolutePath();
                    // The resized file's path, not the capture's, is what reaches description and
                    // the photos map.
                    String resizedImage = fragment.resizeImage(capturedPath).getAbsolutePath();
                    ((CancelViewModel) fragment.getCameraViewModel()).description.postValue(resizedImage);
                    // photos may be null, in which case the OPTIONAL4 entry is skipped. isChecked
                    // is still posted true and the preview still loads.
                    Map photos = ((CancelViewModel) fragment.getCameraViewModel()).repository.photos;
                    if (photos != null) {
                        photos.put(CancelRentSide.OPTIONAL4, resizedImage);
                    }
                    ((CancelViewModel) fragment.getCameraViewModel()).isChecked.postValue(Boolean.TRUE);
                    // The preview itself loads the unresized capture and is then switched to
                    // CENTER_CROP.
                    AppCompatImageView vehiclePreview = ((BaseBinding) fragment.getCameraBinding()).vehiclePreview;
                    File imageFile = new File(file.getAbsolutePath());
                    TaskRunner imageLoader = AppImageLoaders.getDefaultLoader();
                    Context context = vehiclePreview.getContext();
                    ImageRequestDefaults requestDefaults = ImageRequestFactory.createDefaults(context, "context", imageLoader, "defaults");
                    Precision precision = requestDefaults.precision;
                    Scale scale = requestDefaults.scale;
                    Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                    CachePolicy policy = CachePolicy.ENABLED;
                    boolean allowRgb565 = requestDefaults.allowRgb565;
                    boolean allowHardware = requestDefaults.allowHardware;
                    Drawable placeholder = requestDefaults.placeholder;
                    Drawable error = requestDefaults.error;
                    Drawable fallback = requestDefaults.fallback;
                    ImageViewTarget imageViewTarget = new ImageViewTarget(vehiclePreview);
                    Headers headers = ImageUtilsKt.emptyHeaders;
                    Tags tags = Tags.EMPTY;
                    imageLoader.createSession(new ImageRequest(context, imageFile, imageViewTarget, null, defaultValue, precision, scale, defaultValue, config, headers, tags, policy, policy, policy, allowRgb565, allowHardware, 0, 0, 0, placeholder, error, fallback));
                    ((BaseBinding) fragment.getCameraBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                return;
            }
        }
    }

    /**
     * Maps each bottom-bar id to a menu state and pager page: map sets MAP without moving the
     * pager, profile shows page 2, radar page 0 and specialForMe page 1. Any other id returns
     * false, which tells BottomNavigationView not to show that item as selected; every handled id
     * returns true.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainFragment mainFragment = (MainFragment) this.target;
        int itemId = menuItem.getItemId();
        if (itemId != com.allenia.moov.R.id.map) {
            if (itemId != com.allenia.moov.R.id.profile) {
                if (itemId != com.allenia.moov.R.id.radar) {
                    if (itemId != com.allenia.moov.R.id.specialForMe) {
                        return false;
                    }
                    // specialForMe sets the menu state before moving the pager to page 1, whereas
                    // profile and radar move the pager first. The false argument switches pages
                    // without the smooth-scroll animation.
                    mainFragment.getMainViewModel().setMenuState(BottomMenuState.SPECIALFORME);
                    ((BaseBottomNavBinding) mainFragment.getBinding()).viewPager.setCurrentItem(1, false);
                } else {
                    // Radar calls Analytics2.track with the user state whether a user is present
                    // or approved or not, then shows page 0.
                    if (mainFragment.getUserState().getUser() != null) {
                        User user = mainFragment.getUserState().getUser();
                        if (user != null && Boolean.TRUE.equals(user.getIsApproved())) {
                            Analytics2.track(mainFragment.getUserState());
                        } else {
                            Analytics2.track(mainFragment.getUserState());
                        }
                    } else {
                        Analytics2.track(mainFragment.getUserState());
                    }
                    ((BaseBottomNavBinding) mainFragment.getBinding()).viewPager.setCurrentItem(0, false);
                    mainFragment.getMainViewModel().setMenuState(BottomMenuState.RADAR);
                }
            } else {
                ((BaseBottomNavBinding) mainFragment.getBinding()).viewPager.setCurrentItem(2, false);
                mainFragment.getMainViewModel().setMenuState(BottomMenuState.PROFILE);
            }
        } else {
            // For map only the menu state changes; the pager keeps whatever page it had.
            mainFragment.getMainViewModel().setMenuState(BottomMenuState.MAP);
        }
        return true;
    }

    @Override
    public final Task then(Object result) {
        // kind is ignored here. target must be the FirebaseRemoteConfig instance, and the Task
        // returned by FirebaseRemoteConfig.c for the Void result becomes the continuation's
        // result.
        return FirebaseRemoteConfig.c((FirebaseRemoteConfig) this.target, (Void) result);
    }
}
