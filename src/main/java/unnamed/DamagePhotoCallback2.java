/*
 * Reacts to a photo file saved for the damage-photo fragment, with the branch fixed by the integer
 * given at construction. Type 0 loads the file into both the vehicle-in image and the preview
 * image through the image loader. It also flags the in-photo as taken, posts its mapped path to
 * the view model and fills the side title and text from the fragment's carSide array. Any other
 * type posts the odometer photo path, flags a fuel photo and loads the file into the preview only.
 * All state lives in the fragment's view binding and view model, whose LiveData values are set
 * with postValue and so reach observers later on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import coil.request.CachePolicy;
import coil.target.ImageViewTarget;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoRentFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel;

import java.io.File;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

public final class DamagePhotoCallback2 implements FileCallback {
    /**
     * Zero selects the vehicle-in branch; every other value, negative ones included, falls to the
     * default branch.
     */
    public final int callbackType;
    public final DamagePhotoRentFragment fragment;

    public DamagePhotoCallback2(DamagePhotoRentFragment damagePhotoRentFragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = damagePhotoRentFragment;
    }

    @Override
    public final void onPhotoSaved(File file) {
        Defaults defaults = Defaults.INSTANCE;
        int i = this.callbackType;
        DamagePhotoRentFragment damagePhotoRentFragment = this.fragment;
        // Stays null when the default branch gets a null file, so the odometer path LiveData then
        // receives null.
        String str = null;
        // 0 handles the vehicle photo; any other type handles the second photo
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(damagePhotoRentFragment, "this$0");
                RoundedImageView vehicleInImageView = damagePhotoRentFragment.getViewBinding().vehicleInImageView;
                Intrinsics.checkNotNullExpressionValue(vehicleInImageView, "viewBinding.vehicleInImageView");
                // Type 0 needs a non-null file: a null throws NullPointerException here, before
                // any view model value is posted.
                Intrinsics.checkNotNull(file);
                File file2 = new File(file.getAbsolutePath());
                ImageLoader imageLoader = Coil.a();
                Context context = vehicleInImageView.getContext();
                // Pulls precision, scale, hardware and conversion flags and the placeholder, error
                // and fallback drawables from the loader's defaults for this request.
                ImageRequestDefaults defaults2 = ImageRequestFactory.getDefaults(context, "context", imageLoader, "defaults");
                Headers headers = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(headers, "headers?.build().orEmpty()");
                // Bitmap config is HARDWARE on API 26 and above and ARGB_8888 below; all three
                // cache policies are enabled, and the ImageViewTarget puts the result into the
                // view.
                imageLoader.b(new ImageRequest(context, file2, new ImageViewTarget(vehicleInImageView), null, defaults, defaults2.precision, defaults2.scale, defaults, Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888, headers, EmptyTags.INSTANCE, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, defaults2.allowConversionToBitmap, defaults2.allowHardware, 0, 0, 0, defaults2.placeholder, defaults2.error, defaults2.fallback));
                ((DamagePhotoViewModel) damagePhotoRentFragment.getViewModel()).inPhotoTaken.postValue(Boolean.TRUE);
                MutableLiveData<String> mutableLiveData = ((DamagePhotoViewModel) damagePhotoRentFragment.getViewModel()).inPhotoPath;
                String absolutePath2 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "file.absolutePath");
                // Posts the absolute path of the File returned by the fragment's getPhotoFile for
                // this path, not the saved file's own path, which is what the image views load.
                mutableLiveData.postValue(damagePhotoRentFragment.getPhotoFile(absolutePath2).getAbsolutePath());
                // The same saved file is loaded a second time, into the preview view.
                AppCompatImageView vehiclePreview = damagePhotoRentFragment.getViewBinding().vehiclePreview;
                Intrinsics.checkNotNullExpressionValue(vehiclePreview, "viewBinding.vehiclePreview");
                File file3 = new File(file.getAbsolutePath());
                ImageLoader imageLoader2 = Coil.a();
                Context context3 = vehiclePreview.getContext();
                ImageRequestDefaults defaults3 = ImageRequestFactory.getDefaults(context3, "context", imageLoader2, "defaults");
                Headers headers2 = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(headers2, "headers?.build().orEmpty()");
                imageLoader2.b(new ImageRequest(context3, file3, new ImageViewTarget(vehiclePreview), null, defaults, defaults3.precision, defaults3.scale, defaults, Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888, headers2, EmptyTags.INSTANCE, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, defaults3.allowConversionToBitmap, defaults3.allowHardware, 0, 0, 0, defaults3.placeholder, defaults3.error, defaults3.fallback));
                TextView carSideTitle = damagePhotoRentFragment.getViewBinding().carSideTitle;
                String[] strArr = damagePhotoRentFragment.carSide;
                if (strArr == null) {
                    // carSide must be set on the fragment before a type-0 callback fires;
                    // otherwise UninitializedPropertyAccessException is thrown after both image
                    // loads have already been requested.
                    Intrinsics.throwUninitializedPropertyAccessException("carSide");
                    throw null;
                }
                // Title and text both show element 0, so an empty carSide array throws
                // ArrayIndexOutOfBoundsException.
                carSideTitle.setText(strArr[0]);
                TextView carSideText = damagePhotoRentFragment.getViewBinding().carSideText;
                String[] strArr2 = damagePhotoRentFragment.carSide;
                if (strArr2 != null) {
                    carSideText.setText(strArr2[0]);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("carSide");
                    throw null;
                }
            default:
                // Unlike type 0, this branch tolerates a null file instead of throwing.
                Intrinsics.checkNotNullParameter(damagePhotoRentFragment, "this$0");
                MutableLiveData<String> mutableLiveData2 = ((DamagePhotoViewModel) damagePhotoRentFragment.getViewModel()).odometerPhotoPath;
                if (file != null) {
                    String absolutePath4 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath4, "it1.absolutePath");
                    str = damagePhotoRentFragment.getPhotoFile(absolutePath4).getAbsolutePath();
                }
                mutableLiveData2.postValue(str);
                ((DamagePhotoViewModel) damagePhotoRentFragment.getViewModel()).hasFuelPhoto.postValue(Boolean.TRUE);
                AppCompatImageView vehiclePreview2 = damagePhotoRentFragment.getViewBinding().vehiclePreview;
                Intrinsics.checkNotNullExpressionValue(vehiclePreview2, "viewBinding.vehiclePreview");
                String previewPath = null;
                if (file != null) {
                    previewPath = file.getAbsolutePath();
                }
                // A null file gives a File with an empty path, so the preview request is still
                // issued rather than failing here.
                File file4 = new File(previewPath == null ? "" : previewPath);
                ImageLoader imageLoader3 = Coil.a();
                Context context5 = vehiclePreview2.getContext();
                ImageRequestDefaults defaults4 = ImageRequestFactory.getDefaults(context5, "context", imageLoader3, "defaults");
                Headers headers3 = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkNotNullExpressionValue(headers3, "headers?.build().orEmpty()");
                imageLoader3.b(new ImageRequest(context5, file4, new ImageViewTarget(vehiclePreview2), null, defaults, defaults4.precision, defaults4.scale, defaults, Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888, headers3, EmptyTags.INSTANCE, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, defaults4.allowConversionToBitmap, defaults4.allowHardware, 0, 0, 0, defaults4.placeholder, defaults4.error, defaults4.fallback));
                return;
        }
    }
}
