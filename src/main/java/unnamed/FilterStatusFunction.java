/*
 * Adapts MapFragment's onFilterStatusChanged into a one-argument Kotlin function whose calls store
 * the given flag in the fragment's view model.
 */
package unnamed;

import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FilterStatusFunction extends FunctionReferenceImpl implements Function1 {
    public FilterStatusFunction(Object receiver) {
        super(1, receiver, MapFragment.class, "onFilterStatusChanged", "onFilterStatusChanged(Z)V", 0);
    }

    @Override
    public final Object invoke(Object filterStatus) {
        // The argument must be a non-null Boolean; anything else fails at this cast or when it is
        // unboxed.
        boolean filtersActive = (Boolean) filterStatus;
        MapFragment mapFragment = (MapFragment) this.receiver;
        mapFragment.getViewModel().filtersActive.setValue(Boolean.valueOf(filtersActive));
        return Unit.INSTANCE;
    }
}
