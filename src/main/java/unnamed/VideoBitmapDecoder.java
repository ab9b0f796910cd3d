/*
 * Decodes one video frame into a Bitmap resource backed by the given BitmapPool. decode reads the
 * target time, frame option and downsample strategy from the options and fills in defaults for
 * missing ones. A DataSourceSetter then points a new MediaMetadataRetriever at the input, and
 * extractFrame pulls the frame. The retriever is released on every path, and runtime failures come
 * back as IOException. The two Option keys fold their values into cache keys, so requests for
 * different frames are cached apart.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link ResourceDecoder} that decodes a single frame of a video into a {@link Bitmap}.
 */
public final class VideoBitmapDecoder<T> implements ResourceDecoder<T, Bitmap> {

    @VisibleForTesting
    public static final class DefaultPlaceholder {
    }

    /**
     * A key for retrieving the time of the frame to extract from the video, in microseconds.
     */
    public static final Option<Long> TARGET_FRAME = new Option<>(
            "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame", -1L,
            new Option.CacheKeyUpdater() {
                // An 8-byte buffer sized for one long and shared by all calls to this updater, so
                // writes to it are synchronized.
                public final ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE);

                @Override
                public final void update(@NonNull byte[] keyBytes, @NonNull Object value,
                              @NonNull MessageDigest messageDigest) {
                    Long frameTime = (Long) value;
                    // The key bytes go in first and the 8 bytes of the frame time follow, so a
                    // time of 0 and a time of 1000 give different digests.
                    messageDigest.update(keyBytes);
                    // Resetting the position to 0 lets putLong write at the start each time;
                    // without it the second call would overflow the 8-byte buffer.
                    synchronized (buffer) {
                        ((Buffer) buffer).position(0);
                        messageDigest.update(buffer.putLong(frameTime).array());
                    }
                }
            });

    /**
     * A key for retrieving the frame index to extract from the video.
     *
     * @see MediaMetadataRetriever#OPTION_CLOSEST
     * @see MediaMetadataRetriever#OPTION_CLOSEST_SYNC
     * @see MediaMetadataRetriever#OPTION_NEXT_SYNC
     * @see MediaMetadataRetriever#OPTION_PREVIOUS_SYNC
     */
    public static final Option<Integer> FRAME_OPTION = new Option<>(
            "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption", MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
            new Option.CacheKeyUpdater() {
                // A 4-byte buffer for one int, shared by all calls and guarded the same way as the
                // frame-time buffer.
                public final ByteBuffer buffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);

                @Override
                public final void update(@NonNull byte[] keyBytes, @NonNull Object value,
                              @NonNull MessageDigest messageDigest) {
                    Integer frameOption = (Integer) value;
                    // A null option adds nothing to the digest, not even the key bytes.
                    if (frameOption != null) {
                        messageDigest.update(keyBytes);
                        synchronized (buffer) {
                            ((Buffer) buffer).position(0);
                            messageDigest.update(buffer.putInt(frameOption).array());
                        }
                    }
                }
            });

    /**
     * One shared placeholder instance; every decoder stores this same object.
     */
    public static final DefaultPlaceholder DEFAULT_PLACEHOLDER = new DefaultPlaceholder();

    /**
     * Pool handed to BitmapResource.create along with each decoded frame.
     */
    public final BitmapPool bitmapPool;
    /**
     * Decides how a resource of type T becomes the retriever's data source; decode calls it once
     * per decode.
     */
    public final DataSourceSetter<T> dataSourceSetter;
    public final DefaultPlaceholder placeholder;

    public VideoBitmapDecoder(BitmapPool bitmapPool, DataSourceSetter<T> dataSourceSetter) {
        this.placeholder = DEFAULT_PLACEHOLDER;
        this.bitmapPool = bitmapPool;
        this.dataSourceSetter = dataSourceSetter;
    }

    @Override
    public final boolean handles(@NonNull T source, @NonNull DecodeOptions options) {
        // Accepts every source; a source that cannot be read only fails inside decode.
        return true;
    }

    /**
     * Tries a scaled frame first and falls back to a full-size frame from getFrameAtTime. The
     * scaled path is skipped below API 27, when either size is Integer.MIN_VALUE, or when the
     * strategy is NONE. The result may be null if the retriever returns none.
     */
    @Nullable
    public static Bitmap extractFrame(
            MediaMetadataRetriever mediaMetadataRetriever,
            long frameTimeMicros,
            int frameOption,
            int outWidth,
            int outHeight,
            DownsampleStrategy strategy) {
        Bitmap result = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
                && outWidth != Integer.MIN_VALUE
                && outHeight != Integer.MIN_VALUE
                && strategy != DownsampleStrategy.NONE) {
            // Missing or non-numeric metadata makes parseInt throw; the catch below turns that
            // into the full-size fallback.
            try {
                int originalWidth =
                        Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int originalHeight =
                        Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int orientation =
                        Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));

                // The width and height of the image are swapped when the video is rotated by 90 or 270 degrees.
                if (orientation == 90 || orientation == 270) {
                    int tmp = originalWidth;
                    originalWidth = originalHeight;
                    originalHeight = tmp;
                }
                // Example: a 1920x1080 video rotated 90 is treated as 1080x1920; if the strategy
                // gives 0.5, a 540x960 frame is requested.
                float scaleFactor = strategy.getScaleFactor(originalWidth, originalHeight, outWidth, outHeight);
                result =
                        mediaMetadataRetriever.getScaledFrameAtTime(
                                frameTimeMicros,
                                frameOption,
                                Math.round(scaleFactor * originalWidth),
                                Math.round(scaleFactor * originalHeight));
            } catch (Throwable t) {
                // Any failure in the scaled path is dropped, and the unscaled call below is used
                // instead.
                result = null;
            }
        }

        if (result == null) {
            result = mediaMetadataRetriever.getFrameAtTime(frameTimeMicros, frameOption);
        }

        return result;
    }

    @Override
    public final Resource<Bitmap> decode(
            @NonNull T resource, int width, int height, @NonNull DecodeOptions options)
            throws IOException {

        long frameTimeMicros = options.get(TARGET_FRAME);
        // -1 is the default meaning no specific time and is allowed; -5 throws, while 0 and any
        // positive time pass.
        if (frameTimeMicros < 0 && frameTimeMicros != -1L) {
            throw new IllegalArgumentException(
                    "Requested frame must be non-negative, or DEFAULT_FRAME, given: " + frameTimeMicros);
        }

        Integer frameOption = options.get(FRAME_OPTION);
        // A missing frame option falls back to the closest sync frame, the same as the option's
        // default.
        if (frameOption == null) {
            frameOption = MediaMetadataRetriever.OPTION_CLOSEST_SYNC;
        }

        DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        if (downsampleStrategy == null) {
            downsampleStrategy = DownsampleStrategy.DEFAULT;
        }

        // A new retriever for each decode, so calls share no retriever state.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Bitmap result;
        try {
            // The data source must be set before extractFrame, which reads metadata and frames
            // from the retriever.
            dataSourceSetter.setDataSource(mediaMetadataRetriever, resource);
            result = extractFrame(
                    mediaMetadataRetriever,
                    frameTimeMicros,
                    frameOption,
                    width,
                    height,
                    downsampleStrategy);
        } catch (RuntimeException e) {
            // Wrapping runtime failures, such as an unreadable data source, means callers handle a
            // single checked IOException.
            throw new IOException(e);
        } finally {
            // Runs on success and on every throw, so native retriever resources are freed either
            // way.
            mediaMetadataRetriever.release();
        }
        return BitmapResource.create(result, bitmapPool);
    }

    /**
     * Sets the data source of a {@link MediaMetadataRetriever} from a resource.
     *
     * @param <T> The type of the data to extract the frame from.
     */
    @VisibleForTesting
    public interface DataSourceSetter<T> {
        /**
         * Points the retriever at the resource; implementations cast the resource to the type they
         * expect.
         */
        void setDataSource(MediaMetadataRetriever metadataRetriever, T resource);
    }

    /**
     * MediaDataSource, which backs the retriever here, needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static final class ByteBufferSetter implements DataSourceSetter {
        @Override
        public final void setDataSource(MediaMetadataRetriever metadataRetriever, Object data) {
            ByteBuffer buffer = (ByteBuffer) data;
            metadataRetriever.setDataSource(new ByteBufferMediaDataSource(buffer));
        }
    }

    public static final class AssetFileDescriptorSetter implements DataSourceSetter {
        @Override
        public final void setDataSource(
                MediaMetadataRetriever metadataRetriever, Object data) {
            AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) data;
            // Passing the start offset and length limits reading to the asset's part of what may
            // be a shared file.
            metadataRetriever.setDataSource(
                    assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
        }
    }

    public static final class ParcelFileDescriptorSetter implements DataSourceSetter {
        @Override
        public final void setDataSource(
                MediaMetadataRetriever metadataRetriever, Object data) {
            // Uses the whole file behind the descriptor, with no offset or length.
            metadataRetriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
        }
    }
}
