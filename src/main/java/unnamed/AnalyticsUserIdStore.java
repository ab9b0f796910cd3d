/*
 * Loads a saved analytics user id once from the app's default shared preferences into a static
 * field, and leaves it null if the key is absent. A volatile flag lets later calls return without
 * locking. The write lock makes sure only one thread reads the preferences.
 */
package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AnalyticsUserIdStore {
  public static String userId;
  /**
   * Volatile, so a thread that reads true also sees the userId written before the flag was set.
   */
  public static volatile boolean userIdLoaded;
  public static final AnalyticsUserIdStore INSTANCE;
  public static final ReentrantReadWriteLock lock;

  static {
    INSTANCE = new AnalyticsUserIdStore();
    lock = new ReentrantReadWriteLock();
  }

  public static void loadUserId() {
    if(AnalyticsUserIdStore.userIdLoaded) {
      return;
    }

    ReentrantReadWriteLock storeLock = AnalyticsUserIdStore.lock;
    storeLock.writeLock().lock();
    try {
      if(!AnalyticsUserIdStore.userIdLoaded) {
        AnalyticsUserIdStore.userId = PreferenceManager.getDefaultSharedPreferences(SdkContext.getApplicationContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
        AnalyticsUserIdStore.userIdLoaded = true;
      }
    }
    catch(Throwable e) {
      // Releases the lock before rethrowing; the normal path releases it below.
      AnalyticsUserIdStore.lock.writeLock().unlock();
      throw e;
    }

    storeLock.writeLock().unlock();
  }
}
