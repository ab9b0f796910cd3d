/*
 * Wraps an input stream and splices a fixed header and one orientation byte in after the wrapped
 * stream's first two bytes. Readers see those two bytes, the exifHeader bytes, the orientation
 * byte, and then the rest of the wrapped stream. position counts the bytes handed out so far and
 * decides where each read comes from. Since position cannot be rewound, mark and reset are
 * refused.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    // Format: [Marker (2 bytes)][Length (2 bytes)][Exif ident bytes (6 bytes)] [Byte order (2 bytes) Fixed (2 bytes)] [Offset of the rest of the header (4 bytes)][Number of directory entries (2 bytes)].
    public static final byte[] exifHeader;
    // Stream position of the orientation byte: two leading bytes followed by the header.
    public static final int headerLength;
    public final byte orientation;
    public int position;

    static {
        byte[] header = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        exifHeader = header;
        headerLength = header.length + 2;
    }

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Only -1 through 8 are accepted; anything else throws before any byte is read.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(StringFormatUtils.a("Cannot add invalid orientation: ", orientation));
        }
        this.orientation = (byte) orientation;
    }

    public final int read() throws IOException {
        int byteOrMarker = this.position;
        // Positions 0 and 1, and everything after the orientation byte, come from the wrapped
        // stream. With headerLength 31, position 2 returns exifHeader[0] and position 31 returns
        // the orientation.
        if (byteOrMarker < 2 || byteOrMarker > headerLength) {
            byteOrMarker = super.read();
        } else {
            // Masking with 255 returns header bytes as 0 to 255, as InputStream.read requires; a
            // stored byte of -1 comes out as 255.
            byteOrMarker = byteOrMarker == headerLength ? this.orientation : exifHeader[byteOrMarker - 2] & 255;
        }
        // End of stream returns -1 without advancing position.
        if (byteOrMarker != -1) {
            this.position++;
        }
        return byteOrMarker;
    }

    public final long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.position = (int) (((long) this.position) + skipped);
        }
        return skipped;
    }

    public final int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int numRead;
        if (this.position > headerLength) {
            numRead = super.read(buffer, offset, length);
        } else if (this.position == headerLength) {
            // The orientation byte is returned on its own, as a 1-byte read.
            buffer[offset] = this.orientation;
            numRead = 1;
        } else if (this.position < 2) {
            // Reads no further than position 2 so the header starts exactly there; a call at
            // position 0 returns at most 2 bytes even for a large buffer, so callers must keep
            // reading.
            numRead = super.read(buffer, offset, 2 - this.position);
        } else {
            // Copies as much of the header as fits; at position 5 with room for 100 bytes, the 26
            // bytes starting at exifHeader[3] are returned.
            numRead = Math.min(headerLength - this.position, length);
            System.arraycopy(exifHeader, this.position - 2, buffer, offset, numRead);
        }
        if (numRead > 0) {
            this.position += numRead;
        }
        return numRead;
    }

    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    public final boolean markSupported() {
        return false;
    }

    public final void reset() throws IOException {
        throw new UnsupportedOperationException();
    }
}
