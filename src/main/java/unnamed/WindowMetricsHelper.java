/*
 * Static passthroughs to WindowMetricsCalculator.Companion. getCalculator returns the current
 * calculator; the two test-only methods replace its decorator or restore the default.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.window.core.ExperimentalWindowApi;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public final class WindowMetricsHelper {

  public static WindowMetricsCalculator getCalculator() {
    return WindowMetricsCalculator.Companion.getOrCreate();
  }

  // For testing purpose
  @RestrictTo(RestrictTo.Scope.TESTS)
  @ExperimentalWindowApi
  public static void overrideDecorator(
      WindowMetricsCalculatorDecorator overridingDecorator) {
    // Later getCalculator calls return calculators wrapped by this decorator until reset is
    // called.
    WindowMetricsCalculator.Companion.overrideDecorator(overridingDecorator);
  }

  // For testing purpose
  @RestrictTo(RestrictTo.Scope.TESTS)
  @ExperimentalWindowApi
  public static void reset() {
    // Restores the default decorator, so an override in one test does not carry into the next.
    WindowMetricsCalculator.Companion.reset();
  }

}
