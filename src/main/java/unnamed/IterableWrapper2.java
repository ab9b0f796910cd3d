/*
 * Exposes a stored Iterable through EmptyIterableBase, handing out a fresh iterator from it on
 * each call.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper2 implements EmptyIterableBase<Object> {
	public final Iterable iterable;
	
	public IterableWrapper2(Iterable iterable) {
		this.iterable = iterable;
	}
	
	@Override
	public Iterator<Object> iterator() {
		return this.iterable.iterator();
	}
}
