/*
 * Reads the map fragment's vehicle sheet behavior at each tap and toggles it: expanded goes to
 * collapsed, and any other state, such as collapsed, half-expanded or settling, goes to expanded.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.ui.main.map.MapFragment;

/**
 * A tap on the car in the vehicle sheet opens the sheet in full, or folds it back when it is full.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final MapFragment fragment;
    public final int kind;

    public SheetClickListener(MapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The behavior is read per tap rather than stored, so the one set on the fragment at that
        // moment is the one moved.
        BottomSheetBehavior<View> behavior = fragment.vehicleBottomSheetBehavior;
        behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }
}
