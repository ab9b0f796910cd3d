/*
 * One SavedStateProvider type serving three owners: the kind chosen at construction picks which
 * static hook produces the Bundle when the registry saves state.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateDispatcher implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        // 0 expects a ComponentActivity target and 1 a FragmentManager; any other value uses the
        // SavedStateHandle branch, so a mismatched target throws ClassCastException at save time.
        return switch (this.kind) {
            case 0 -> ComponentActivity.o((ComponentActivity)this.target);
            case 1 -> FragmentManager.e((FragmentManager)this.target);
            default -> SavedStateHandle.a((SavedStateHandle)this.target);
        };
    }
}
