/*
 * Two-argument function that casts both arguments to CampaignResponse, rejects nulls and reports,
 * as a boxed Boolean, whether they are equal by equals. It holds no state, so the shared INSTANCE
 * can serve every caller.
 */
package unnamed;

import com.allenia.moov.network.responses.CampaignResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CampaignDiffCallback extends Lambda implements Function2 {
  public static final CampaignDiffCallback INSTANCE = new CampaignDiffCallback();

  public CampaignDiffCallback() {
    // Arity 2, matching invoke(old, it).
    super(2);
  }

  @Override
  public final Object invoke(Object old, Object it) {
    final CampaignResponse oldItem = (CampaignResponse) old;
    final CampaignResponse newItem = (CampaignResponse) it;
    Intrinsics.checkNotNullParameter(oldItem, "old");
    Intrinsics.checkNotNullParameter(newItem, "new");
    return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
  }
}
