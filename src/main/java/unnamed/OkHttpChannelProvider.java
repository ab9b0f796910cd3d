package unnamed;

import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.okhttp.OkHttpChannelBuilder;

/**
 * gRPC channel provider built on OkHttp, always reported as available.
 */
public final class OkHttpChannelProvider extends ManagedChannelProvider {
  @Override
  public boolean isAvailable() {
    return true;
  }

  /**
   * Returns 8 if Android-ness can be detected, and 3 if not.
   */
  @Override
  public int priority() {
    ClassLoader classLoader = OkHttpChannelProvider.class.getClassLoader();
    boolean android = false;
    try {
      // The class is only looked up, not initialised, so this check has no side effects.
      Class.forName("android.app.Application", /*initialize=*/ false, classLoader);
      android = true;
    } catch (Exception e) {
      // Application class not found: not on Android.
    }
    return android ? 8 : 3;
  }

  @Override
  public ManagedChannelBuilder<?> builderForTarget(String name) {
    return new OkHttpChannelBuilder(name);
  }
}
