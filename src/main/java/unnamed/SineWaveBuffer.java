package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;
import java.util.Random;

/**
 * Holds one direct buffer of 16-bit sine samples; the random field is unused here.
 */
final public class SineWaveBuffer {

    public static final Random random = new Random();
    public final ByteBuffer buffer;

    /**
     * Fills a direct buffer with a low-amplitude sine wave as 16-bit samples.
     * @param config The config from which the buffer size is computed
     */
    public SineWaveBuffer(@NonNull BufferConfig config) {
        Objects.requireNonNull(config);
        buffer = ByteBuffer.allocateDirect(
                        config.bufferSizeKb * 1024 * 1)
                .order(ByteOrder.nativeOrder());

        // Half a period per half the byte count, so one full half-wave spans the buffer: 4 KB
        // gives 4096 samples over pi radians.
        double increment = (Math.PI) /
                ((double) (config.bufferSizeKb * 1024) / 2);
        double x = 0;
        int maxValue = 10;

        while(buffer.hasRemaining()) {
            x += 1.0;
            short value = (short) (maxValue * Math.sin(x * increment));
            // Writes low byte then high byte, little-endian regardless of the buffer's order;
            // amplitude is at most 10.
            buffer.put((byte) (value));
            buffer.put((byte) (value >> 8));
        }
        ((Buffer) buffer).rewind();
    }

}
