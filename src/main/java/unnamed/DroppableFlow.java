package unnamed;

/**
 * Adds to EmptyIterableBase a drop operation that takes a count and returns another
 * EmptyIterableBase.
 */
public interface DroppableFlow<T> extends EmptyIterableBase<T> {
    EmptyIterableBase<T> drop(int count);
}
