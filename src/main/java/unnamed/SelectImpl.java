/*
 * Lock-free state holder for a select operation, driven by compare-and-set on one volatile field.
 * The field starts as EMPTY and can become a list of waiting items. It can also become RESUMED,
 * COMPLETED or a selected clause. tryResume adds an item to the waiting list, or reports why it
 * cannot. onCancel moves every state except RESUMED to COMPLETED. Because this class is also a
 * cancellation handler, invoke forwards the cause to onCancel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SelectImpl<R> extends CancelHandler implements SelectCallback, SelectCore {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SelectImpl.class, Object.class, "state");
    /**
     * Read and written only through STATE_UPDATER so that every transition is atomic.
     */
    private volatile Object state;

    @Override
    public final CoroutineElement getContext() {
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancel((Throwable) obj);
        // Returns Unit so the object can serve as a Kotlin one-argument handler.
        return Unit.INSTANCE;
    }

    @Override
    public final boolean onTryResumeWith(Object obj, Object result) {
        if (tryResume(obj) == 0) {
            return true;
        }
        return false;
    }

    // 1: added to the waiting list, 2: completed, 3: already resumed or selected
    public final int tryResume(Object obj) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
            Object current = atomicReferenceFieldUpdater.get(this);
            if (current instanceof CancellableContinuation) {
                // While a continuation sits in the state, this spins and re-reads until it
                // changes.
                continue;
            }
            if (Intrinsics.areEqual(current, SelectInstanceKt.RESUMED) || (current instanceof SelectImpl.SelectedClause)) {
                return 3;
            }
            if (Intrinsics.areEqual(current, SelectInstanceKt.COMPLETED)) {
                return 2;
            }
            boolean updated = false;
            if (Intrinsics.areEqual(current, SelectInstanceKt.EMPTY)) {
                // The first item replaces EMPTY with a one-element list.
                List singleList = ViewUtils.toSingleList(obj);
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, current, singleList)) {
                        updated = true;
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == current);
                if (updated) {
                    return 1;
                }
            } else if (!(current instanceof List)) {
                throw new IllegalStateException(("Unexpected state: " + current).toString());
            } else {
                // Later items produce a new list from ListUtils.addToList, which is swapped in
                // with CAS.
                ArrayList addToList = ListUtils.addToList(obj, (Collection) current);
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, current, addToList)) {
                        updated = true;
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == current);
                if (updated) {
                    return 1;
                }
            }
        }
    }

    @Override
    public final void onCancel(Throwable th) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
            Object current = atomicReferenceFieldUpdater.get(this);
            // A resumed select is left as is; every other state is replaced by COMPLETED.
            if (current == SelectInstanceKt.RESUMED) {
                return;
            }
            CancelledState cancelledState = SelectInstanceKt.COMPLETED;
            boolean updated = false;
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(this, current, cancelledState)) {
                    updated = true;
                    break;
                }
                // If another thread changed the state, the outer loop re-reads it, so a late
                // RESUMED still wins.
                if (atomicReferenceFieldUpdater.get(this) != current) {
                    break;
                }
            }
            if (updated) {
                return;
            }
        }
    }

    @Override
    public final void onSelected(SelectNode<?> node, int index) {
    }

    public final class SelectedClause {
    }
}
