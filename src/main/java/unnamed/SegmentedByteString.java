/*
 * Byte string whose content is split across several byte arrays and read through a directory
 * instead of being copied into one array. For n segments, directory holds n cumulative end
 * positions followed by n start offsets into the matching arrays. size, getByte, hashing,
 * digesting, comparison and writeTo walk the segments using these. utf8, base64, lowercasing and
 * toString first flatten to a ByteSequence and delegate. writeTo hands the arrays to buffers
 * directly, so they must not be changed afterwards.
 */
package unnamed;

import java.security.MessageDigest;

public final class SegmentedByteString extends ByteSequence {
    /**
     * Example: segment A uses 3 bytes from index 2 and segment B uses 4 bytes from index 0, giving
     * directory [3, 7, 2, 0] and size 7.
     */
    public final transient byte[][] segments;
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The base starts from the empty ByteSequence; the accessors below read the segments
        // instead.
        super(ByteSequence.Companion.EMPTY);
        this.segments = segments;
        this.directory = directory;
    }

    @Override 
    public final String utf8() {
        return new ByteSequence(toByteArray()).utf8();
    }

    @Override 
    public final ByteSequence digest(String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[][] segments = this.segments;
            int segmentsCount = segments.length;
            int pos = 0;
            int segPos = 0;
            while (segPos < segmentsCount) {
                // Each segment's offset comes from the second half of the directory, and its
                // length is the gap between consecutive ends; with [3, 7, 2, 0] this feeds A[2..5)
                // and then B[0..4).
                int segmentOffset = this.directory[segPos + segmentsCount];
                int segLimit = this.directory[segPos];
                digest.update(segments[segPos], segmentOffset, segLimit - pos);
                segPos++;
                pos = segLimit;
            }
            byte[] digestBytes = digest.digest();
            Intrinsics.checkNotNullExpressionValue(digestBytes, "digest.digest()");
            return new ByteSequence(digestBytes);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override 
    public final String base64() {
        return new ByteSequence(toByteArray()).base64();
    }

    @Override 
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ByteSequence) {
                ByteSequence otherString = (ByteSequence) other;
                // Equal when the other has the same size and its bytes match over that whole size;
                // any ByteSequence qualifies, so a flat copy with the same content is equal.
                if (otherString.size() != size() || !startsWith(otherString, size())) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override 
    public final byte getByte(int index) {
        byte[][] segments = this.segments;
        int totalSizeIndex = segments.length - 1;
        // Bounds check against the total size, which is the last cumulative end.
        DatePickerExtensions.checkOffsetAndCount(this.directory[totalSizeIndex], index, 1L);
        // Worked example: with [3, 7, 2, 0], index 5 lies in segment 1, whose logical start is 3
        // and array offset 0, so the byte read is B[2].
        int segmentIndex = DatePickerExtensions.segmentIndex(this, index);
        int segmentOffset = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
        int segmentPos = this.directory[this.segments.length + segmentIndex];
        return this.segments[segmentIndex][(index - segmentOffset) + segmentPos];
    }

    @Override 
    public final int hashCode() {
        // Cached in the base hash field, where 0 means not yet computed, so content hashing to 0
        // is recomputed each call; starting from 1, the value is 31*h + byte over all bytes in
        // order.
        int h = this.hash;
        if (h == 0) {
            byte[][] segments = this.segments;
            int segmentsCount = segments.length;
            int pos = 0;
            h = 1;
            int segPos = 0;
            while (segPos < segmentsCount) {
                int segmentOffset = this.directory[segPos + segmentsCount];
                int segLimit = this.directory[segPos];
                byte[] segmentData = segments[segPos];
                for (int index = segmentOffset; index < (segLimit - pos) + segmentOffset; index++) {
                    h = (h * 31) + segmentData[index];
                }
                segPos++;
                pos = segLimit;
            }
            this.hash = h;
        }
        return h;
    }

    @Override 
    public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Out-of-range requests return false rather than throwing.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int limit = offset + byteCount;
        for (int segPos = DatePickerExtensions.segmentIndex(this, offset); offset < limit; segPos++) {
            int startK = segPos == 0 ? 0 : this.directory[segPos - 1];
            int segSize = this.directory[segPos] - startK;
            byte[][] segments = this.segments;
            int segOffset = this.directory[segments.length + segPos];
            // Compares at most up to the end of the current segment, then advances both offsets
            // and moves to the next segment until byteCount bytes have matched.
            int min = Math.min(limit, segSize + startK) - offset;
            if (!DatePickerExtensions.arrayRangeEquals(segments[segPos], (offset - startK) + segOffset, otherOffset, other, min)) {
                return false;
            }
            otherOffset += min;
            offset += min;
        }
        return true;
    }

    @Override 
    public final boolean startsWith(ByteSequence other, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Fails when byteCount exceeds size; otherwise asks other to compare, from its index 0,
        // against each of this object's segment slices in turn.
        if (size() - byteCount < 0) {
            return false;
        }
        int otherOffset = 0;
        int ownIndex = 0;
        int limit = byteCount + 0;
        for (int segIndex = DatePickerExtensions.segmentIndex(this, 0); ownIndex < limit; segIndex++) {
            int startOwn = segIndex == 0 ? 0 : this.directory[segIndex - 1];
            int segSize = this.directory[segIndex] - startOwn;
            byte[][] segments = this.segments;
            int segPos = this.directory[segments.length + segIndex];
            int min = Math.min(limit, segSize + startOwn) - ownIndex;
            if (!other.rangeEquals(otherOffset, segments[segIndex], (ownIndex - startOwn) + segPos, min)) {
                return false;
            }
            otherOffset += min;
            ownIndex += min;
        }
        return true;
    }

    @Override 
    public final ByteSequence toAsciiLowercase() {
        return new ByteSequence(toByteArray()).toAsciiLowercase();
    }

    @Override 
    public final byte[] toByteArray() {
        // Allocates size bytes and copies each segment's used range, of length end minus previous
        // end, into it in segment order.
        byte[] result = new byte[size()];
        byte[][] segments = this.segments;
        int segmentsCount = segments.length;
        int segIndex = 0;
        int previousLimit = 0;
        int writePos = 0;
        while (segIndex < segmentsCount) {
            int segmentPos = this.directory[segmentsCount + segIndex];
            int segLimit = this.directory[segIndex];
            byte[] segment = segments[segIndex];
            int segLen = segLimit - previousLimit;
            ArrayUtil.arraycopy(segment, writePos, segmentPos, result, segmentPos + segLen);
            writePos += segLen;
            segIndex++;
            previousLimit = segLimit;
        }
        return result;
    }

    @Override 
    public final void writeTo(Buffer2 buffer, int byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Appends the first byteCount bytes as buffer segments that reference this object's
        // arrays, not copies of them.
        int limit = byteCount + 0;
        int segIndex = DatePickerExtensions.segmentIndex(this, 0);
        int processedCount = 0;
        while (processedCount < limit) {
            int startWrite = segIndex == 0 ? 0 : this.directory[segIndex - 1];
            int segLen = this.directory[segIndex] - startWrite;
            byte[][] segments = this.segments;
            int segmentPos = this.directory[segments.length + segIndex];
            int avail = Math.min(limit, segLen + startWrite) - processedCount;
            int finalOffset = (processedCount - startWrite) + segmentPos;
            BufferSegment bufferSegment = new BufferSegment(segments[segIndex], finalOffset, finalOffset + avail, true, false);
            BufferSegment head = buffer.head;
            // An empty buffer gets a one-element circular list; otherwise the new segment is
            // pushed after the tail, which is head.prev.
            if (head == null) {
                bufferSegment.prev = bufferSegment;
                bufferSegment.next = bufferSegment;
                buffer.head = bufferSegment;
            } else {
                BufferSegment tail = head.prev;
                Intrinsics.checkNotNull(tail);
                tail.push(bufferSegment);
            }
            processedCount += avail;
            segIndex++;
        }
        // The buffer's size is raised by the requested count once all segments are linked.
        buffer.size += byteCount;
    }

    @Override 
    public final String toString() {
        return new ByteSequence(toByteArray()).toString();
    }

    /**
     * Java serialization replaces this object with a flat ByteSequence, so the transient segment
     * fields are never written.
     */
    private final Object writeReplace() {
        return new ByteSequence(toByteArray());
    }

    @Override 
    public final int size() {
        // The last cumulative end equals the total length.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final byte[] internalArray() {
        return toByteArray();
    }

    /**
     * Throws the given throwable unchanged, checked or not, by casting through an inferred type
     * parameter; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
