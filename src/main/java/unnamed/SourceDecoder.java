/*
 * Contract for decoding a source of type T into a resource of type Z at a target size. Callers ask
 * handles whether it applies first.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface SourceDecoder<T, Z> {
    @Nullable
    DecodedResource<Z> decode(@NonNull T source, int width, int height,
                              @NonNull DecodeOptions options) throws IOException;

    boolean handles(@NonNull T source, @NonNull DecodeOptions options) throws IOException;
}
