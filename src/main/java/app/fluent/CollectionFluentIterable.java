/*
 * Wraps a Collection so that size comes from the collection itself instead of from counting by
 * iteration; iterable() and collection() both return that same collection.
 */
package app.fluent;

import java.util.Collection;
import java.util.Iterator;

class CollectionFluentIterable<T> extends IterableFluent<T> {
	@Override
	protected Iterable iterable() {
		return collection();
	}

	CollectionFluentIterable(Collection<T> iterable) {
		super(iterable);
	}

	/**
	 * Invokes {@code collection.size()}.
	 */
	@Override
	public final int size() {
		return collection().size();
	}

	protected Collection<T> collection() {
		return (Collection<T>) super.iterable();
	}

	@Override
	public final Iterator<T> iterator() {
		return super.iterator();
	}
}
