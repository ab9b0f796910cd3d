/*
 * Receives notice that a persisted event at a list position changed, optionally with a flag.
 */
package unnamed;

public interface ItemCallback {
  void onItemChanged(PersistedEvent item, int position);

  void onItemChangedWithFlag(PersistedEvent item, int position, boolean flag);
}
