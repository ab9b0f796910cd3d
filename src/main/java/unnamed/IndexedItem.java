/*
 * Lets an item store its heap index, expose its IndexedHeap and bind to a DelayedTaskQueue.
 */
package unnamed;

public interface IndexedItem {

	int getIndex();

	void setIndex(int index);

	IndexedHeap<?> getEntry();

	void bindTo(EventLoopBase.DelayedTaskQueue listener);
}
