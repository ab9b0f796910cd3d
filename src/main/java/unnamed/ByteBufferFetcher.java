/*
 * Lets a ByteBuffer be read again from its start. The nested factory casts each model to
 * ByteBuffer and wraps it in a new rewinder. rewindAndGet resets the position to 0 and returns
 * that same buffer.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link DataRewinder} for {@link ByteBuffer}s.
 */
public final class ByteBufferFetcher implements DataRewinder {
    public final ByteBuffer buffer;

    public static final class ByteBufferFactory implements DataRewinder.Factory {
        @NonNull
        @Override
        public DataRewinder build(Object model) {
            // A model that is not a ByteBuffer throws ClassCastException here.
            ByteBuffer buffer = (ByteBuffer) model;
            return new ByteBufferFetcher(buffer);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    @NonNull
    public Object rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        // The buffer itself is returned, so its limit is kept and all readers share one position.
        return buffer;
    }

    /**
     * There is nothing to release, and the buffer stays usable after cleanup.
     */
    @Override
    public void cleanup() {
        // no-op
    }
}
