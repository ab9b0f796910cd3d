/*
 * Callback that receives an integer result code together with the ResultSource that produced it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface ActionResultListener {
    void onResult(@NonNull ResultSource source, int resultCode);
}
