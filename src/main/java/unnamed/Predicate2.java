/*
 * Matcher2 subtype with a single test method that checks one value.
 */
package unnamed;

public interface Predicate2<T> extends Matcher2<T> {
    boolean test(T content);
}
