/*
 * Output stream that passes every write through a NativeGCMCipher in chunks and forwards the
 * cipher's output to a target stream. close runs a one-time finalisation that writes the extra
 * buffer to the target. It then closes the target even if that step throws.
 */
package unnamed;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.OutputStream;

public final class EncryptingOutputStream extends OutputStream {
	public final OutputStream target;
	public final NativeGCMCipher cipher;
	public final byte[] buffer;
	public final byte[] chunkBuffer;
	public final int chunkSize;

	public EncryptingOutputStream(ExposedByteArrayOutputStream target, NativeGCMCipher cipher, int bufferSize) {
		this.target = target;
		this.cipher = cipher;
		this.buffer = new byte[bufferSize];
		int blockSize = cipher.g();
		byte[] chunkBuffer = new byte[blockSize + 256];
		// chunkSize is (g() + 256) - g(), so it is always 256 whatever g returns; chunkBuffer is
		// g() bytes larger than each chunk.
		this.chunkSize = chunkBuffer.length - blockSize;
		this.chunkBuffer = chunkBuffer;
	}

	@Override
	public final void close() throws IOException {
		try {
			this.finalizeCipher();
		}
		finally {
			this.target.close();
		}
	}

	public boolean closed = false;
	private void finalizeCipher() throws IOException {
		// The closed flag makes a second close skip finalisation, though close still closes the
		// target again.
		if (this.closed) {
			return;
		}
		this.closed = true;
		try {
			byte[] bytes = this.buffer;
			// The whole buffer array, sized bufferSize at construction, goes to d and is then
			// written in full to the target; c runs in finally even if either step throws.
			this.cipher.d(bytes.length, bytes);
			this.target.write(bytes);
		}
		finally {
			this.cipher.c();
		}
	}

	@Override
	public void write(byte[] bytes) throws IOException {
		this.write(bytes, 0, bytes.length);
	}

	@Override
	public void write(byte[] bytes, int offset, int count) throws IOException {
		if (bytes.length < offset + count) {
			throw new ArrayIndexOutOfBoundsException(offset + count);
		}
		// Input is split into 256-byte chunks plus a remainder: count 600 gives two full chunks
		// and one chunk of 88 bytes. The int returned by h is the length written to the target for
		// each chunk.
		int fullChunks = count / this.chunkSize;
		count %= this.chunkSize;
		int chunk = 0;
		while (chunk < fullChunks) {
			this.target.write(this.chunkBuffer, 0, this.cipher.h(bytes, offset, this.chunkSize, this.chunkBuffer, 0));
			offset += this.chunkSize;
			++chunk;
		}
		if (count > 0) {
			this.target.write(this.chunkBuffer, 0, this.cipher.h(bytes, offset, count, this.chunkBuffer, 0));
		}
	}

	@Override
	public void write(int value) throws IOException {
		this.write(new byte[]{(byte)value}, 0, 1);
	}

	@Override
	public void flush() throws IOException {
		this.target.flush();
	}
}
