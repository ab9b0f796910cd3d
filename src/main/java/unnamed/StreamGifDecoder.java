/*
 * Decodes an animated GIF from an InputStream by reading the whole stream into a byte array. It
 * wraps that array in a ByteBuffer and passes it to a ByteBuffer GIF decoder. handles accepts the
 * stream only when animation is not disabled in the options and com.bumptech.glide.load.a.b,
 * called with the pool, stream and parsers, returns ImageType.GIF.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayPool arrayPool;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull DecodeOptions decodeOptions) throws IOException {
        InputStream inputStream = (InputStream) source;
        return !((Boolean) decodeOptions.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && com.bumptech.glide.load.a.b(this.arrayPool, inputStream, this.parsers) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions decodeOptions) throws IOException {
        InputStream inputStream = (InputStream) source;
        byte[] data;
        // The stream is copied in 16384-byte chunks until read returns -1, so the whole GIF sits
        // in memory. A 40000-byte stream takes at least three reads of data.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            data = null;
        }
        if (data == null) {
            return null;
        }
        return this.gifDecoder.decode(ByteBuffer.wrap(data), width, height, decodeOptions);
    }
}
