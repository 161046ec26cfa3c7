package app.function;

import java.util.Iterator;

/**
 * An iterator that does not support the remove operation.
 */
public abstract class UnmodifiableIterator<T> implements Iterator<T> {
	/**
	 * Throws {@link UnsupportedOperationException}.
	 *
	 * @throws UnsupportedOperationException
	 *           always
	 */
	@Override
	public final void remove() {
		// Final, so no subclass can re-enable removal through this iterator.
		throw new UnsupportedOperationException("remove");
	}
}
