/*
 * Single callback object that implements many listener interfaces and acts on whatever target it
 * was built with. apply and onImageFile switch on kind to pick a branch; every other method
 * ignores kind and casts target to the one type it expects. The caller must pair kind and target
 * with the interface it actually hands the object to, because a wrong pairing fails with
 * ClassCastException when the callback fires. Each branch then drives the fragment, view model,
 * store or logger held in target.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioLogEvent;
import com.obsalio.ObsalioLogger;
import com.allenia.moov.R;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.ui.auth.gsm.GsmFragment;
import com.allenia.moov.ui.main.cancel.photo.CancelCameraFragment;
import com.allenia.moov.ui.main.profile.notifications.FetchNotificationsCoroutine;
import com.allenia.moov.ui.main.profile.notifications.NotificationViewModel;
import com.allenia.moov.ui.main.profile.notifications.NotificationsFragment;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryFragment;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.PreRentCameraFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.PreRentCameraViewModel;
import com.allenia.moov.ui.widget.CameraView;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements OnFailureListener, InputConnectionCompat.OnCommitContentListener, SyncGuard.CriticalSection, SQLiteEventStore.Function, Continuation, MapFunction, GoogleMap.OnInfoWindowLongClickListener, CountryCodePicker.h, FileCallback, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    /**
     * Selects the branch in apply and onImageFile: 3, 5, 9 and 12 are the explicit values, and any
     * other value falls to that switch's default.
     */
    public final int kind;
    /**
     * The object every callback works on; its runtime type must match the cast in whichever method
     * is invoked.
     */
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        // Forwards the committed content, flags and bundle to InputConnectionCompat.a together
        // with the target cast to View, and returns its result as whether the commit was handled.
        return InputConnectionCompat.a((View) this.target, inputContentInfo, flags, bundle);
    }

    @Override
    public final Object apply(Object obj) {
        // Java matches case labels regardless of their order, so the default placed here still
        // covers every kind other than 3 and 5.
        switch (this.kind) {
            case 3:
                SQLiteEventStore this$0 = (SQLiteEventStore) this.target;
                // Each cursor row is read as a drop count in column 0 and a reason string in
                // column 1, and is recorded as dropped with the too-old reason.
                Cursor cursor = (Cursor) obj;
                // This call only dereferences the store, so a null target throws
                // NullPointerException before the cursor is read.
                this$0.getClass();
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String reason = cursor.getString(1);
                    this$0.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, reason);
                }
                // Returns null once the cursor is exhausted; an empty cursor records nothing.
                return null;
            default:
                // Every kind except 3 and 5 lands here: target is taken as thick campaign content
                // and obj as a Boolean, and both go to InAppMessageStreamManager.c.
                return InAppMessageStreamManager.c((CampaignProto$ThickContent) this.target, (Boolean) obj);
            case 5:
                // Kind 5 passes the manager itself and obj as a String.
                return InAppMessageStreamManager.o((InAppMessageStreamManager) this.target, (String) obj);
        }
    }

    @Override
    public final Object execute() {
        // Ignores kind; target must be the initializer whose settings supply the entries.
        ScheduledContextsInitializer store$delegate = (ScheduledContextsInitializer) this.target;
        for (ContextEntry certificateDependentData : store$delegate.settings.activeEntries()) {
            // Every active entry is handed to the scheduler with the same argument 1; an empty
            // entry list schedules nothing.
            store$delegate.scheduler.schedule(certificateDependentData, 1);
        }
        return null;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        ObsalioLogger logger = (ObsalioLogger) this.target;
        // These checks throw if either the logger or the exception is null, before anything is
        // logged.
        Intrinsics.checkNotNullParameter(logger, "$logger");
        Intrinsics.checkNotNullParameter(it, "it");
        // The text combines the exception's message with the fixed failure prefix. The same string
        // goes to the local logger at error level and into a log event tagged inAppReview.
        String message = Intrinsics.l(it.getMessage(), "In App Review failed. Reason :: ");
        logger.e(message);
        Obsalio.sendEvent(new ObsalioLogEvent("inAppReview", message));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Hands the latch and the finished task to Utils.c and returns whatever it produces as the
        // continuation's result.
        return Utils.c((CountDownLatch) this.target, task);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowLongClickListener
    public final void onInfoWindowLongClick(Marker marker) {
        // Long clicks on info windows trigger no action.
        com.google.maps.android.clustering.view.a this$0 = (com.google.maps.android.clustering.view.a) this.target;
        // This call only dereferences the target, so a null target throws NullPointerException.
        this$0.getClass();
    }

    @Override // com.hbb20.CountryCodePicker.h
    public final void a() {
        GsmFragment this$0 = (GsmFragment) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // When the picker's e() check passes and the selected code is not "90", the phone field's
        // maximum length is frozen at its current length: with 10 characters typed,
        // LengthFilter(10) blocks an 11th. setFilters replaces the field's whole filter array, so
        // earlier filters are dropped. With code "90" or a failing check nothing changes, and any
        // cap set earlier stays.
        if (((FragmentGsmBinding) this$0.getBinding()).countryCodePicker.e() && !Intrinsics.areEqual(((FragmentGsmBinding) this$0.getBinding()).countryCodePicker.getSelectedCountryCode(), "90")) {
            ((FragmentGsmBinding) this$0.getBinding()).phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(((FragmentGsmBinding) this$0.getBinding()).phoneInput.length())});
        }
    }

    @Override
    public final void onImageFile(File file) {
        // Defaults.INSTANCE is shared by all three branches and is passed twice into each
        // ImageLoadRequest.
        Defaults defaults = Defaults.INSTANCE;
        switch (this.kind) {
            case 9: {
                CancelCameraFragment this$0 = (CancelCameraFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null file leaves the fragment, view model and preview untouched.
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                    // The photo is resized first. Only the resized path is posted to title and
                    // stored in sidePhotos, while the preview below loads the original file.
                    String resizedPath = this$0.resizeImage(absolutePath).getAbsolutePath();
                    ((CancelViewModel) this$0.getCameraViewModel()).title.postValue(resizedPath);
                    Map<CancelRentSide, String> map = ((CancelViewModel) this$0.getCameraViewModel()).repository.sidePhotos;
                    // When sidePhotos is absent, the resized photo is not recorded there;
                    // otherwise it replaces any previous OPTIONAL2 entry.
                    if (map != null) {
                        CancelRentSide cancelRentSide = CancelRentSide.OPTIONAL2;
                        Intrinsics.checkNotNullExpressionValue(resizedPath, "resizedImage");
                        map.put(cancelRentSide, resizedPath);
                    }
                    AppCompatImageView appCompatImageView = ((FragmentCancelCameraBinding) this$0.getCameraBinding()).vehiclePreview;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.vehiclePreview");
                    String originalPath = file.getAbsolutePath();
                    File imageFile = new File(originalPath);
                    ImageLoaderClient imageLoader = AppImageLoaders.getDefault();
                    Context context = appCompatImageView.getContext();
                    ImageRequestDefaults requestDefaults = ImageRequestFactory.requireDefaults(context, "context", imageLoader, "defaults");
                    Precision precision = requestDefaults.precision;
                    RequestDispatcher dispatcher = requestDefaults.dispatcher;
                    // Bitmap.Config.HARDWARE exists only from API 26, so older devices fall back
                    // to ARGB_8888; every request below repeats the same choice.
                    Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                    // The one ENABLED policy is passed for all three cache-policy parameters.
                    CachePolicy cachePolicy = CachePolicy.ENABLED;
                    boolean allowRgb565 = requestDefaults.allowRgb565;
                    requestDefaults.getClass();
                    Headers headers = ImageUtilsKt.emptyHeaders;
                    // The headers come from the shared empty value; the check only guards against
                    // it being null.
                    Intrinsics.checkNotNullExpressionValue(headers, "headers?.build().orEmpty()");
                    ImageLoadRequest request = new ImageLoadRequest(context, imageFile, new ImageViewTarget(appCompatImageView), null, defaults, precision, dispatcher, defaults, config, headers, EmptyTags.EMPTY, cachePolicy, cachePolicy, cachePolicy, requestDefaults.allowHardware, allowRgb565, 0, 0, 0, requestDefaults.placeholderDrawable, requestDefaults.errorDrawable, requestDefaults.fallbackDrawable);
                    // ImageViewTarget makes the loader write its result into the preview view. The
                    // load is only started here; CENTER_CROP is then applied and isVisible is
                    // posted true, and postValue delivers that update on the main thread.
                    imageLoader.createSession(request);
                    ((FragmentCancelCameraBinding) this$0.getCameraBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((CancelViewModel) this$0.getCameraViewModel()).isVisible.postValue(Boolean.TRUE);
                }
                return;
            }
            case 12: {
                // Kind 12 fills the pre-rent camera screen from one photo. The original file goes
                // to the back image view and to the main preview, the scaled copy's path goes to
                // imagePath, and a fixed front-side drawable goes to the simulate preview.
                PreRentCameraFragment fragment = (PreRentCameraFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With a null file none of the views or view-model values change.
                if (file != null) {
                    RoundedImageView backImageView = ((FragmentPreRentCameraBinding) fragment.getBinding()).vehicleBackImageView;
                    Intrinsics.checkNotNullExpressionValue(backImageView, "viewBinding.vehicleBackImageView");
                    String backPath = file.getAbsolutePath();
                    File backFile = new File(backPath);
                    ImageLoaderClient backLoader = AppImageLoaders.getDefault();
                    Context backContext = backImageView.getContext();
                    ImageRequestDefaults backDefaults = ImageRequestFactory.requireDefaults(backContext, "context", backLoader, "defaults");
                    Precision backPrecision = backDefaults.precision;
                    RequestDispatcher backDispatcher = backDefaults.dispatcher;
                    Bitmap.Config backConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                    CachePolicy backPolicy = CachePolicy.ENABLED;
                    boolean backAllowRgb565 = backDefaults.allowRgb565;
                    backDefaults.getClass();
                    Headers backHeaders = ImageUtilsKt.emptyHeaders;
                    Intrinsics.checkNotNullExpressionValue(backHeaders, "headers?.build().orEmpty()");
                    // Same request shape as kind 9, targeting the rounded back image view.
                    backLoader.createSession(new ImageLoadRequest(backContext, backFile, new ImageViewTarget(backImageView), null, defaults, backPrecision, backDispatcher, defaults, backConfig, backHeaders, EmptyTags.EMPTY, backPolicy, backPolicy, backPolicy, backDefaults.allowHardware, backAllowRgb565, 0, 0, 0, backDefaults.placeholderDrawable, backDefaults.errorDrawable, backDefaults.fallbackDrawable));
                    MutableLiveData<String> imagePath = ((PreRentCameraViewModel) fragment.getViewModel()).imagePath;
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it1.absolutePath");
                    // scaleImage runs on the original path and only its output path is posted; the
                    // views keep showing the unscaled file.
                    imagePath.postValue(fragment.scaleImage(absolutePath).getAbsolutePath());
                    ((PreRentCameraViewModel) fragment.getViewModel()).isImageTaken.postValue(Boolean.TRUE);
                    AppCompatImageView previewView = ((FragmentPreRentCameraBinding) fragment.getBinding()).vehiclePreview;
                    Intrinsics.checkNotNullExpressionValue(previewView, "viewBinding.vehiclePreview");
                    String previewPath = file.getAbsolutePath();
                    File previewFile = new File(previewPath);
                    ImageLoaderClient previewLoader = AppImageLoaders.getDefault();
                    Context previewContext = previewView.getContext();
                    ImageRequestDefaults previewDefaults = ImageRequestFactory.requireDefaults(previewContext, "context", previewLoader, "defaults");
                    Precision previewPrecision = previewDefaults.precision;
                    RequestDispatcher previewDispatcher = previewDefaults.dispatcher;
                    Bitmap.Config previewConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                    CachePolicy previewPolicy = CachePolicy.ENABLED;
                    boolean previewAllowRgb565 = previewDefaults.allowRgb565;
                    previewDefaults.getClass();
                    Headers previewHeaders = ImageUtilsKt.emptyHeaders;
                    Intrinsics.checkNotNullExpressionValue(previewHeaders, "headers?.build().orEmpty()");
                    // Second load of the same original file, this time into the main preview,
                    // which then gets CENTER_CROP.
                    previewLoader.createSession(new ImageLoadRequest(previewContext, previewFile, new ImageViewTarget(previewView), null, defaults, previewPrecision, previewDispatcher, defaults, previewConfig, previewHeaders, EmptyTags.EMPTY, previewPolicy, previewPolicy, previewPolicy, previewDefaults.allowHardware, previewAllowRgb565, 0, 0, 0, previewDefaults.placeholderDrawable, previewDefaults.errorDrawable, previewDefaults.fallbackDrawable));
                    ((FragmentPreRentCameraBinding) fragment.getBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    AppCompatImageView simulateView = ((FragmentPreRentCameraBinding) fragment.getBinding()).vehicleSimulatePreview;
                    Intrinsics.checkNotNullExpressionValue(simulateView, "viewBinding.vehicleSimulatePreview");
                    ImageLoaderClient simulateLoader = AppImageLoaders.getDefault();
                    Context simulateContext = simulateView.getContext();
                    ImageRequestDefaults simulateDefaults = ImageRequestFactory.requireDefaults(simulateContext, "context", simulateLoader, "defaults");
                    Precision simulatePrecision = simulateDefaults.precision;
                    RequestDispatcher simulateDispatcher = simulateDefaults.dispatcher;
                    Bitmap.Config simulateConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                    CachePolicy simulatePolicy = CachePolicy.ENABLED;
                    boolean simulateAllowRgb565 = simulateDefaults.allowRgb565;
                    simulateDefaults.getClass();
                    // Unlike the other loads, the data here is a drawable resource id, not the
                    // captured file.
                    Integer simulateDrawable = R.drawable.ic_vehicle_simulate_front;
                    Headers simulateHeaders = ImageUtilsKt.emptyHeaders;
                    Intrinsics.checkNotNullExpressionValue(simulateHeaders, "headers?.build().orEmpty()");
                    simulateLoader.createSession(new ImageLoadRequest(simulateContext, simulateDrawable, new ImageViewTarget(simulateView), null, defaults, simulatePrecision, simulateDispatcher, defaults, simulateConfig, simulateHeaders, EmptyTags.EMPTY, simulatePolicy, simulatePolicy, simulatePolicy, simulateDefaults.allowHardware, simulateAllowRgb565, 0, 0, 0, simulateDefaults.placeholderDrawable, simulateDefaults.errorDrawable, simulateDefaults.fallbackDrawable));
                    FragmentPreRentCameraBinding titleBinding = fragment.getBinding();
                    String[] titleSides = fragment.carSide;
                    // carSide is a late-initialised array: reading it before it is assigned throws
                    // UninitializedPropertyAccessException instead of yielding null.
                    if (titleSides == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carSide");
                        throw null;
                    }
                    // Title and side label both show entry 3, so carSide needs at least four
                    // elements or this throws ArrayIndexOutOfBoundsException.
                    titleBinding.titleText.setText(titleSides[3]);
                    FragmentPreRentCameraBinding sideBinding = fragment.getBinding();
                    String[] labelSides = fragment.carSide;
                    if (labelSides == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carSide");
                        throw null;
                    }
                    sideBinding.sideText.setText(labelSides[3]);
                    AppCompatTextView backTextView = ((FragmentPreRentCameraBinding) fragment.getBinding()).vehicleBackTextview;
                    Intrinsics.checkNotNullExpressionValue(backTextView, "viewBinding.vehicleBackTextview");
                    // The back-side caption is hidden last.
                    AppExtensions.setVisible(backTextView, false);
                }
                return;
            }
            default: {
                // Every kind other than 9 and 12 treats target as a CameraView and, unlike those
                // branches, runs even for a null file.
                CameraView cameraView = (CameraView) this.target;
                Intrinsics.checkNotNullParameter(cameraView, "this$0");
                AppCompatImageView previewIv = cameraView.binding.previewIv;
                Intrinsics.checkNotNullExpressionValue(previewIv, "viewBinding.previewIv");
                String filePath = file != null ? file.getAbsolutePath() : null;
                // A null file becomes an empty path, so a request is still built and the preview
                // is still made visible.
                File imageFile = new File(filePath == null ? "" : filePath);
                ImageLoaderClient imageLoader = AppImageLoaders.getDefault();
                Context context = previewIv.getContext();
                ImageRequestDefaults requestDefaults = ImageRequestFactory.requireDefaults(context, "context", imageLoader, "defaults");
                Precision precision = requestDefaults.precision;
                RequestDispatcher dispatcher = requestDefaults.dispatcher;
                Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                CachePolicy cachePolicy = CachePolicy.ENABLED;
                boolean allowRgb565 = requestDefaults.allowRgb565;
                requestDefaults.getClass();
                Headers headers = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(headers, "headers?.build().orEmpty()");
                ImageLoadRequest request = new ImageLoadRequest(context, imageFile, new ImageViewTarget(previewIv), null, defaults, precision, dispatcher, defaults, config, headers, EmptyTags.EMPTY, cachePolicy, cachePolicy, cachePolicy, requestDefaults.allowHardware, allowRgb565, 0, 0, 0, requestDefaults.placeholderDrawable, requestDefaults.errorDrawable, requestDefaults.fallbackDrawable);
                imageLoader.createSession(request);
                // Preview visibility is switched on whatever the file, right after the load is
                // started.
                cameraView.setPreviewVisibility(true);
                String imagePath = file != null ? file.getAbsolutePath() : null;
                if (imagePath == null) {
                    imagePath = "";
                }
                // imagePath never stays null: it holds the file's absolute path or an empty
                // string.
                cameraView.imagePath = imagePath;
                return;
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Ignores kind; target must be the notifications fragment.
        NotificationsFragment this$0 = (NotificationsFragment) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NotificationViewModel notificationViewModel = (NotificationViewModel) this$0.getViewModel();
        notificationViewModel.getClass();
        // Starts FetchNotificationsCoroutine in the view model's scope through
        // AppExtensions.launchDefault; the getClass call before it only dereferences the view
        // model. The refresh indicator is switched off right after the launch call, and this
        // method does not wait on the fetch.
        AppExtensions.launchDefault(ViewModelKt.getViewModelScope(notificationViewModel), null, new FetchNotificationsCoroutine(notificationViewModel, null), 3);
        ((FragmentNotificationsBinding) this$0.getBinding()).swipeRefreshLayout.setRefreshing(false);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        RentHistoryFragment this$0 = (RentHistoryFragment) this.target;
        ActivityResult it = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK; any other result code leaves the history untouched.
        if (it.getResultCode() == -1) {
            RentHistoryViewModel viewModel = this$0.getViewModel();
            // Paging is reset to the first page with more pages assumed, so the reload starts from
            // scratch.
            viewModel.pageIndex = 0;
            viewModel.hasMore = true;
            viewModel.loadRentHistory();
            RentHistoryAdapter rentHistoryAdapter = this$0.adapter;
            // The adapter is a late-initialised property. If it has not been set, the reload has
            // already been requested by the time the exception is thrown.
            if (rentHistoryAdapter != null) {
                // Clearing items and calling notifyDataSetChanged empties the visible list at
                // once.
                rentHistoryAdapter.items.clear();
                rentHistoryAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
