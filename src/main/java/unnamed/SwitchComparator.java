/*
 * Compares two objects with one of three orderings, chosen by the variant fixed at construction.
 * Variant 0 orders entries by their nullable Long sort key. Variant 1 passes two files to a
 * Crashlytics persistence comparison. Any other variant passes two in-app messaging campaign
 * contents to the stream manager's comparison. Each branch casts both arguments to its own type,
 * so mixing types throws ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.io.File;
import java.util.Comparator;

public final class SwitchComparator implements Comparator {
  public final int variant;

  public SwitchComparator(int i) {
    this.variant = i;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        // Descending by sort key; entries without a key come first.
        SortableEntry first = (SortableEntry) obj;
        SortableEntry second = (SortableEntry) obj2;
        NullChecks.checkNotNull(second, "o2");
        // Throws NullPointerException when the first entry is null, just as the line above rejects
        // a null second entry.
        first.getClass();
        Long firstKey = first.sortKey;
        // A null first key returns -1 when the second key is present, and two keyless entries
        // compare as equal.
        if (firstKey != null) {
          Long secondKey = second.sortKey;
          if (secondKey != null) {
            // For example, keys 9 and 4 return -1, so 9 sorts before 4; keys 4 and 9 fall through
            // to return 1.
            if (secondKey.longValue() < firstKey.longValue()) {
              return -1;
            }
            if (secondKey.longValue() == firstKey.longValue()) {
              return 0;
            }
          }
          return 1;
        }
        return second.sortKey == null ? 0 : -1;
      case 1:
        return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
      default:
        CampaignProto$ThickContent firstContent = (CampaignProto$ThickContent) obj;
        CampaignProto$ThickContent secondContent = (CampaignProto$ThickContent) obj2;
        return InAppMessageStreamManager.q(firstContent, secondContent);
    }
  }
}
