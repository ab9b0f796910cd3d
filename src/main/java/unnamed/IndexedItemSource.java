package unnamed;

/**
 * Item source that provides items at integer positions.
 */
public interface IndexedItemSource {
     /**
      * Returns the list item stored at the given integer position.
      */
     public ListItem getItem(int position);
}
