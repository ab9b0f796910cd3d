/*
 * Shared two-argument callback that reports an old and a new ProfileItem as having the same
 * contents exactly when equals holds. ProfileAdapter hands it to its base list adapter as the
 * second diff callback.
 */
package unnamed;

import com.allenia.moov.data.ProfileItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentsSameCallback extends Lambda implements Function2{
  public static final ContentsSameCallback INSTANCE;

  @Override
  public final Object invoke(Object oldObject, Object newObject){
    ProfileItem old = (ProfileItem)oldObject;
    ProfileItem newItem = (ProfileItem)newObject;
    // A null argument throws here, before equals is reached.
    Intrinsics.checkNotNullParameter(old, "old");
    Intrinsics.checkNotNullParameter(newItem, "new");
    return Intrinsics.areEqual(old, newItem);
  }

  public ContentsSameCallback(){
    super(2);
  }

  static{
    ContentsSameCallback instance = new ContentsSameCallback();
    INSTANCE = instance;
  }
}
