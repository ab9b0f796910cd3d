/*
 * Gives multimaps equals, hashCode and toString by delegating all three to the map view from
 * asMap. Subclasses build that view in createAsMap, and it is cached in a transient field.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap<K, V> implements Multimap<K, V> {
  private transient Collection<Map.Entry<K, V>> entries;
  private transient Set<K> keySet;
  private transient com.google.common.collect.c0<K> keys;
  private transient Map<K, Collection<V>> asMap;
  private transient Collection<V> values;

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof Multimap) {
      Multimap<?, ?> that = (Multimap<?, ?>) object;
      // Equality compares only the map views, so multimaps of different classes with equal
      // key-to-collection maps are equal.
      return this.asMap().equals(that.asMap());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return asMap().hashCode();
  }

  @Override
  public final String toString() {
    return asMap().toString();
  }

  @Override
  public Map<K, Collection<V>> asMap() {
    Map<K, Collection<V>> result = asMap;
    // The first call builds the view and stores it, and later calls return that same instance; a
    // null from createAsMap is rebuilt on the next call.
    return (result == null) ? asMap = createAsMap() : result;
  }

  public abstract Map<K, Collection<V>> createAsMap();
}
