/*
 * getPhotoFile makes the file and its uri for a camera to write into, and saveBitmapAsJpeg writes
 * a bitmap into such a path afterwards. Neither throws: failures are logged through Timber and
 * reported by the return value.
 */
package com.garrevo.common.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Photo files: a new file for the camera to write into, and writing a bitmap back as a JPEG.
 */
public final class ImageHelper {

    private ImageHelper() {
    }

    /** The path of a new photo file and the content uri the camera app writes it through. */
    public static class PhotoFileResult {
        public String photoFile;
        public Uri photoUri;
    }

    /**
     * Makes an empty JPEG file in the app's pictures folder, named after the folder name and the
     * time, and its uri from the app's file provider (authority: package name + ".provider").
     */
    public static PhotoFileResult getPhotoFile(Context context, String folderName) {
        PhotoFileResult result = new PhotoFileResult();
        // Falls back to the internal files folder when external storage gives null.
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), folderName);
        // A failed mkdirs is only logged; the later createNewFile then throws, and that is caught.
        if (!dir.exists() && !dir.mkdirs()) {
            Timber.w("could not create %s", dir);
        }
        // The time keeps names distinct: folder damage at 12345 ms gives damage_12345.jpg.
        File file = new File(dir, folderName + "_" + System.currentTimeMillis() + ".jpg");
        // Set before the try, so the path is returned even when the uri falls back.
        result.photoFile = file.getAbsolutePath();
        try {
            if (!file.createNewFile()) {
                Timber.w("photo file already there: %s", file);
            }
            result.photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e, "getPhotoFile failed");
            result.photoUri = Uri.fromFile(file);
        }
        return result;
    }

    public static boolean saveBitmapAsJpeg(String filePath, Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(filePath)) {
            // Writes at quality 90 of 100; try-with-resources closes the stream, and a false from
            // compress is passed on.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Timber.e(e, "saveBitmapAsJpeg failed");
            return false;
        }
    }
}
