/*
 * Reacts to a delivered image file by updating the damage-photo screen of its
 * DamagePhotoRentFragment and that fragment's DamagePhotoViewModel, with the branch picked by the
 * kind fixed at construction. Kind 0 loads the file into the left image view and the shared
 * preview, posts the path of fragment.processImage's result to leftImagePath and sets
 * leftImageTaken, shows the ic_vehicle_left_90 drawable in the simulate preview and copies
 * carSide[1] into the title and text views. Any other kind posts the processed path, or null when
 * no file came, to isparkImagePath, sets isparkImageTaken, hides isparkLayout and loads the file
 * into the preview. Each image load builds its request from the loader's defaults with an empty
 * header set and empty parameters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.R;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoRentFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel;

import java.io.File;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

public final class DamagePhotoCallback3 implements FileCallback {
   /**
    * Selects the branch in onFileReady: 0 runs the left-photo path, and every other value,
    * negative ones included, runs the isparkImagePath path.
    */
   public final int kind;
   public final DamagePhotoRentFragment fragment;

   public DamagePhotoCallback3(DamagePhotoRentFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * The file may arrive as null; only the default branch tolerates that, and kind 0 throws before
    * it enqueues any request or posts any LiveData value.
    */
   @Override
   public final void onFileReady(File file) {
      EmptyItems emptyItems = EmptyItems.INSTANCE;
      int kind = this.kind;
      DamagePhotoRentFragment fragment = this.fragment;
      // Stays null unless the default branch receives a file, in which case it becomes the path
      // that the preview request loads.
      String path = null;
      switch (kind) {
         case 0: {
            // Left side photo: show it, store the processed copy and update the preview
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            RoundedImageView leftImageView = ((FragmentDamagePhotoRentBinding) fragment.getViewBinding()).vehicleLeftImageView;
            Intrinsics.checkNotNullExpressionValue(leftImageView, "viewBinding.vehicleLeftImageView");
            // Kotlin's Intrinsics.checkNotNull throws NullPointerException here when no file
            // arrived, after the binding lookup above but before any request or post.
            Intrinsics.checkNotNull(file);
            String leftPath = file.getAbsolutePath();
            File leftFile = new File(leftPath);
            ImageLoaderClient leftLoader = ImageLoaderHolder.getImageLoader();
            Context leftContext = leftImageView.getContext();
            RequestDefaults leftDefaults = ImageLoadHelper.getDefaults(leftContext, "context", leftLoader, "defaults");
            Precision leftPrecision = leftDefaults.precision;
            TaskDispatcher leftDispatcher = leftDefaults.dispatcher;
            // Bitmap.Config.HARDWARE exists only from API level 26, so older devices get
            // ARGB_8888; every request in this method makes the same choice.
            Bitmap.Config leftConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE
                  : Bitmap.Config.ARGB_8888;
            // One ENABLED value fills all three cache-policy arguments of the LoadRequest below.
            CachePolicy leftPolicy = CachePolicy.ENABLED;
            boolean leftAllowHardware = leftDefaults.allowHardware;
            boolean leftAllowRgb565 = leftDefaults.allowRgb565;
            Drawable leftPlaceholder = leftDefaults.placeholder;
            Drawable leftError = leftDefaults.error;
            Drawable leftFallback = leftDefaults.fallback;
            ImageViewTarget leftTarget = new ImageViewTarget(leftImageView);
            Headers leftHeaders = HeaderDefaults.EMPTY;
            Intrinsics.checkNotNullExpressionValue(leftHeaders, "headers?.build().orEmpty()");
            RequestParameters leftParameters = RequestParameters.EMPTY;
            // Loads the unprocessed capture, so the view shows the original file while the view
            // model records the path of the processed copy.
            leftLoader.enqueue(new LoadRequest(leftContext, leftFile, leftTarget, null, emptyItems, leftPrecision,
                  leftDispatcher, emptyItems, leftConfig, leftHeaders, leftParameters, leftPolicy, leftPolicy,
                  leftPolicy, leftAllowHardware, leftAllowRgb565, 0, 0, 0, leftPlaceholder, leftError, leftFallback));
            MutableLiveData<String> leftImagePath = ((DamagePhotoViewModel) fragment.getViewModel()).leftImagePath;
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            // processImage runs synchronously on the calling thread, and postValue then hands the
            // resulting path to the main thread, so this line works whether or not the callback
            // runs there.
            leftImagePath.postValue(fragment.processImage(absolutePath).getAbsolutePath());
            ((DamagePhotoViewModel) fragment.getViewModel()).leftImageTaken.postValue(Boolean.TRUE);
            AppCompatImageView preview = ((FragmentDamagePhotoRentBinding) fragment.getViewBinding()).vehiclePreview;
            Intrinsics.checkNotNullExpressionValue(preview, "viewBinding.vehiclePreview");
            String previewPath = file.getAbsolutePath();
            File previewFile = new File(previewPath);
            ImageLoaderClient previewLoader = ImageLoaderHolder.getImageLoader();
            Context previewContext = preview.getContext();
            RequestDefaults previewDefaults = ImageLoadHelper.getDefaults(previewContext, "context", previewLoader, "defaults");
            Precision previewPrecision = previewDefaults.precision;
            TaskDispatcher previewDispatcher = previewDefaults.dispatcher;
            Bitmap.Config previewConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE
                  : Bitmap.Config.ARGB_8888;
            CachePolicy previewPolicy = CachePolicy.ENABLED;
            boolean previewAllowHardware = previewDefaults.allowHardware;
            boolean previewAllowRgb565 = previewDefaults.allowRgb565;
            Drawable previewPlaceholder = previewDefaults.placeholder;
            Drawable previewError = previewDefaults.error;
            Drawable previewFallback = previewDefaults.fallback;
            ImageViewTarget previewTarget = new ImageViewTarget(preview);
            Headers previewHeaders;
            Intrinsics.checkNotNullExpressionValue(previewHeaders = HeaderDefaults.EMPTY, "headers?.build().orEmpty()");
            RequestParameters previewParameters = RequestParameters.EMPTY;
            previewLoader.enqueue(new LoadRequest(previewContext, previewFile, previewTarget, null, emptyItems,
                  previewPrecision, previewDispatcher, emptyItems, previewConfig, previewHeaders, previewParameters,
                  previewPolicy, previewPolicy, previewPolicy, previewAllowHardware, previewAllowRgb565, 0, 0, 0,
                  previewPlaceholder, previewError, previewFallback));
            ((FragmentDamagePhotoRentBinding) fragment.getViewBinding()).vehiclePreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
            AppCompatImageView simulatePreview = ((FragmentDamagePhotoRentBinding) fragment.getViewBinding()).vehicleSimulatePreview;
            Intrinsics.checkNotNullExpressionValue(simulatePreview, "viewBinding.vehicleSimulatePreview");
            ImageLoaderClient simulateLoader = ImageLoaderHolder.getImageLoader();
            Context simulateContext = simulatePreview.getContext();
            RequestDefaults simulateDefaults = ImageLoadHelper.getDefaults(simulateContext, "context", simulateLoader, "defaults");
            Precision simulatePrecision = simulateDefaults.precision;
            TaskDispatcher simulateDispatcher = simulateDefaults.dispatcher;
            Bitmap.Config simulateConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE
                  : Bitmap.Config.ARGB_8888;
            CachePolicy simulatePolicy = CachePolicy.ENABLED;
            boolean simulateAllowHardware = simulateDefaults.allowHardware;
            boolean simulateAllowRgb565 = simulateDefaults.allowRgb565;
            Drawable simulatePlaceholder = simulateDefaults.placeholder;
            Drawable simulateError = simulateDefaults.error;
            Drawable simulateFallback = simulateDefaults.fallback;
            // The simulate preview gets a bundled drawable resource instead of the captured file.
            Integer simulateDrawable = R.drawable.ic_vehicle_left_90;
            ImageViewTarget simulateTarget = new ImageViewTarget(simulatePreview);
            Headers simulateHeaders;
            Intrinsics.checkNotNullExpressionValue(simulateHeaders = HeaderDefaults.EMPTY, "headers?.build().orEmpty()");
            RequestParameters simulateParameters = RequestParameters.EMPTY;
            simulateLoader.enqueue(new LoadRequest(simulateContext, simulateDrawable, simulateTarget, null, emptyItems,
                  simulatePrecision, simulateDispatcher, emptyItems, simulateConfig, simulateHeaders,
                  simulateParameters, simulatePolicy, simulatePolicy, simulatePolicy, simulateAllowHardware,
                  simulateAllowRgb565, 0, 0, 0, simulatePlaceholder, simulateError, simulateFallback));
            FragmentDamagePhotoRentBinding titleBinding = fragment.getViewBinding();
            String[] titleSides = fragment.carSide;
            // carSide acts as a lateinit property: null means it was never assigned, and Kotlin's
            // runtime throws UninitializedPropertyAccessException naming it; the throw null after
            // it is never reached.
            if (titleSides == null) {
               Intrinsics.throwUninitializedPropertyAccessException("carSide");
               throw null;
            }
            // Index 1 requires carSide to hold at least two entries, otherwise
            // ArrayIndexOutOfBoundsException; the same entry also feeds carSideText below.
            String titleText = titleSides[1];
            titleBinding.carSideTitle.setText(titleText);
            FragmentDamagePhotoRentBinding textBinding = fragment.getViewBinding();
            String[] textSides = fragment.carSide;
            if (textSides == null) {
               Intrinsics.throwUninitializedPropertyAccessException("carSide");
               throw null;
            }
            String sideText = textSides[1];
            textBinding.carSideText.setText(sideText);
            return;
         }
         // Reached for any kind other than 0.
         default: {
            BaseFragment baseFragment = fragment;
            Intrinsics.checkNotNullParameter(baseFragment, "this$0");
            MutableLiveData<String> isparkImagePath = ((DamagePhotoViewModel) baseFragment.getViewModel()).isparkImagePath;
            String processedPath;
            // A null file skips processImage and posts null, so observers of isparkImagePath
            // receive null, while isparkImageTaken is still set to true.
            if (file != null) {
               String absolutePath = file.getAbsolutePath();
               Intrinsics.checkNotNullExpressionValue(absolutePath, "it1.absolutePath");
               processedPath = baseFragment.processImage(absolutePath).getAbsolutePath();
            } else {
               processedPath = null;
            }
            isparkImagePath.postValue(processedPath);
            ((DamagePhotoViewModel) baseFragment.getViewModel()).isparkImageTaken.postValue(Boolean.TRUE);
            ConstraintLayout isparkLayout = ((FragmentDamagePhotoRentBinding) baseFragment.getViewBinding()).isparkLayout;
            Intrinsics.checkNotNullExpressionValue(isparkLayout, "viewBinding.isparkLayout");
            // Runs whether or not a file arrived.
            ViewExtensions.setVisible(isparkLayout, false);
            AppCompatImageView preview = ((FragmentDamagePhotoRentBinding) baseFragment.getViewBinding()).vehiclePreview;
            Intrinsics.checkNotNullExpressionValue(preview, "viewBinding.vehiclePreview");
            if (file != null) {
               path = file.getAbsolutePath();
            }
            // With no file the preview request is still enqueued, for new File(""), rather than
            // being skipped.
            String previewPath = path == null ? "" : path;
            File previewFile = new File(previewPath);
            ImageLoaderClient loader = ImageLoaderHolder.getImageLoader();
            Context context = preview.getContext();
            RequestDefaults defaults = ImageLoadHelper.getDefaults(context, "context", loader, "defaults");
            Precision precision = defaults.precision;
            TaskDispatcher dispatcher = defaults.dispatcher;
            Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE
                  : Bitmap.Config.ARGB_8888;
            CachePolicy policy = CachePolicy.ENABLED;
            boolean allowHardware = defaults.allowHardware;
            boolean allowRgb565 = defaults.allowRgb565;
            Drawable placeholder = defaults.placeholder;
            Drawable error = defaults.error;
            Drawable fallback = defaults.fallback;
            ImageViewTarget target = new ImageViewTarget(preview);
            Headers headers;
            Intrinsics.checkNotNullExpressionValue(headers = HeaderDefaults.EMPTY, "headers?.build().orEmpty()");
            RequestParameters parameters = RequestParameters.EMPTY;
            loader.enqueue(new LoadRequest(context, previewFile, target, null, emptyItems, precision, dispatcher,
                  emptyItems, config, headers, parameters, policy, policy, policy, allowHardware, allowRgb565, 0, 0,
                  0, placeholder, error, fallback));
            return;
         }
      }
   }
}
