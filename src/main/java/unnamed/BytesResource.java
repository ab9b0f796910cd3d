/*
 * Exposes a byte array as a resource whose class is byte[] and whose size is the array length, so
 * a 1024-byte array reports 1024.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class BytesResource implements ResourceWrapper<byte[]> {
  public final byte[] bytes;

  public BytesResource(byte[] bytes) {
    EncodingUtils.checkNotNull(bytes);
    this.bytes = bytes;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @NonNull
  @Override
  public byte[] get() {
    return bytes;
  }

  /**
   * The array is left untouched, so get still returns the same reference after recycle.
   */
  @Override
  public void recycle() {
    // Do nothing.
  }
}
