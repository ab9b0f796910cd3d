package unnamed;

/**
 * Implemented by types that return a label for an enum value.
 *
 * @param <E> - our custom enum
 */
public interface EnumLabelResolver<E extends Enum<?>> {

  /**
   * Returns the label for the given enum value.
   */
  String resolve(E enumIn, String language);

  /**
   * Returns the label of the object.
   *
   * @return - the label
   */
  String getName();
}
