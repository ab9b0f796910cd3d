/*
 * Shared two-argument function that reports whether an old and a new CampaignResponse are equal,
 * using their equals through Intrinsics.areEqual.
 */
package unnamed;

import com.allenia.moov.network.responses.CampaignResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CampaignEqualityCheck extends Lambda implements Function2 {
  /**
   * Holds no state, so one instance serves every caller.
   */
  public static final CampaignEqualityCheck INSTANCE;

  static {
    INSTANCE = new CampaignEqualityCheck();
  }

  public CampaignEqualityCheck() {
    super(2);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    CampaignResponse oldValue = (CampaignResponse) object;
    CampaignResponse newValue = (CampaignResponse) object2;
    // Both arguments must be non-null; a null one throws before comparing.
    Intrinsics.checkNotNullParameter(oldValue, "old");
    Intrinsics.checkNotNullParameter(newValue, "new");
    return Intrinsics.areEqual(oldValue, newValue);
  }
}
