package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines from a byte stream, splitting on LF and dropping a CR that directly precedes it.
 * Only US-ASCII is accepted, so each byte is one character and the byte-level '\n' and '\r' checks
 * hold. Reads and close lock on the stream.
 */
public final class LineReader implements Closeable {
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    public final InputStream in;
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with the default buffer size.
     *
     * @param in
     *            the stream from which to read lines.
     * @param charset
     *            the {@link Charset} used to decode data. Only {@code Charsets.US_ASCII} is
     *            supported.
     * @throws IllegalArgumentException
     *             if any other charset is given.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Any charset other than US-ASCII is rejected here, because the line scanning below
        // compares raw bytes against '\n' and '\r'.
        if (!charset.equals(Charsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        buf = new byte[DEFAULT_BUFFER_SIZE];
    }

    @Override
    public final void close() throws IOException {
        // A null buffer marks the reader as closed, so a second close does nothing and leaves the
        // stream alone.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * Returns the next line without its terminator. At end of stream this throws EOFException,
     * even when the last bytes are not followed by LF.
     */
    public final String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            /* Read more data if we are at the end of the buffered data */
            /* Though it's an error to read after an exception, we will let {@code fillBuf()}
             * throw again if that happens; thus we need to handle end == -1 as well as end ==
             * pos - 1.
             */
            if (pos >= end) {
                fillBuf();
            }
            /* Try to find LF in the buffered data and return the line if successful. */
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // The CR is dropped only when it sits in the same buffer just before the LF.
                    // The i != pos guard keeps the lookback from reading bytes that were already
                    // consumed. For example, "ab\r\n" gives "ab".
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            /* Let's anticipate up to 80 characters on top of those already read. */
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    // When a fill ended on CR and the next fill starts with LF, the CR is the last
                    // byte collected here, so it is stripped.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will
                                                     // never
                                                     // happen.
                    }
                }
            };

            while (true) {
                out.write(buf, pos, end - pos);
                /* Mark unterminated line in case fillBuf throws EOFException or IOException. */
                end = -1;
                fillBuf();
                /* Try to find LF in the buffered data and return the line if successful. */
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // When LF is the first byte of the new fill, there is nothing left to
                        // append.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    private void fillBuf() throws IOException {
        // The read may return fewer bytes than the buffer holds. On -1, pos and end are not
        // touched before EOFException is thrown.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }
}
