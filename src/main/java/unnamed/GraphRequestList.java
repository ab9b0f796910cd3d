/*
 * Mutable list of GraphRequest objects backed by an ArrayList, with a per-instance string id, a
 * callback handler and a listener list for batch callbacks. AbstractList builds iteration and
 * searching on top of get and size. The overridden add, set and remove write through to the
 * backing list; without them AbstractList would throw UnsupportedOperationException.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class GraphRequestList extends AbstractList<GraphRequest> {
    public static final AtomicInteger idCounter;
    public Handler callbackHandler;
    public final ArrayList listeners = new ArrayList<>();
    public final ArrayList<GraphRequest> requests;
    /**
     * Drawn from a process-wide atomic counter, so the first list gets "1", the next "2", and so
     * on, with no repeats across threads.
     */
    public final String uniqueId = String.valueOf(GraphRequestList.idCounter.incrementAndGet());

    public static interface GraphRequestBatchCallback {
        void onBatchStarted(GraphRequestList p0);
    }

    /**
     * Extends the start callback, so a single listener can receive both the start and the finish
     * notification.
     */
    public static interface GraphRequestBatchFinishCallback extends GraphRequestList.GraphRequestBatchCallback {
        void onBatchFinished();
    }

    static {
        idCounter = new AtomicInteger();
    }

    public GraphRequestList(Collection<GraphRequest> requests) {
        // Copies the collection, so later changes to the caller's collection don't reach this
        // list.
        this.requests = new ArrayList<>(requests);
    }

    public GraphRequestList(GraphRequest... requests) {
        this.requests = new ArrayList<>((Collection) ArraysKt.a0(requests));
    }

    public boolean add(GraphRequest element) {
        Intrinsics.f(element, "element");
        return this.requests.add(element);
    }

    public void add(int index, GraphRequest element) {
        Intrinsics.f(element, "element");
        this.requests.add(index, element);
    }

    public void clear() {
        this.requests.clear();
    }

    @Override
    public boolean contains(Object element) {
        // Arguments that are not requests return false without a scan; null is passed through so a
        // null entry can still be found.
        return (element == null || element instanceof GraphRequest) ? super.contains((GraphRequest) element) : false;
    }

    public GraphRequest get(int index) {
        return this.requests.get(index);
    }

    @Override
    public int indexOf(Object element) {
        return (element == null || element instanceof GraphRequest) ? super.indexOf((GraphRequest) element) : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        return (element == null || element instanceof GraphRequest) ? super.lastIndexOf((GraphRequest) element) : -1;
    }

    public GraphRequest remove(int index) {
        return this.requests.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        // AbstractCollection's remove walks the iterator and deletes through remove(int), so the
        // first equal request is taken out of the backing list.
        return (element == null || element instanceof GraphRequest) ? super.remove((GraphRequest) element) : false;
    }

    public GraphRequest set(int index, GraphRequest element) {
        Intrinsics.f(element, "element");
        return this.requests.set(index, element);
    }

    public final int size() {
        return this.requests.size();
    }
}
