/*
 * Pairs a request id with the list of dropped log events reported for it. Both final fields keep
 * the exact references passed to the constructor, with no copy made.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DroppedEventsBatch {

  public static final int DEFAULT_CODE = 0;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }

  public final String requestId;
  public final List<LogEventDropped> events;

  public DroppedEventsBatch(String str, List<LogEventDropped> list) {
    requestId = str;
    events = list;
  }
}
