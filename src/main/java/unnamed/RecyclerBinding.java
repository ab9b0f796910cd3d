/*
 * Abstract data-binding base holding one RecyclerView as list. It tracks no observable fields and
 * leaves onBind to subclasses.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    public abstract void onBind();

    public RecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.list = recyclerView;
    }
}
