/*
 * Answers DiffUtil's questions about an old and a new ListItem list by comparing the items at the
 * given positions. Two headers match when their ids are equal, and two data items when both data
 * and id match. Any mixed or other pair of item types never matches. areContentsTheSame also
 * requires equal state, so a data item whose state changed counts as the same item with changed
 * contents.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemDiffCallback extends DiffUtil.Callback {
    public final List<ListItem> oldItems;
    public final List<ListItem> newItems;

    public ListItemDiffCallback(List<? extends ListItem> oldItems, List<? extends ListItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // These unchecked casts are safe here only because the lists are read and never written.
        this.oldItems = (List<ListItem>) oldItems;
        this.newItems = (List<ListItem>) newItems;
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same = false;
        ListItem oldItem = oldItems.get(oldItemPosition);
        ListItem newItem = newItems.get(newItemPosition);
        // Headers are compared by id alone, so a header that matches as an item never reports
        // changed contents.
        if ((oldItem instanceof ListItem.HeaderItem) && (newItem instanceof ListItem.HeaderItem)) {
            if (((ListItem.HeaderItem) oldItem).id == ((ListItem.HeaderItem) newItem).id) {
                return true;
            }
            return false;
        } else if (!(oldItem instanceof ListItem.DataItem) || !(newItem instanceof ListItem.DataItem)) {
            return false;
        } else {
            // Intrinsics.areEqual treats two null data values as equal and calls equals otherwise.
            // Example: equal data and id but state changed, so the result is false.
            if (Intrinsics.areEqual(((ListItem.DataItem) oldItem).data, ((ListItem.DataItem) newItem).data) && ((ListItem.DataItem) oldItem).id == ((ListItem.DataItem) newItem).id && ((ListItem.DataItem) oldItem).state == ((ListItem.DataItem) newItem).state) {
                same = true;
            }
            return same;
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same = false;
        ListItem oldItem = oldItems.get(oldItemPosition);
        ListItem newItem = newItems.get(newItemPosition);
        if ((oldItem instanceof ListItem.HeaderItem) && (newItem instanceof ListItem.HeaderItem)) {
            if (((ListItem.HeaderItem) oldItem).id == ((ListItem.HeaderItem) newItem).id) {
                return true;
            }
            return false;
        } else if (!(oldItem instanceof ListItem.DataItem) || !(newItem instanceof ListItem.DataItem)) {
            return false;
        } else {
            // Same test as areContentsTheSame but without state. Example: equal data and id with a
            // different state gives true here.
            if (Intrinsics.areEqual(((ListItem.DataItem) oldItem).data, ((ListItem.DataItem) newItem).data) && ((ListItem.DataItem) oldItem).id == ((ListItem.DataItem) newItem).id) {
                same = true;
            }
            return same;
        }
    }
}
