/*
 * Feeds a MediatorLiveData from one source. Each new value is stored in the shared lastB holder
 * and paired with whatever lastA holds. Once both are non-null, the result is set to the
 * combiner's output.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class CombineLatestObserver implements Observer {
    public final ValueRef lastB;
    public final ValueRef lastA;
    public final MediatorLiveData result;
    public final Function2 combiner;

    @Override
    public final void onChanged(Object it) {
        ValueRef lastB = this.lastB;
        Intrinsics.checkNotNullParameter(lastB, "$lastB");
        ValueRef lastA = this.lastA;
        Intrinsics.checkNotNullParameter(lastA, "$lastA");
        MediatorLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$this_apply");
        Function2 func = this.combiner;
        Intrinsics.checkNotNullParameter(func, "$func");
        lastB.value = it;
        Object aValue = lastA.value;
        // A null from this source clears the result, but only if the result holds a value, so no
        // repeated null is emitted. While lastA is still null, nothing is set.
        if (it == null && result.getValue() != null) {
            result.setValue(null);
        } else if (aValue != null && it != null) {
            result.setValue(func.invoke(aValue, it));
        }
    }

    public CombineLatestObserver(ValueRef lastB, ValueRef lastA, MediatorLiveData result, Function2 combiner) {
        this.lastB = lastB;
        this.lastA = lastA;
        this.result = result;
        this.combiner = combiner;
    }
}
