/*
 * Shared two-argument callback that reports an old and a new ProfileItem as the same item exactly
 * when equals holds, the same test ContentsSameCallback uses. ProfileAdapter hands it first to its
 * base list adapter.
 */
package unnamed;

import com.allenia.moov.data.ProfileItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsSameCallback extends Lambda implements Function2{
  public static final ItemsSameCallback INSTANCE;

  @Override
  public final Object invoke(Object oldObject, Object newObject){
    ProfileItem old = (ProfileItem)oldObject;
    ProfileItem newItem = (ProfileItem)newObject;
    // Null arguments throw before the comparison.
    Intrinsics.checkNotNullParameter(old, "old");
    Intrinsics.checkNotNullParameter(newItem, "new");
    return Intrinsics.areEqual(old, newItem);
  }

  public ItemsSameCallback(){
    super(2);
  }

  static{
    ItemsSameCallback instance = new ItemsSameCallback();
    INSTANCE = instance;
  }
}
