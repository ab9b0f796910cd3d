/*
 * Contract for item handlers: matches tests an item, describe labels it, and fetch loads it as a
 * suspending call ending in a FetchOutcome.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ItemRenderer<T> {
  boolean matches(T item);

  String describe(T item);

  Object fetch(ResourcePool pool, T t, TargetDimensions size, FetchSettings options, Continuation<? super FetchOutcome> continuation);
}
