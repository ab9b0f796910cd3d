/*
 * Writes a resized and recompressed copy of sourceFile into the app's external Pictures directory
 * and returns that file. sourceFile must be set before compress is called. maxWidth and quality
 * start at 1080 and 80. The output keeps the source's base name with an extension taken from the
 * format, and is scaled so that its longer side equals maxWidth.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public final class ImageCompressor {

  public int maxWidth;

  public int quality;

  public final Bitmap.CompressFormat format;

  public File sourceFile;

  public final String directory;

  public ImageCompressor(Context context) {
    this.maxWidth = 1080;
    this.quality = 80;
    format = Bitmap.CompressFormat.JPEG;
    this.directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
  }

  public final File compress() throws IOException {
    int maxWidth = this.maxWidth;
    int quality = this.quality;
    Bitmap.CompressFormat selfFormat = this.format;
    File sourceFile = this.sourceFile;
    File dir = new File(this.directory);
    if (!dir.exists()) {
      dir.mkdirs();
    }

    String sourceFileName = sourceFile.getName();
    // JPEG gives ".jpg", and any other format name is simply lowercased, so PNG would give ".png".
    String fileExt = "." + selfFormat.name().toLowerCase(Locale.US).replace("jpeg", "jpg");
    int idx = sourceFileName.lastIndexOf('.');
    // Example: photo.heic becomes photo.jpg, and a name without a dot just gets the extension
    // appended.
    String compressedName = idx != -1 ? sourceFileName.substring(0, idx) + fileExt : sourceFileName + fileExt;
    String reqPath = this.directory + File.separator + compressedName;
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With inJustDecodeBounds false the full pixels are decoded, and outWidth and outHeight are
    // filled in as well.
    options.inJustDecodeBounds = false;
    Bitmap sourceBitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);
    int actualHeight = options.outHeight;
    int actualWidth = options.outWidth;
    float imgRatio = (float)actualWidth / (float)actualHeight;
    int newWidth;
    int newHeight;
    // Example: 4000x3000 has ratio 1.333 and becomes 1080x810, while 3000x4000 becomes 810x1080. A
    // smaller image is enlarged to the same size in the same way.
    if (actualWidth > actualHeight) {
      newWidth = maxWidth;
      newHeight = Math.round((float)maxWidth / imgRatio);
    } else {
      float maxHeightForPortraitMode = (float)maxWidth;
      newWidth = Math.round((float)maxWidth / (1.0F / imgRatio));
      newHeight = (int)maxHeightForPortraitMode;
    }

    Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, newWidth, newHeight, true);
    FileOutputStream out = null;

    try {
      out = new FileOutputStream(reqPath);
      scaledBitmap.compress(selfFormat, quality, out);
    } finally {
      // The stream is flushed and closed even if compress throws, and any existing file at reqPath
      // is overwritten.
      if (out != null) {
        out.flush();
        out.close();
      }
    }

    return new File(reqPath);
  }

}
