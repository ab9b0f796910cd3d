/*
 * Writes each tap or long press that a GestureDetector reports into a GestureState held by
 * reference, so the owner of that state sees the latest gesture.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.otaliastudios.cameraview.gesture.Gesture;

/**
 * Records taps and long presses into the shared gesture state.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    
    public final GestureState state;
    
    public TapGestureListener(GestureState state) {
        this.state = state;
    }
    
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        state.hasGesture = true;
        state.gesture = Gesture.TAP;
        // Returning true marks the tap as handled; onLongPress has no result to return.
        return true;
    }
    
    @Override
    public final void onLongPress(MotionEvent e) {
        state.hasGesture = true;
        state.gesture = Gesture.LONG_TAP;
    }
}
