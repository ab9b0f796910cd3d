/*
 * Wraps a swipeable card row whose root is a SwipeLayout holding two included layouts: the card
 * content and the swipe menu footer. It has no views of its own to fill, so each framework hook is
 * passed on to the two child bindings. Those children are registered as contained bindings.
 * setItem and setViewModel only store the values here and do not hand them to the children.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;
import com.daimajia.swipe.SwipeLayout;

/**
 * Binding of viewholder_swipe_card_list: the included card row and its menu.
 */
public final class ViewholderSwipeCardListBinding extends SwipeCardItemBinding {
    /**
     * Describes the includes of the view at slot 0, the SwipeLayout. view_card_swipeable_menu
     * fills slot 1 and viewholder_list_card_item fills slot 2, which is why bindings[1] is cast to
     * the footer and bindings[2] to the content; 3 is the total number of slots.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        sIncludes.setIncludes(0, new String[]{"view_card_swipeable_menu", "viewholder_list_card_item"},
                new int[]{1, 2}, new int[]{R.layout.view_card_swipeable_menu, R.layout.viewholder_list_card_item});
    }

    public ViewholderSwipeCardListBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, sIncludes, null));
    }

    private ViewholderSwipeCardListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CardContentBinding) bindings[2], (CardFooterBinding) bindings[1], (SwipeLayout) bindings[0]);
        // Registers both children as contained bindings of this one, after the superclass has
        // stored them in cardContent and cardFooter.
        setContainedBinding(cardContent);
        setContainedBinding(cardFooter);
        swipeLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable CardItem item) {
        this.item = item;
    }

    @Override
    public void setViewModel(@Nullable CardListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Runs the footer's pending bindings, then the content's; this binding has nothing of its
        // own to run.
        executeBindingsOn(cardFooter);
        executeBindingsOn(cardContent);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means a child's pending work, because this binding keeps no dirty state
        // itself.
        return cardContent.hasPendingBindings() || cardFooter.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        cardContent.invalidateAll();
        cardFooter.invalidateAll();
        // Both children are marked dirty before this binding asks for its rebind, so the next
        // executeBindings reaches both of them.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The children get the same owner, so any live data they observe follows the lifecycle of
        // the screen that holds this row.
        cardContent.setLifecycleOwner(owner);
        cardFooter.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.item) {
            setItem((CardItem) variable);
        } else if (variableId == BR.viewModel) {
            setViewModel((CardListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
