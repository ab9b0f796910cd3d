/*
 * Writes a Bitmap resource to a file by compressing it with the format and quality taken from the
 * decode options. Output goes through a pooled buffered stream when an ArrayPool is present,
 * otherwise straight to the file. encode returns true once compress and the first close both
 * return without IOException. getEncodeStrategy always reports TRANSFORMED.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapEncoder implements EncodeStrategyResolver {


    /**
     * Quality option read by encode; its default of 90 is used when the caller sets none.
     */
    public static final Option<Integer> COMPRESSION_QUALITY = Option.of(
            90,
            "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality"
    );

    /**
     * Format option with no default; a null value lets encode pick a format from the bitmap's
     * alpha.
     */
    public static final Option<Bitmap.CompressFormat> COMPRESSION_FORMAT = new Option<>(
            "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat",
            null,
            Option.NO_OP_UPDATER
    );
    private static final String TAG = "BitmapEncoder";
    @Nullable
    public final ArrayPool arrayPool;

    public BitmapEncoder(@NonNull ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean encode(
            @NonNull Object data,
            @NonNull File file,
            @NonNull DecodeOptions options
    ) {
        Bitmap bitmap = (Bitmap) ((Resource) data).get();
        Bitmap.CompressFormat format = options.get(COMPRESSION_FORMAT);
        if (format == null) {
            // For example, a bitmap with an alpha channel is written as PNG, and an opaque one as
            // JPEG.
            if (bitmap.hasAlpha()) {
                format = Bitmap.CompressFormat.PNG;
            } else {
                format = Bitmap.CompressFormat.JPEG;
            }
        }
        bitmap.getWidth();
        bitmap.getHeight();

        boolean success = false;
        SystemClock.elapsedRealtimeNanos();

        // The result is unboxed to int, which relies on the option always yielding a value, such
        // as its default of 90.
        int quality = options.get(COMPRESSION_QUALITY);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // arrayPool may be null; without it, writes go unbuffered to the FileOutputStream.
            if (this.arrayPool != null) {
                os = new PooledBufferedOutputStream(os, this.arrayPool);
            }
            bitmap.compress(format, quality, os);
            os.close();
            success = true;
        } catch (IOException e) {
        } finally {
            // On success the stream was already closed; this close covers the IOException path,
            // and its own IOException is ignored.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
        }

        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Objects.toString(format);
            BitmapUtil.getBitmapByteSize(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.get(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }
        return success;
    }

    @NonNull
    @Override
    public final EncodeStrategy getEncodeStrategy(@NonNull DecodeOptions options) {
        return EncodeStrategy.TRANSFORMED;
    }
}
