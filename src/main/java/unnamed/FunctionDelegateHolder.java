/*
 * Lets an implementing object hand out a Kotlin Function through getFunctionDelegate.
 */
package unnamed;

public interface FunctionDelegateHolder {
  kotlin.Function<?> getFunctionDelegate();
}
