/*
 * Bundles a Koin logger, a Scope and a ParametersHolder; the logger and scope are null-checked,
 * while the parameters may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopedLogger {
  public final KoinLogger log;
  public final ParametersHolder ctx;
  public final Scope scope;

  public ScopedLogger(SilentKoinLogger log, Scope scope, ParametersHolder ctx) {
    Intrinsics.checkNotNullParameter(log, "logger");
    Intrinsics.checkNotNullParameter(scope, "scope");
    this.log = log;
    this.scope = scope;
    this.ctx = ctx;
  }

}
