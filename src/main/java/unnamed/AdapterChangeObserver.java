/*
 * Turns every RecyclerView adapter data notification, whatever its positions or counts, into one
 * call to a stored callback that takes no arguments, so the owner can react to any change without
 * tracking ranges. Each override runs the superclass method first and then invokes the callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final ResultSupplier<Unit> callback;

    public AdapterChangeObserver(ChangeCallbacks.OnAdapterChange callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        this.callback.invoke();
    }
}
