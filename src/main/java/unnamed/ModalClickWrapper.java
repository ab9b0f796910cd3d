/*
 * Click listener that expands the map fragment's vehicle bottom sheet on every tap, whichever view
 * it is attached to.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.ui.main.map.MapFragment;

/**
 * A tap on a part of the vehicle sheet (its info or the car) opens the sheet in full.
 */
public final class ModalClickWrapper implements View.OnClickListener {
    public final MapFragment fragment;
    public final int kind;

    public ModalClickWrapper(MapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Reads vehicleBottomSheetBehavior at tap time, so that field must be set before any tap.
        fragment.vehicleBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
