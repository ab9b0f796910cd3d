/*
 * Decides once, at class load, whether code runs on a real Android runtime: libcore.io.Memory must
 * load and the Robolectric class must not.
 */
package unnamed;

public final class AndroidEnvironment {
  public static final Class<?> memoryClass;
  public static final boolean isRobolectric;

  static {
    Class<?> localMemoryClass = null;
    try {
      // Catching Throwable also covers linkage errors, which leave memoryClass null like a missing
      // class does.
      localMemoryClass = Class.forName("libcore.io.Memory");
    } catch (Throwable e) {
      // Not available, so not an Android runtime
    }
    memoryClass = localMemoryClass;

    boolean localIsRobolectric = false;
    try {
      Class<?> robolectricClass = Class.forName("org.robolectric.Robolectric");
      localIsRobolectric = (robolectricClass != null);
    } catch (Throwable e) {
      // Not running under Robolectric
    }
    isRobolectric = localIsRobolectric;
  }

  public static boolean isAndroidRuntime() {
    return (memoryClass != null) && !isRobolectric;
  }
}
