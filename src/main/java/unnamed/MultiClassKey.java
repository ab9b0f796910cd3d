/*
 * Combines two required classes and an optional third into one value whose equals and hashCode
 * cover all three classes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MultiClassKey {
  public Class<?> first;
  public Class<?> second;
  public Class<?> third;

  /**
   * The fields are public and mutable, so a key changed after it was hashed reports a different
   * hashCode.
   */
  public MultiClassKey() {}

  public MultiClassKey(
      @NonNull Class<?> first,
      @NonNull Class<?> second,
      @Nullable Class<?> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public String toString() {
    return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MultiClassKey that = (MultiClassKey) o;

    if (!first.equals(that.first)) {
      return false;
    }
    if (!second.equals(that.second)) {
      return false;
    }
    // third may be null on either side; two nulls count as equal.
    return NullSafe.bothNullOrEqual(third, that.third);
  }

  @Override
  public int hashCode() {
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    // A null third adds 0, giving 31 * (31 * h1 + h2), so equal keys with both thirds null hash
    // alike.
    result = 31 * result + (third != null ? third.hashCode() : 0);
    return result;
  }
}
