/*
 * RecyclerView holder whose item view is a data binding's root. It keeps that binding in a final
 * field so subclasses can reach its views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBase<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public ViewHolderBase(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
