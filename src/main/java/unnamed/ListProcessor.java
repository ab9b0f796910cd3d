/*
 * Maps a non-null list of Size2 values to another non-null list.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface ListProcessor {
    @NonNull
    List<Size2> process(@NonNull List<Size2> list);
}
