/*
 * Describes one array type: its length, allocation by size, per-element byte size and a tag.
 */
package unnamed;

public interface ArrayAdapterInterface<T> {
  int getArrayLength(T array);

  T newArray(int length);

  int getElementSizeInBytes();

  String getTag();
}
