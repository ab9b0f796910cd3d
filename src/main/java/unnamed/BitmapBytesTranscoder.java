/*
 * Turns a decoded Bitmap resource into a byte-array resource by compressing it as JPEG at quality
 * 100 into memory.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
	public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	public final int quality = 100;

	@Override
	@Nullable
	public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull DecodeOptions options) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		Bitmap bitmap = resource.get();
		bitmap.compress(this.compressFormat, this.quality, os);
		// The bitmap is fully compressed before the source resource is recycled, and the input
		// resource must not be used after this call.
		resource.recycle();
		return new BytesResource(os.toByteArray());
	}
}
