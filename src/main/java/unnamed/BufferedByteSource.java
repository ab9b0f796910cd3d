/*
 * Declares a byte source that is also a ReadableByteChannel. It offers reads of bytes, numbers,
 * strings and byte strings, searches and comparisons against ImmutableBytes, and transfer to a
 * RawByteSink. Its DataBuffer is reachable through buffer() and peekBuffer(), a PeekSource through
 * peek(), and an InputStream through inputStream().
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Through ReadableByteChannel, every implementation also carries the isOpen, close and
 * read(ByteBuffer) contract of java.nio channels.
 */
public interface BufferedByteSource extends RawByteSource, ReadableByteChannel {
    long readLongValue() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    long transferTo(RawByteSink sink) throws IOException;

    void copyTo(DataBuffer buffer, long byteCount) throws IOException;

    String readString(Charset charset) throws IOException;

    ImmutableBytes readByteString() throws IOException;

    String readUtf8Line() throws IOException;

    DataBuffer buffer();

    boolean rangeEquals(long offset, ImmutableBytes bytes) throws IOException;

    DataBuffer peekBuffer();

    long indexOfBytes(ImmutableBytes bytes) throws IOException;

    ImmutableBytes readByteString(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    int select(SelectOptions options) throws IOException;

    byte[] readByteArray() throws IOException;

    long readLongNumber() throws IOException;

    PeekSource peek();

    boolean exhausted() throws IOException;

    InputStream inputStream();

    byte readByte() throws IOException;

    void readFully(byte[] bytes) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;
}
