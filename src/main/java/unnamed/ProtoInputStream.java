/*
 * Exposes a protobuf message as a one-shot InputStream, serializing it lazily. It starts out
 * holding only the message. The first read either encodes straight into the caller's array or
 * turns the message into a ByteArrayInputStream, after which the message field is null. writeTo
 * drains whichever form is present into an output stream and clears it. Because of this, the bytes
 * come out once, and later reads see end of stream. At most one of message and buffer is non-null
 * at any time.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProtoInputStream extends InputStream implements DrainableStream, KnownLengthStream {
    /**
     * Null until a read converts the message, and null again once writeTo drains it or a direct
     * encode finishes.
     */
    public ByteArrayInputStream buffer;
    public MessageLite message;
    public final ProtoParser<?> parser;

    public ProtoInputStream(MessageLite message, ProtoParser<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public final int available() {
        MessageLite currentMessage = this.message;
        if (currentMessage != null) {
            // While the message is still unconverted, its whole serialized size counts as
            // available.
            return currentMessage.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override
    public final int writeTo(OutputStream outputStream) throws IOException {
        MessageLite currentMessage = this.message;
        int i = 0;
        if (currentMessage != null) {
            int serializedSize = currentMessage.getSerializedSize();
            // The size is captured first because the message is cleared right after writing. A
            // second call then writes nothing.
            this.message.writeTo(outputStream);
            this.message = null;
            i = serializedSize;
        } else {
            InputStream inputStream = this.buffer;
            if (inputStream != null) {
                var registry = ProtoStreamUtils.extensionRegistry;
                CoroutineUtils2.checkNotNull(outputStream, "outputStream cannot be null!");
                // Copies the remaining buffered bytes in 8192-byte chunks until the buffer reports
                // end.
                byte[] chunk = new byte[8192];
                long total = 0;
                while (true) {
                    int read = inputStream.read(chunk);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(chunk, 0, read);
                    total += read;
                }
                i = (int) total;
                this.buffer = null;
            }
        }
        return i;
    }

    @Override
    public final int read() {
        MessageLite currentMessage = this.message;
        if (currentMessage != null) {
            // Even a single-byte read serializes the whole message into an array first. Later
            // reads come from that array.
            this.buffer = new ByteArrayInputStream(currentMessage.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        MessageLite currentMessage = this.message;
        if (currentMessage != null) {
            int serializedSize = currentMessage.getSerializedSize();
            // An empty message reports end of stream at once and clears both fields.
            if (serializedSize == 0) {
                this.message = null;
                this.buffer = null;
                return -1;
            } else if (length >= serializedSize) {
                int littleEndianSize = CodedOutputStream.LITTLE_ENDIAN_32_SIZE;
                // Serialize straight into the caller's array when it is large enough
                CodedOutputStream.ArrayEncoder encoder = new CodedOutputStream.ArrayEncoder(bytes, offset, serializedSize);
                this.message.writeTo(encoder);
                // Zero space left confirms that exactly serializedSize bytes landed in the
                // caller's array.
                if (encoder.spaceLeft() == 0) {
                    this.message = null;
                    this.buffer = null;
                    return serializedSize;
                }
                throw new IllegalStateException("Did not write as much data as expected.");
            } else {
                // The message is too big for the caller's space, so it is kept as bytes to be
                // served over several reads.
                this.buffer = new ByteArrayInputStream(this.message.toByteArray());
                this.message = null;
            }
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            // Returns -1 once the buffer is exhausted, so repeated reads past the end stay at -1.
            return byteArrayInputStream.read(bytes, offset, length);
        }
        return -1;
    }
}
