/*
 * Supplies static lifecycle callbacks that take a DefaultLifecycleObserver and a LifecycleOwner.
 * Each of the six only passes the owner to NullChecks.checkNotNullParameter and never reads the
 * observer, so the calls do nothing beyond that check.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverUtils {
   public static void onCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
      NullChecks.checkNotNullParameter(owner, "owner");
   }

   public static void onDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
      NullChecks.checkNotNullParameter(owner, "owner");
   }

   public static void onPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
      NullChecks.checkNotNullParameter(owner, "owner");
   }

   public static void onResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
      NullChecks.checkNotNullParameter(owner, "owner");
   }

   public static void onStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
      NullChecks.checkNotNullParameter(owner, "owner");
   }

   public static void onStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
      NullChecks.checkNotNullParameter(owner, "owner");
   }
}
