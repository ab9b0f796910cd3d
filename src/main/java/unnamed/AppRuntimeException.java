/*
 * Unchecked exception that carries only an optional message and no cause.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class AppRuntimeException extends RuntimeException {
   public AppRuntimeException(@Nullable String message) {
      super(message);
   }

}
