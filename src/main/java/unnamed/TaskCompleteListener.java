/*
 * When a Play services Task completes, launches a coroutine running FetchSuccessCheck with that
 * task, in a scope built from CoroutineDispatchers.DEFAULT. The class also holds static helpers
 * for building strings and an integer offset formula.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.card.payment.i18n.StringKey;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener implements OnCompleteListener {
  /**
   * Appends the key's text, then first and second, and returns everything in the builder,
   * including anything it held before.
   */
  public static String appendAndBuild(StringKey key, StringBuilder builder, String first, String second) {
    builder.append(key.toString());
    builder.append(first);
    builder.append(second);
    return builder.toString();
  }

  public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    builder.append(fourth);
  }

  public static int computeOffset(int value, int divisor, int multiplier, int offset) {
    // Integer division truncates first: value 25, divisor 10, multiplier 4 and offset 3 give 2*4+3
    // = 11.
    return value / divisor * multiplier + offset;
  }

  @Override  // com.google.android.gms.tasks.OnCompleteListener
  public void onComplete(Task task) {
    Intrinsics.checkNotNullParameter(task, "task");
    BindingAdapters.launch(CoroutineScopeUtilsKt.createScope(CoroutineDispatchers.DEFAULT), null, new FetchSuccessCheck(task, null), 3);
  }
}
