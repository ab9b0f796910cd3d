/*
 * Receives start and end notices for a request, each with its RequestLifecycleListener.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface RequestLifecycle {

  void onRequestStart(@NonNull RequestLifecycleListener listener);

  void onRequestEnd(@NonNull RequestLifecycleListener listener);

}
