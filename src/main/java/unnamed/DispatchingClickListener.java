/*
 * A click listener that runs its stored action on its stored target: action 2 hands the item to
 * the profile items holder.
 */
package unnamed;

import android.view.View;

import com.allenia.moov.data.ProfileItem;

/**
 * Click on a profile menu row (action 2): hands the row's item to the menu's view model.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object item;

    public DispatchingClickListener(int action, Object target, Object item) {
        this.action = action;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Any other action makes the click do nothing. The target and the item are cast only
        // inside this branch.
        if (action == 2) {
            ((ProfileItemsHolder) target).onItemSelected((ProfileItem) item);
        }
    }
}
