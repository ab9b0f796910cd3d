/*
 * A State getter and setter, both annotated to exclude null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StateHolder {
    @NonNull
    State getState();

    void setState(@NonNull State state);
}
