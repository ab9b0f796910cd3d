/*
 * Generic conversion from an input of type F to a result of type T, with equals redeclared on the
 * interface.
 */
package unnamed;

public interface Transformer<F, T> {
  T apply(F input);

  @Override
  boolean equals(Object object);
}
