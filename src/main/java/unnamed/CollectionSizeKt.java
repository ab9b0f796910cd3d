package unnamed;

import java.util.Collection;

/**
 * Used to size a new collection before copying an iterable into it.
 */
public class CollectionSizeKt extends ViewUtils {
    // The collection's size, or 10 when the iterable is not a collection.
    public static final int sizeOrTen(Iterable iterable) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        // Non-collections have unknown size, so 10 serves as a starting capacity guess.
        return 10;
    }
}
