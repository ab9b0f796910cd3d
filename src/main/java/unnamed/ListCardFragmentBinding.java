/*
 * Binding of the saved cards screen. It maps the loading indicator, the card list and the add
 * button into the parent binding's fields, and makes itself the add button's click listener. A
 * click posts AddCard to the bound CardListViewModel and is dropped when no view model is bound.
 * With no layout expressions, the rebind hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.card.list.CardListEvent;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding of list_card_fragment: the saved cards and the button that adds one.
 */
public final class ListCardFragmentBinding extends ProfileCardListBinding implements ClickHandler.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading_indicator, 1);
        sViewsWithIds.put(R.id.card_list, 2);
        sViewsWithIds.put(R.id.add_card_button, 3);
    }

    public ListCardFragmentBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ListCardFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (SkyButton) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2],
                (ProgressBar) bindings[1]);
        // The 1 is the source id passed back to handle, which ignores it.
        submitButton.setButtonClickListener(new ClickHandler(this, 1));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable CardListViewModel viewModel) {
        // Only stores the view model; nothing in the layout is rebound from it.
        this.viewModel = viewModel;
    }

    @Override
    public void handle(int sourceId) {
        if (viewModel != null) {
            viewModel.postEvent(CardListEvent.AddCard.instance);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.viewModel is the only variable. Any other id returns false, telling the caller it was
        // not taken.
        if (variableId == BR.viewModel) {
            setViewModel((CardListViewModel) variable);
            return true;
        }
        return false;
    }
}
