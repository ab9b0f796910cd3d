/*
 * A no-argument Kotlin function that reads the current view model from the holder's live data and
 * launches a LaunchBlock coroutine in that view model's scope, then returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInvokeAction extends Lambda implements Function0 {
    public final ViewModelHolder viewModelHolder;

    public ViewModelInvokeAction(ViewModelHolder viewModelHolder) {
        super(0);
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object invoke() {
        int i = ViewModelHolder.holderId;
        ViewModelInstance value = (ViewModelInstance) this.viewModelHolder.viewModelLiveData.getValue();
        // Dereferencing value throws NullPointerException before any launch when the live data
        // holds no view model.
        value.getClass();
        ViewUtils.launchInScope(ViewModelKt.getViewModelScope(value), null, new LaunchBlock(null), 3);
        return Unit.INSTANCE;
    }
}
