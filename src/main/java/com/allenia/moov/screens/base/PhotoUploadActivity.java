/*
 * Base activity that takes a camera photo and prepares it for upload. startCameraActivity checks
 * three permissions, gets a target file from setPhotoUri (its path is kept in mPhotoFile) and
 * launches the capture intent. On return, onActivityResult stores that path in selectedImages and
 * calls processImage. processImage shows the progress dialog, loads the file at most 960x960 with
 * Glide and passes it to ImageHelper.saveBitmapAsJpeg under the same path, then calls
 * onPhotoReady. Next it loads a 600x800 version, passes it to setAvatarImageToView on the UI
 * thread and dismisses the dialog. Subclasses override onPhotoReady and setAvatarImageToView.
 */
package com.allenia.moov.screens.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrevo.common.helpers.ImageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

@SuppressLint("Registered")
public class PhotoUploadActivity extends VGarentaMoovActivity {

    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    public final int PICK_IMAGE_CAMERA = 2000;

    /**
     * Path the camera writes into. It is set by setPhotoUri just before the capture starts and is
     * empty until then.
     */
    protected String mPhotoFile = "";

    protected List<Integer> uploadImagesIds;
    protected List<String> uploadImagesUuids;

    protected ArrayList<String> selectedImages;
    /**
     * 1-based position in selectedImages that the next photo fills.
     */
    protected int selectedImage;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // User has picked an image, process it

        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_CAMERA) {

            // Worked case: with selectedImages ["a","b"] and slot 1, index 0 is removed, giving
            // ["b"], and the new path is appended, giving ["b", new]. With an empty list and slot
            // 1 the else branch only appends.
            if (selectedImages.size() >= selectedImage) {
                selectedImages.remove(selectedImage - 1);
                selectedImages.add(mPhotoFile);
            } else {
                selectedImages.add(mPhotoFile);
            }

            // Process image
            processImage(mPhotoFile);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lists
        uploadImagesIds = new ArrayList<>();
        uploadImagesUuids = new ArrayList<>();
        selectedImages = new ArrayList<>();

        // 1-based slot of the image being taken
        selectedImage = 1;

    }

    /**
     * Hook that receives the 600x800 bitmap on the UI thread. The default does nothing.
     */
    public void setAvatarImageToView(Bitmap bmp) {
        // Pass
    }

    public void processImage(String filePath) {
        // Show loading spinner
        showPd();

        // The existence check only logs. Loading goes ahead anyway, and a missing file is reported
        // through onLoadFailed.
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                Timber.e("Glide file not found: %s", filePath);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Always resize large, maximum w = 960 / h = 960
        Glide.with(this)
                .asBitmap()
                .load(filePath)
                .apply(new RequestOptions().override(960, 960))
                .listener(new RequestListener<Bitmap>() {
                    // Logs each root cause and dismisses the progress dialog. Returning false lets
                    // the target also receive the failure.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Timber.e(e, "Glide first resize failed: %s", model == null ? "null" : model);
                        if (e != null) {
                            for (Throwable t : e.getRootCauses()) {
                                Timber.e(t, "Caused by");
                            }
                        }
                        dismissPd();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The resized bitmap is saved before onPhotoReady, so the hook and the
                        // second request below both work from the file after this save.
                        ImageHelper.saveBitmapAsJpeg(filePath, resource);
                        onPhotoReady();

                        // Second pass, capped at 600x800, produces the bitmap shown on screen.
                        Glide.with(PhotoUploadActivity.this)
                                .asBitmap()
                                .load(filePath)
                                .apply(new RequestOptions().override(600, 800))
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        Timber.e(e, "Glide second resize failed: %s", model == null ? "null" : model);
                                        if (e != null) {
                                            for (Throwable t : e.getRootCauses()) {
                                                Timber.e(t, "Caused by");
                                            }
                                        }
                                        dismissPd();
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        // The view update and dismissPd are posted with
                                        // runOnUiThread so they run on the UI thread whichever
                                        // thread delivers this callback.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                setAvatarImageToView(resource);

                                                dismissPd();
                                            }
                                        });
                                        // Returning true marks the resource as handled, so the
                                        // target's own onResourceReady is not called.
                                        return true;
                                    }
                                })
                                .submit();

                        return true;
                    }
                })
                .submit();
    }

    /**
     * Called after the 960 px version has been saved and before the preview load starts.
     */
    public void onPhotoReady() {
        // Pass; we create this here, allowing it to be overridden
    }

    /**
     * Must run before the capture intent is launched, because onActivityResult later reads the
     * path stored here. The returned Uri tells the camera where to write.
     */
    public Uri setPhotoUri() {
        ImageHelper.PhotoFileResult pfRes = ImageHelper.getPhotoFile(this, "Moov");
        mPhotoFile = pfRes.photoFile;

        return pfRes.photoUri;
    }

    public void startCameraActivity(Activity context) {

        int cameraPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA);

        int externalStoragePermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        int externalStoragePermissionWrite = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The capture starts only when camera, read-storage and write-storage permissions are all
        // granted. Otherwise the permission request screen opens with "CAMERA" and no photo is
        // taken.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED && externalStoragePermission == PackageManager.PERMISSION_GRANTED && externalStoragePermissionWrite == PackageManager.PERMISSION_GRANTED) {
            Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, setPhotoUri());
            // The result comes back to this activity's onActivityResult under PICK_IMAGE_CAMERA,
            // even when the context passed in is a different activity.
            startActivityForResult(pictureIntent, PICK_IMAGE_CAMERA);
        } else {
            startUserPermissionRequestActivity("CAMERA");
        }
    }
}
