/*
 * Wraps a byte stream and keeps up to lookahead bytes withheld in buffer, so callers receive bytes
 * only once further bytes have been read behind them. Each array read fetches data, then reads a
 * fresh lookahead block, and compactBuffer decides how many bytes of destination may be handed out
 * and which move into buffer. Once the underlying stream ends, reads return -1 and the withheld
 * tail stays in buffer.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LookaheadInputStream extends FilterInputStream {
    /**
     * Withheld bytes sit at indices 0 to bufferedCount - 1, in stream order.
     */
    public final byte[] buffer;
    public int bufferedCount;
    /**
     * Once set, every later read returns -1.
     */
    public boolean endOfStream;
    public final int lookahead;

    public LookaheadInputStream(ByteArrayInputStream inputStream, int lookahead) {
        super(inputStream);
        this.buffer = new byte[lookahead];
        this.lookahead = lookahead;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        byte[] single = new byte[1];
        int read = read(single, 0, 1);
        while (read == 0) {
            read = read(single, 0, 1);
        }
        if (read == -1) {
            return -1;
        }
        // Masking with 255 maps the signed byte to 0..255 so it cannot clash with -1.
        return single[0] & 255;
    }

    /**
     * Splits the readCount bytes at destination[offset..] so that, with the heldCount bytes at the
     * front of buffer, up to lookahead bytes stay withheld, and returns how many bytes the caller
     * may keep. Example: with lookahead 4, heldCount 1 and readCount 10, room is 3. The last 3
     * bytes move into buffer ahead of the held byte, bufferedCount becomes 4, and 7 is returned.
     */
    public final int compactBuffer(int readCount, byte[] destination, int heldCount, int offset) {
        // Space left in buffer after the heldCount bytes already held.
        int room = this.lookahead - heldCount;
        int handedEnd = Math.max(0, readCount - room) + offset;
        int withheldCount = Math.min(room, readCount);
        if (withheldCount > 0) {
            byte[] buf = this.buffer;
            if (heldCount > 0) {
                // Held bytes come later in the stream, so they shift right to make room for the
                // older withheld ones.
                System.arraycopy(buf, 0, buf, withheldCount, heldCount);
            }
            System.arraycopy(destination, handedEnd, buf, 0, withheldCount);
        }
        this.bufferedCount = withheldCount + heldCount;
        return handedEnd - offset;
    }

    @Override
    public final int read(byte[] destination, int offset, int length) throws IOException {
        int result;
        if (!this.endOfStream) {
            if (length == 0) {
                return 0;
            }
            int requested = length;
            int handedCount = 0;
            while (true) {
                if (handedCount != 0) {
                    result = handedCount;
                    break;
                } else if (requested >= this.bufferedCount) {
                    // Reads into destination past the space for the withheld bytes, which are then
                    // copied in front.
                    int read = this.in.read(destination, this.bufferedCount + offset, length - this.bufferedCount);
                    if (read != -1) {
                        int held = this.bufferedCount;
                        if (held > 0) {
                            System.arraycopy(this.buffer, 0, destination, offset, held);
                        }
                        int filled = this.bufferedCount + read;
                        // Reads a fresh lookahead block before deciding how much of destination may be
                        // returned.
                        int lookaheadRead = this.in.read(this.buffer, 0, this.lookahead);
                        if (lookaheadRead == -1) {
                            this.endOfStream = true;
                            lookaheadRead = 0;
                        }
                        handedCount = compactBuffer(filled, destination, lookaheadRead, offset);
                    } else {
                        this.endOfStream = true;
                        result = -1;
                        break;
                    }
                } else {
                    // A request smaller than the withheld count is served from buffer alone;
                    // buffer is then shifted down and topped up from the stream.
                    int leftInBuffer = this.bufferedCount - requested;
                    System.arraycopy(this.buffer, 0, destination, offset, requested);
                    byte[] buf = this.buffer;
                    System.arraycopy(buf, requested, buf, 0, leftInBuffer);
                    int topUpRead = this.in.read(this.buffer, leftInBuffer, this.lookahead - leftInBuffer);
                    if (topUpRead != -1) {
                        handedCount = compactBuffer(requested, destination, leftInBuffer + topUpRead, offset);
                    } else {
                        // At end of stream, the bytes just taken are copied back in front of the
                        // rest, so buffer again holds them in order.
                        byte[] heldBytes = this.buffer;
                        System.arraycopy(heldBytes, 0, heldBytes, length, leftInBuffer);
                        System.arraycopy(destination, offset, this.buffer, 0, length);
                        this.endOfStream = true;
                        result = -1;
                        break;
                    }
                }
            }
            return result;
        }
        return -1;
    }
}
