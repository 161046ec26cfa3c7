/*
 * Forwards iterator() to the wrapped iterable while implementing only Iterable, hiding the wrapped
 * object's other types.
 */
package app.fluent;

import java.util.Iterator;

final class IterableWrapper implements Iterable {
	private final Iterable iterable;

	private IterableWrapper(Iterable iterable) {
		this.iterable = iterable;
	}

	public static Iterable wrap(Iterable iterable) {
		return new IterableWrapper(iterable);
	}

	@Override
	public final Iterator iterator() {
		return this.iterable.iterator();
	}
}
