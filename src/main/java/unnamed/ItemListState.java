/*
 * Snapshot of an item list with an index and an expanded flag that is always false. equals and
 * hashCode use the items and the flag but not index, so two states that differ only in index
 * compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListState {
  public final ArrayList items;
  public final int index;
  public final boolean expanded;

  public ItemListState(int index, List items) {
    super();
    // Copied, so later changes to the caller's list do not alter this state.
    this.items = new ArrayList(items);
    this.index = index;
    this.expanded = false;
  }

  @Override
  public final boolean equals(Object other) {
    if(!(other instanceof ItemListState)) {
      return false;
    }

    if(this.items.equals(((ItemListState)other).items) && this.expanded == ((ItemListState)other).expanded) {
      return true;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode() ^ Boolean.valueOf(this.expanded).hashCode();
  }

  @Override
  public final String toString() {
    String prefix = "{ ";
    return prefix + this.items + " }";
  }
}
