/*
 * Tracks disposables in a lazily created OpenHashSet guarded by this object's lock. The volatile
 * disposed flag is checked once without locking and again inside the lock. b adds, a removes
 * without disposing, c removes and disposes, and dispose tears down the whole group once. After
 * disposal every addition disposes its item at once and every removal reports false.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a group of Disposables that are disposed together.
 */
public final class DisposableSet implements Disposable, DisposableContainer {
   public OpenHashSet<Disposable> disposables;
   public volatile boolean disposed;

   // Removes the item without disposing it.
   @Override
   public final boolean a(Disposable disposable) {
      if(disposable == null) throw new NullPointerException("Disposable item is null");
      else if(this.disposed) return false;
      else {
         // The flag is re-read under the lock because dispose may have run between the unlocked
         // check and taking the monitor.
         synchronized(this) {
            if(this.disposed) {
               return false;
            } else {
               OpenHashSet<Disposable> set = this.disposables;
               if(set != null) {
                  // Open-addressing lookup of the item in the set's key table.
                  Object[] keys = set.d;
                  int mask = set.a;
                  int hash = disposable.hashCode() * -1640531527;
                  // The mixed hash is masked into a table index. A null slot ends the probe and
                  // means the item is absent.
                  int pos = (hash ^ hash >>> 16) & mask;
                  Object current = keys[pos];
                  if(current != null) {
                     if(current.equals(disposable)) {
                        set.b(pos, mask, keys);
                        return true;
                     }
                     while(true) {
                        // Steps to the next slot, wrapping around to index 0 through the mask.
                        pos = pos + 1 & mask;
                        current = keys[pos];
                        if(current == null) {
                           return false;
                        }
                        if(current.equals(disposable)) {
                           set.b(pos, mask, keys);
                           return true;
                        }
                     }
                  }
               }
               return false;
            }
         }
      }
   }

   // Adds the item, or disposes it right away if this set is already disposed.
   @Override
   public final boolean b(Disposable disposable) {
      if(!this.disposed) {
         synchronized(this) {
            if(!this.disposed) {
               OpenHashSet<Disposable> set = this.disposables;
               if(set == null) {
                  set = new OpenHashSet<>();
                  this.disposables = set;
               }

               set.a(disposable);
               return true;
            }
         }
      }

      // Reached when the group was disposed before or during the call, so a late addition is
      // disposed right away and false is returned.
      disposable.dispose();
      return false;
   }

   // Removes the item and disposes it.
   @Override
   public final boolean c(Disposable disposable) {
      // Disposes only an item that was actually removed, so an item not in the set, or any item
      // after disposal, is left untouched.
      if(this.a(disposable)) {
         disposable.dispose();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void dispose() {
      if(this.disposed) {
         return;
      }
      OpenHashSet set;
      List errors;
      synchronized(this) {
         if(this.disposed) {
            return;
         }

         this.disposed = true;
         set = this.disposables;
         errors = null;
         // The set is detached under the lock, and its items are disposed after the lock is
         // released, so item dispose calls never run while this monitor is held.
         this.disposables = null;
      }
      if(set != null) {
         for (Object realDisposable : set.d) {
            if (realDisposable instanceof Disposable) {
               // A failing item does not stop the loop: the remaining items are still disposed and
               // every failure is collected.
               try {
                  ((Disposable) realDisposable).dispose();
               } catch (Throwable ex) {
                  m42.G(ex);
                  if (errors == null) {
                     errors = new ArrayList();
                  }

                  errors.add(ex);
               }
            }
         }

         // With one failure, the result of h60.c on that failure is thrown; with two or more, all
         // are thrown together in a CompositeException.
         if (errors != null) {
            if (errors.size() == 1) {
               throw h60.c((Throwable) errors.get(0));
            }

            throw new CompositeException(errors);
         }
      }
   }
}
