/*
 * Wraps an EGLContext as a value. Two holders are equal when their contexts are equal, the hash
 * follows the context with 0 for null, and toString shows the wrapped context.
 */
package unnamed;

import android.opengl.EGLContext;

public final class EglContextHolder {
  public final EGLContext context;

  public EglContextHolder(EGLContext context) {
    super();
    this.context = context;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof EglContextHolder)) {
      return false;
    } else {
      EglContextHolder other = (EglContextHolder) o;
      // areEqual treats two null contexts as equal and a single null as unequal.
      return Intrinsics.areEqual(this.context, other.context);
    }
  }

  @Override
  public final int hashCode() {
    return this.context == null ? 0 : this.context.hashCode();
  }

  @Override
  public final String toString() {
    return "EglContext(native=" + this.context + ")";
  }
}
