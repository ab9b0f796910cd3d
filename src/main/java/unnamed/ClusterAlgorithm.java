package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Defines a clustering algorithm.
 */
public interface ClusterAlgorithm<T extends MapClusterItem> {

  /**
   * The current cluster items
   */
  Collection<T> getItems();

  /**
   * Gets the current clusters
   *
   * @param zoom The current zoom value
   * @return the clusters
   */
  Set<? extends MapCluster<T>> getClusters(float zoom);

  boolean addItem(T item);

  boolean addAll(Collection<T> items);

  void clear();

  boolean removeItem(T item);

  int getSize();

  /**
   * Locks the algorithm
   */
  void lock();

  /**
   * Unlocks the algorithm
   */
  void unlock();
}
