package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * An interface to encode an object to a {@link File}.
 *
 * @param <T> The type of object to be encoded.
 */
public interface FileEncoder<T> {
  /**
   * Writes the given data to the given file and returns true if the write was successful.
   *
   * @param data    The data to write to disk.
   * @param file    The File to write the data to.
   * @param options The options for encoding.
   */
  boolean encode(@NonNull T data, @NonNull File file, @NonNull DecodeOptions options);
}
