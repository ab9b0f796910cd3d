/*
 * Computes the factor that scales a source image to a destination size, taking either the larger
 * or the smaller of the two per-axis ratios depending on the scale mode.
 */
package unnamed;

import androidx.annotation.Px;

import coil.size.Scale;

import kotlin.NoWhenBranchMatchedException;

public final class ImageSizeUtils {
	public static final int NO_FLAGS = 0;

	static {
		ByteSequence empty = ByteSequence.EMPTY;
		ByteSequence.Companion.encodeUtf8("GIF");
		ByteSequence.Companion.encodeUtf8("RIFF");
		ByteSequence.Companion.encodeUtf8("WEBP");
		ByteSequence.Companion.encodeUtf8("VP8X");
	}

	public static final double computeScale(@Px int srcWidth, @Px int srcHeight, @Px int dstWidth, @Px int dstHeight, Scale scale) {
		double multiplier;
		double widthPercent = (double) dstWidth / srcWidth;
		double heightPercent = (double) dstHeight / srcHeight;
		// Example: a 200x100 source into 100x100 gives ratios 0.5 and 1.0, so mapping 1 returns
		// 1.0 and mapping 2 returns 0.5. A zero source side gives an infinite or NaN ratio because
		// this is double division.
		int mapping = WhenMappings.$EnumSwitchMapping$1[scale.ordinal()];
		if (mapping == 1) {
			multiplier = Math.max(widthPercent, heightPercent);
		} else {
			if (mapping != 2) {
				throw new NoWhenBranchMatchedException();
			}
			multiplier = Math.min(widthPercent, heightPercent);
		}
		return multiplier;
	}
}
