/*
 * Computes its value on the first getValue call and caches it, with UninitializedValue.VALUE
 * marking a value not yet computed. The initializer is cleared after it runs, so it runs once and
 * anything it holds can be released.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable{
  public Function0<? extends T> initializer;
  public Object value;

  @Override
  public final T getValue(){
    Object currentValue = this.value;
    // Comparing with the marker instead of null means a null result is cached too, and the
    // initializer is not run again.
    if(currentValue == UninitializedValue.VALUE){
      Function0<? extends T> initializer = this.initializer;
      Intrinsics.checkNotNull(initializer);
      T typedValue = initializer.invoke();
      this.value = typedValue;
      this.initializer = null;
      return typedValue;
    }else{
      return (T) currentValue;
    }
  }

  public LazyValue(Function0<? extends T> initializer){
    this.initializer = initializer;
    this.value = UninitializedValue.VALUE;
  }

  @Override
  public final String toString(){
    // Does not force computation; an uncomputed value prints a fixed message instead.
    return this.value != UninitializedValue.VALUE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
  }

  // Serializes as an already initialized value.
  private final Object writeReplace(){
    return new InitializedLazyImpl<>(this.getValue());
  }
}
