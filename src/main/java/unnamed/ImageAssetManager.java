/*
 * Keeps an image folder path and a map of image entries for a drawable, and lets bitmaps be
 * swapped into those entries. The swaps run under a lock that every instance shares.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetManager {
  public static final Object bitmapHashLock = new Object();

  public final Context context;
  public String imagesFolder;
  public final Map<String, ImageInfo> images;

  public ImageAssetManager(Drawable.Callback callback, String imagesFolder, Map<String, ImageInfo> images) {
    this.imagesFolder = imagesFolder;
    // A non-empty folder always ends in '/': "images" becomes "images/", while null or empty stays
    // as given.
    if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
      this.imagesFolder += '/';
    }

    // Without a View callback there is no Context. A warning is registered, an empty map replaces
    // the one given, and context stays null.
    if (!(callback instanceof View)) {
      DedupRegistry.register("LottieDrawable must be inside of a view for images to work.");
      this.images = new HashMap<>();
      context = null;
      return;
    }

    context = ((View) callback).getContext();
    this.images = images;
  }

  public void updateBitmap(String id, @Nullable Bitmap bitmap) {
    // The lock is static, so updates from all managers are serialized. If id has no entry, get
    // returns null and the assignment throws NullPointerException.
    synchronized (bitmapHashLock) {
      images.get(id).bitmap = bitmap;
    }
  }
}
