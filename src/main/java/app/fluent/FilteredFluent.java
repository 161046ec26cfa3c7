/*
 * Lazy filtered view: each iterator() call starts a new FilteringIterator over the source, which
 * keeps only the elements the stored predicate accepts.
 */
package app.fluent;

import app.function.TypedPredicate;

import java.util.Iterator;

final class FilteredFluent<T>
		extends IterableFluent<T> {
	final TypedPredicate<Integer, ? super T> predicate;

	FilteredFluent(
			FluentIterable<T> iterable,
			TypedPredicate<Integer, ? super T> predicate
	) {
		super(iterable);
		this.predicate = predicate;
	}

	@Override
	public final Iterator<T> iterator() {
		final Iterator<T> iterator = iterable().iterator();
		return new FilteringIterator<>(this, iterator);
	}

}
