/*
 * IOException subtype that carries only a message, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class my0 extends IOException {
    public my0(@Nullable String message) {
        super(message);
    }
}
