/*
 * Singleton one-argument function that returns its String input unchanged after a non-null check,
 * so a null line throws instead of passing through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineIdentity extends Lambda implements Function1 {
  public static final LineIdentity INSTANCE = new LineIdentity();

  public LineIdentity() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    String line = (String) o;
    Intrinsics.checkNotNullParameter(line, "line");
    return line;
  }
}
