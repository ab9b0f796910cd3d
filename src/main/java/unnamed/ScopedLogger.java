package unnamed;

/**
 * Groups a logger, a scope and extras; logger and scope are required, while ctx may be null.
 */
public final class ScopedLogger {
  public final KoinLogger log;
  public final CreationExtras2 ctx;
  public final ViewModelScope scope;

  public ScopedLogger(SilentKoinLogger log, ViewModelScope scope, CreationExtras2 ctx) {
    Intrinsics.f(log, "logger");
    Intrinsics.f(scope, "scope");
    this.log = log;
    this.scope = scope;
    this.ctx = ctx;
  }

}
