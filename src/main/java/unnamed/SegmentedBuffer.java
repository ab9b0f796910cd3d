/*
 * Presents a queue of BufferSource segments as one readable buffer. Appended segments join the
 * tail, reads consume from the head, and a head is dropped once it is exhausted; size tracks the
 * total bytes left across the queue. Most reads pass an Operation to readSegments, which handles
 * segment boundaries in one place while the Operation does the per-segment work. After mark,
 * drained head segments are parked in recycledSegments instead of being closed, and reset puts
 * them back in order. reset needs an earlier mark, and close releases both the live and the parked
 * segments.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayDeque;

public final class SegmentedBuffer extends BufferBase {
  /**
   * Live segments in read order, head first.
   */
  public final ArrayDeque<BufferSource> segments;
  /**
   * Null until the first mark; while marked, it holds drained segments in the order they were
   * consumed.
   */
  public ArrayDeque<BufferSource> recycledSegments;
  public boolean marked;
  /**
   * Total readable bytes across live segments. append, every read and reset all keep it in step.
   */
  public int size;

  public SegmentedBuffer(int expectedSegmentCount) {
    this.segments = new ArrayDeque<BufferSource>(expectedSegmentCount);
  }

  public SegmentedBuffer() {
    this.segments = new ArrayDeque<BufferSource>();
  }

  @Override
  public final void readBytes(byte[] b, int off, int len) {
    readSafely(READ_BYTES, len, b, off);
  }

  @Override
  public final int readableBytes() {
    return size;
  }

  @Override
  public final void readBytes(OutputStream out, int n) throws IOException {
    // Unlike the other reads, this calls readSegments directly, so a real IOException from the
    // stream reaches the caller.
    readSegments(WRITE_TO_STREAM, n, out, 0);
  }

  @Override
  public final void readBytes(ByteBuffer sink) {
    readSafely(READ_BUFFER, sink.remaining(), sink, 0);
  }

  @Override
  public final int readUnsignedByte() {
    return readSafely(READ_BYTE, 1, null, 0);
  }

  @Override
  public final void skipBytes(int n) {
    readSafely(SKIP_BYTES, n, null, 0);
  }

  public final void append(BufferSource buffer) {
    // Only true when marked and empty: the segment that becomes head must be marked itself, or a
    // later reset could not rewind it.
    boolean wasEmpty = this.marked && this.segments.isEmpty();
    // A SegmentedBuffer source is flattened rather than nested. Its segments move over one by one,
    // its size is zeroed, and it is closed; its live queue is already empty by then.
    if (buffer instanceof SegmentedBuffer) {
      final SegmentedBuffer that = (SegmentedBuffer) buffer;
      while (!that.segments.isEmpty()) {
        this.segments.add(that.segments.remove());
      }
      this.size += that.size;
      that.size = 0;
      that.close();
    } else {
      this.segments.add(buffer);
      this.size += buffer.readableBytes();
    }
    if (wasEmpty) {
      this.segments.peek().mark();
    }
  }

  public final void dropHead() {
    // While marked, the drained head is parked for reset and the new head is marked at its current
    // position.
    if (this.marked) {
      // The head segments might be used after the read/write position is reset, recycle them
      // logically
      this.recycledSegments.add(this.segments.remove());
      BufferSource head = this.segments.peek();
      if (head != null) {
        head.mark();
      }
    } else {
      // Actually remove the head segment and call close on it
      this.segments.remove().close();
    }
  }

  @Override
  public final BufferSource readBuffer(int n) {
    // A length of zero or less returns the shared empty buffer and leaves size unchanged.
    if (n <= 0)
      return EmptyBuffer.INSTANCE;
    checkReadable(n);

    // Size is reduced by n up front; the loop then takes exactly n bytes out of the segments.
    this.size -= n;
    BufferSource result = null;
    SegmentedBuffer resultBuffer = null;
    do {
      final BufferSource head = this.segments.peek();
      final int headBytes = head.readableBytes();
      BufferSource segment;
      // Example: heads of 5 and 10 bytes with n = 8. The 5-byte head is not larger than 8, so it
      // is taken whole and n becomes 3. The 10-byte head is larger, so 3 bytes are split off and n
      // becomes 0.
      if (headBytes > n) {
        segment = head.readBuffer(n);
        n = 0;
      } else {
        // When marked, the bytes are copied out and the head is kept for reset; otherwise the
        // segment object itself is handed to the caller.
        if (this.marked) {
          segment = head.readBuffer(headBytes);
          dropHead();
        } else {
          segment = this.segments.poll();
        }
        n -= headBytes;
      }

      // Allow reusing the segment if possible when only one segment is required
      if (result == null) {
        result = segment;
      } else {
        // Multiple segments are required, use a buffer to concatenate them
        if (resultBuffer == null) {
          // If bytes remain, capacity covers the remaining segments plus the two already in hand,
          // capped at 16; if this is the last piece, 2 is enough.
          resultBuffer = new SegmentedBuffer(n != 0 ? Math.min(this.segments.size() + 2, 16) : 2);
          resultBuffer.append(result);
          result = resultBuffer;
        }
        resultBuffer.append(segment);
      }
    } while (n > 0);

    return result;
  }

  @Override
  public final void reset() {
    if (!this.marked) {
      throw new InvalidMarkException();
    }

    // Reset the head segment and account for the bytes it gets back
    BufferSource head = this.segments.peek();
    if (head != null) {
      int headSize = head.readableBytes();
      head.reset();
      // Example: a head with 10 bytes at mark time that has since had 4 read reports 6 before
      // reset and 10 after, so size grows by 4.
      this.size += head.readableBytes() - headSize;
    }

    // Restore all segments that has been dropped
    while (true) {
      // pollLast takes the most recently drained segment first and addFirst pushes it to the
      // front, which restores the original order.
      head = this.recycledSegments.pollLast();
      if (head == null) {
        break;
      }
      head.reset();
      this.segments.addFirst(head);
      this.size += head.readableBytes();
    }
  }

  @Override
  public final void mark() {
    if (this.recycledSegments == null) {
      // Created lazily, sized to the current segment count but at most 16.
      this.recycledSegments = new ArrayDeque<BufferSource>(Math.min(this.segments.size(), 16));
    }
    // A new mark makes segments parked under the old mark unreachable by reset, so they are
    // closed.
    while (!this.recycledSegments.isEmpty()) {
      this.recycledSegments.remove().close();
    }
    this.marked = true;
    BufferSource head = this.segments.peek();
    if (head != null) {
      head.mark();
    }
  }

  @Override
  public final void close() {
    while (!this.segments.isEmpty()) {
      this.segments.remove().close();
    }
    if (this.recycledSegments != null) {
      while (!this.recycledSegments.isEmpty()) {
        this.recycledSegments.remove().close();
      }
    }
  }

  @Override
  public final boolean markSupported() {
    // Mark support needs every live segment to support it; an empty queue returns true.
    for (BufferSource buffer : this.segments) {
      if (!buffer.markSupported()) {
        return false;
      }
    }
    return true;
  }

  public final <T> int readSegments(Operation<T> operation, int n, T data, int offset) throws IOException {
    checkReadable(n);

    // Discard empty segments
    if (!this.segments.isEmpty() && this.segments.peek().readableBytes() == 0) {
      dropHead();
    }

    // Consume until all bytes has been read
    while (n > 0 && !this.segments.isEmpty()) {
      BufferSource head = this.segments.peek();
      int bytes = Math.min(n, head.readableBytes());
      // Only READ_BYTES advances the offset. READ_BYTE returns the byte value instead, which
      // readUnsignedByte passes back as its result.
      offset = operation.read(head, bytes, data, offset);
      n -= bytes;
      this.size -= bytes;

      // Discard empty segments
      if (this.segments.peek().readableBytes() == 0) {
        dropHead();
      }
    }
    // Reached only if the segments ran out before n bytes were consumed.
    if (n > 0) {
      throw new AssertionError("Failed executing read operation");
    }

    return offset;
  }

  public final <T> int readSafely(TypedOperation<T> operation, int n, T data, int offset) {
    try {
      return readSegments(operation, n, data, offset);
    } catch (IOException e) {
      // The typed operations only work in memory, so an IOException is treated as impossible and
      // rethrown as an AssertionError.
      throw new AssertionError(e);
    }
  }

  public interface Operation<T> {
    int read(BufferSource head, int bytes, T data, int offset) throws IOException;
  }

  /**
   * Marks the in-memory operations that readSafely accepts, keeping the stream writer on the
   * checked path.
   */
  public interface TypedOperation<T> extends Operation<T> {}

  public static final TypedOperation READ_BUFFER = new TypedOperation<ByteBuffer>() {
    @Override
    public int read(BufferSource head, int bytes, final ByteBuffer data, final int offset) {
      int limit = data.limit();
      // Narrows the sink's limit for this call so the head fills exactly bytes, then restores the
      // caller's limit.
      data.limit(data.position() + bytes);
      head.readBytes(data);
      data.limit(limit);
      return 0;
    }
  };

  public static final TypedOperation READ_BYTE = new TypedOperation<Void>() {
    @Override
    public int read(BufferSource head, final int bytes, Void data, final int offset) {
      // Works as a result only because readUnsignedByte asks for a single byte, so the loop calls
      // this once.
      return head.readUnsignedByte();
    }
  };

  public static final TypedOperation SKIP_BYTES = new TypedOperation<Void>() {
    @Override
    public int read(BufferSource head, final int bytes, Void data, final int offset) {
      head.skipBytes(bytes);
      return 0;
    }
  };

  public static final TypedOperation<byte[]> READ_BYTES = new TypedOperation<byte[]>() {
    @Override
    public int read(BufferSource head, final int bytes, byte[] data, final int offset) {
      head.readBytes(data, offset, bytes);
      return offset + bytes;
    }
  };

  public static final Operation<OutputStream> WRITE_TO_STREAM = new Operation<OutputStream>() {
    @Override
    public int read(BufferSource head, final int bytes, OutputStream data, final int offset) throws IOException {
      head.readBytes(data, bytes);
      return 0;
    }
  };
}
