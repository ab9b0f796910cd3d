/*
 * Base class for cluster algorithms, guarded by a ReentrantReadWriteLock. lock and unlock take and
 * release its write lock, so callers exclude each other; a thread may lock again but must unlock
 * the same number of times.
 */
package unnamed;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LockedObject<T extends ClusterEntry> implements ClusterAlgorithm<T> {
  private final ReadWriteLock mLock = new ReentrantReadWriteLock();

  @Override
  public final void lock() {
    mLock.writeLock().lock();
  }

  @Override
  public final void unlock() {
    mLock.writeLock().unlock();
  }
}
