/*
 * Click handler for the map's places button group that expands it from the collapsed state with a
 * short animation or collapses it from any other state, then notifies the group's UI listener and
 * schedules a map refresh.
 */
package unnamed;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.allenia.moov.ui.main.map.GMPlacesActionButtonGroupView;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.PlacesButtonGroupState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacesExpandAction extends Lambda implements Function1 {
    public final MapFragment owner;

    public PlacesExpandAction(MapFragment mapFragment) {
        super(1);
        this.owner = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GMPlacesActionButtonGroupView groupView = this.owner.getBinding().buttonGroupView;
        if (groupView.state == PlacesButtonGroupState.COLLAPSED) {
            groupView.state = PlacesButtonGroupState.EXPANDED;
            TransitionSet transition = new AutoTransition();
            transition.setDuration(200);
            // The delayed transition must begin before the expanded constraints are applied so the
            // 200 ms animation captures the old layout as its start.
            TransitionManager.beginDelayedTransition(groupView.binding.groupLayout, transition);
            groupView.expandedConstraints.applyTo(groupView.binding.groupLayout);
            groupView.updateMainButtonImage();
        } else {
            groupView.collapse();
        }
        Function1 listener = groupView.uiListener;
        if (listener != null) {
            // The listener gets null rather than the new state.
            listener.invoke((Object) null);
        }
        this.owner.refreshAfterDelay();
        return Unit.INSTANCE;
    }
}
