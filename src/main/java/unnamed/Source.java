/*
 * Declares a single method, getSource, which returns a TypeInfo; the type parameter T appears in
 * no member.
 */
package unnamed;

public interface Source<T> {

    unnamed.TypeInfo getSource();

}
