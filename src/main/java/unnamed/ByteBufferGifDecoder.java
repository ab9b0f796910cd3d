/*
 * Decodes GIF data held in a ByteBuffer into an animated GifDrawable resource. handles accepts a
 * source only when animation is not disabled and the first header parser that recognises the
 * buffer reports GIF. decode borrows a GifHeaderParser from a pool shared by all instances and
 * resets it onto a read-only view of the buffer. It then hands the parser to decodeFrames, which
 * parses the header, picks a power-of-two sample size, decodes the first frame and wraps a frame
 * loader in a GifDrawable. The parser goes back to the pool in a finally block whatever the
 * outcome.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A decoder for decoding GIFs from {@link ByteBuffer ByteBuffers}.
 */
public final class ByteBufferGifDecoder implements ResourceDecoder {
	public static final GifDecoderFactory FACTORY = new GifDecoderFactory();
	/**
	 * Static, so every decoder instance reuses the same pool of parsers.
	 */
	public static final ParserPool PARSER_POOL = new ParserPool();

	public final Context context;
	public final List<ImageHeaderParser> parsers;
	public final GifDecoderFactory factory;
	public final GifBitmapProvider bitmapProvider;
	public final ParserPool pool;

	@Override
	public final Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options)
			throws IOException {
		ByteBuffer byteBuffer = (ByteBuffer) source;
		ParserPool parserPool = this.pool;
		GifHeaderParser parser;
		// Locks the same monitor as the synchronized release, keeping the ArrayDeque consistent
		// when decode and release run concurrently.
		synchronized (parserPool) {
			GifHeaderParser pooled = parserPool.pool.poll();
			parser = pooled == null ? new GifHeaderParser() : pooled;
			// A pooled parser still carries state from its last use, so its raw data, block bytes,
			// header and block size are all reset before reuse.
			parser.rawData = null;
			Arrays.fill(parser.block, (byte) 0);
			parser.header = new GifHeader();
			parser.blockSize = 0;
			((Buffer) (parser.rawData = byteBuffer.asReadOnlyBuffer())).position(0);
			// Parsing reads a separate view from position 0 in little-endian order, leaving the
			// caller's buffer position untouched.
			parser.rawData.order(ByteOrder.LITTLE_ENDIAN);
		}
		try {
			return this.decodeFrames(byteBuffer, width, height, parser, options);
		}
		finally {
			// Returns the parser to the pool even when decodeFrames throws or returns null.
			this.pool.release(parser);
		}
	}

	/**
	 * Keeps the application context rather than the one passed in; decodeFrames later passes it to
	 * Glide.get.
	 */
	public ByteBufferGifDecoder(Context context, ArrayList list, BitmapPool bitmapPool, ArrayPool arrayPool) {
		GifDecoderFactory factory = FACTORY;
		this.context = context.getApplicationContext();
		this.parsers = list;
		this.factory = factory;
		this.bitmapProvider = new GifBitmapProvider(bitmapPool, arrayPool);
		this.pool = PARSER_POOL;
	}

	@Override
	public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
		ByteBuffer byteBuffer = (ByteBuffer) source;
		// When DISABLE_ANIMATION is true this decoder refuses every source.
		boolean disableAnimation = options.get(GifOptions.DISABLE_ANIMATION).booleanValue();
		boolean isGif = false;
		if (!disableAnimation) {
			ImageHeaderParser.ImageType imageType;
			if (byteBuffer != null) {
				List<ImageHeaderParser> list = this.parsers;
				int size = list.size();
				// Parsers are asked in list order and the first non-UNKNOWN answer wins, even if a
				// later parser would report GIF; an empty list or a null buffer yields UNKNOWN.
				int i = 0;
				while (true) {
					if (i >= size) {
						imageType = ImageHeaderParser.ImageType.UNKNOWN;
						break;
					}
					imageType = list.get(i).getType(byteBuffer);
					if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
						break;
					}
					i++;
				}
			} else {
				imageType = ImageHeaderParser.ImageType.UNKNOWN;
			}
			if (imageType == ImageHeaderParser.ImageType.GIF) {
				isGif = true;
			}
		}
		return isGif;
	}

	@Nullable
	public final GifDrawableResource decodeFrames(ByteBuffer byteBuffer, int targetWidth, int targetHeight, GifHeaderParser parser, DecodeOptions decodeOptions) {
		// reading the field makes sure LogTime is initialized
		int logTime = LogTime.VALUE;
		SystemClock.elapsedRealtimeNanos();
		try {
			GifHeader gifHeader = parser.parseHeader();
			// A header with no frames or with any non-zero status gives null instead of a
			// resource.
			if (gifHeader.frameCount <= 0 || gifHeader.status != 0) {
				return null;
			}
			// Only PREFER_RGB_565 selects RGB_565; every other format value uses ARGB_8888.
			Bitmap.Config config = decodeOptions.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565
					? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
			int minRatio = Math.min(gifHeader.height / targetHeight, gifHeader.width / targetWidth);
			// Sample size is the largest power of two not above the smaller of the height and
			// width ratios, and at least 1. Example: a 400x300 GIF into a 100x100 target gives
			// ratios 3 and 4, min 3, highestOneBit 2; a GIF smaller than the target gives ratio 0
			// and size 1.
			int sampleSize = Math.max(1, minRatio == 0 ? 0 : Integer.highestOneBit(minRatio));
			GifFrameDecoder gifDecoder = new GifFrameDecoder(this.bitmapProvider, gifHeader, byteBuffer, sampleSize);
			gifDecoder.setDefaultBitmapConfig(config);
			// advance is called once before getNextFrame; if no frame comes back, decoding returns
			// null.
			gifDecoder.advance();
			Bitmap firstFrame = gifDecoder.getNextFrame();
			if (firstFrame == null) {
				return null;
			}
			IdentityTransformation transformation = IdentityTransformation.INSTANCE;
			Glide glide = Glide.get(this.context);
			// The first decoded frame and the target size go to the frame loader, which the
			// drawable's state wraps.
			GifFrameLoader frameLoader = new GifFrameLoader(glide, gifDecoder, targetWidth, targetHeight, transformation, firstFrame);
			GifDrawable.State state = new GifDrawable.State(frameLoader);
			GifDrawable drawable = new GifDrawable(state);
			return new GifDrawableResource(drawable);
		}
		finally {
			if (Log.isLoggable("BufferGifDecoder", 2)) {
				SystemClock.elapsedRealtimeNanos();
			}
		}
	}

	@VisibleForTesting
	public static final class ParserPool {
		public final ArrayDeque<GifHeaderParser> pool;

		public ParserPool() {
			// makes sure Util is initialized before the pool exists
			char[] charTable = Util.CHAR_TABLE;
			pool = new ArrayDeque<>(0);
		}

		/**
		 * Clears the buffer and header references before pooling, so an idle parser keeps neither
		 * the source data nor the last parsed header reachable.
		 */
		public final synchronized void release(GifHeaderParser parser) {
			parser.rawData = null;
			parser.header = null;
			this.pool.offer(parser);
		}
	}

	@VisibleForTesting
	public static final class GifDecoderFactory {
	}

}
