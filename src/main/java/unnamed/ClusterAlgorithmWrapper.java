/*
 * Forwards item and cluster calls to the wrapped clustering algorithm. Camera changes are ignored,
 * and the camera is always reported as not idle.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collection;
import java.util.Set;

/**
 * Delegates item and cluster calls to a wrapped {@link ClusterAlgorithm}.
 */
public final class ClusterAlgorithmWrapper<T extends MapClusterItem> extends LockedObject<T>
    implements MapCameraCallback<T> {
  /**
   * Assigned only by the constructor. Every forwarding method reads it, so all data lives in the
   * wrapped algorithm.
   */
  private ClusterAlgorithm<T> mAlgorithm;

  /**
   * Camera moves do not change anything here; clusters depend only on the zoom passed to
   * getClusters.
   */
  @Override
  public void onCameraChange(CameraPosition unused) {}

  /**
   * Wraps the given algorithm.
   */
  public ClusterAlgorithmWrapper(DefaultClusterAlgorithm mAlgorithm) {
    this.mAlgorithm = mAlgorithm;
  }

  @Override
  public Collection<T> getItems() {
    return mAlgorithm.getItems();
  }

  @Override
  public Set<? extends MapCluster<T>> getClusters(float zoom) {
    return mAlgorithm.getClusters(zoom);
  }

  @Override
  public boolean addItem(T item) {
    return mAlgorithm.addItem(item);
  }

  @Override
  public boolean addAll(Collection<T> items) {
    return mAlgorithm.addAll(items);
  }

  @Override
  public void clear() {
    mAlgorithm.clear();
  }

  /**
   * Always false, whatever the camera is doing.
   */
  @Override
  public boolean isCameraIdle() {
    return false;
  }

  @Override
  public boolean removeItem(T item) {
    return mAlgorithm.removeItem(item);
  }

  @Override
  public int getSize() {
    return mAlgorithm.getSize();
  }
}
