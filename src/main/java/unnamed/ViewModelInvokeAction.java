package unnamed;

import androidx.lifecycle.ViewModelKt;

public final class ViewModelInvokeAction extends LambdaBase implements ResultSupplier {
    public final ViewModelHolder viewModelHolder;

    public ViewModelInvokeAction(ViewModelHolder viewModelHolder) {
        super(0);
        this.viewModelHolder = viewModelHolder;
    }

    /**
     * Launches the block in the scope of the view model currently held; getClass throws right away
     * if the live data holds null.
     */
    @Override
    public final Object invoke() {
        int i = ViewModelHolder.holderId;
        ViewModelInstance value = (ViewModelInstance) this.viewModelHolder.viewModelLiveData.getValue();
        value.getClass();
        ViewUtils.launchInScope(ViewModelKt.getViewModelScope(value), null, new LaunchBlock(null), 3);
        return UnitValue.INSTANCE;
    }
}
