/*
 * Base wrapper that delegates iteration to a held Iterable; subclasses may override iterable() to
 * change the source.
 */
package app.fluent;

import java.util.Iterator;

class IterableFluent<T> extends AbstractFluentIterable<T> {
	private final Iterable<T> iterable;

	protected Iterable<T> iterable() {
		return iterable;
	}

	IterableFluent(Iterable<T> iterable) {
		this.iterable = iterable;
	}

	@Override
	public Iterator<T> iterator() {
		return iterable().iterator();
	}
}
