/*
 * Abstract type whose subclasses supply a Context, a non-null string and two TransportData values.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class rt {

  private static final String DEFAULT_BACKEND_NAME = "cct";

  public abstract Context a();

  @NonNull
  public abstract String b();

  public abstract TransportData c();

  public abstract TransportData d();
}
