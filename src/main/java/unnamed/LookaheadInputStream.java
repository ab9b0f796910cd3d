package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * Reads ahead of the caller by up to lookahead bytes, holding them in buffer until needed.
 */
public final class LookaheadInputStream extends FilterInputStream {
    public final byte[] buffer;
    public int bufferedCount;
    public boolean endOfStream;
    public final int lookahead;

    public LookaheadInputStream(ByteArrayInputStream inputStream, int i) {
        super(inputStream);
        this.buffer = new byte[i];
        this.lookahead = i;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        byte[] bArr = new byte[1];
        int read = read(bArr, 0, 1);
        // Loops because the bulk read may return 0 without reaching end of stream.
        while (read == 0) {
            read = read(bArr, 0, 1);
        }
        if (read == -1) {
            return -1;
        }
        return bArr[0] & 255;
    }

    /**
     * Returns how many bytes were handed to the caller; the rest of the just-read tail is kept at
     * the front of buffer.
     */
    public final int compactBuffer(int i, byte[] bArr, int i2, int i3) {
        // Space left in buffer after the i2 bytes already held.
        int i4 = this.lookahead - i2;
        int max = Math.max(0, i - i4) + i3;
        int min = Math.min(i4, i);
        if (min > 0) {
            byte[] bArr2 = this.buffer;
            if (i2 > 0) {
                // Existing buffered bytes move up so the newly withheld bytes sit before them.
                System.arraycopy(bArr2, 0, bArr2, min, i2);
            }
            System.arraycopy(bArr, max, bArr2, 0, min);
        }
        this.bufferedCount = min + i2;
        return max - i3;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int result;
        if (!this.endOfStream) {
            if (i2 == 0) {
                return 0;
            }
            int i3 = i2;
            int i4 = 0;
            while (true) {
                if (i4 != 0) {
                    result = i4;
                    break;
                } else if (i3 >= this.bufferedCount) {
                    int read = this.in.read(bArr, this.bufferedCount + i, i2 - this.bufferedCount);
                    if (read != -1) {
                        int i5 = this.bufferedCount;
                        if (i5 > 0) {
                            System.arraycopy(this.buffer, 0, bArr, i, i5);
                        }
                        int i6 = this.bufferedCount + read;
                        // Reads a fresh lookahead block before deciding how much of bArr may be
                        // returned.
                        int read2 = this.in.read(this.buffer, 0, this.lookahead);
                        if (read2 == -1) {
                            this.endOfStream = true;
                            read2 = 0;
                        }
                        i4 = compactBuffer(i6, bArr, read2, i);
                    } else {
                        this.endOfStream = true;
                        result = -1;
                        break;
                    }
                } else {
                    // Request smaller than the buffer: serve from buffer and top it back up.
                    int i7 = this.bufferedCount - i3;
                    System.arraycopy(this.buffer, 0, bArr, i, i3);
                    byte[] bArr2 = this.buffer;
                    System.arraycopy(bArr2, i3, bArr2, 0, i7);
                    int read3 = this.in.read(this.buffer, i7, this.lookahead - i7);
                    if (read3 != -1) {
                        i4 = compactBuffer(i3, bArr, i7 + read3, i);
                    } else {
                        byte[] bArr3 = this.buffer;
                        // At end of stream the served bytes are put back into buffer and -1 is
                        // returned.
                        System.arraycopy(bArr3, 0, bArr3, i2, i7);
                        System.arraycopy(bArr, i, this.buffer, 0, i2);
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
