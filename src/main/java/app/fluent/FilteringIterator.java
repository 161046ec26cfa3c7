/*
 * Pulls elements from the source until one passes the enclosing view's predicate.
 */
package app.fluent;

import java.util.Iterator;

final class FilteringIterator<T> extends ComputingIterator<T> {

	final FilteredFluent<T> enclosing;
	final Iterator<T> source;
	int index = 0;

	FilteringIterator(
			FilteredFluent<T> enclosing,
			Iterator<T> source
	) {
		this.enclosing = enclosing;
		this.source = source;
	}

	/**
	 * Returns null once the source runs out, which ComputingIterator treats as the end; rejected
	 * elements are skipped inside the loop.
	 */
	@Override
	protected final T computeNext() {
		T next;
		do {
			next = source.hasNext()
					? source.next()
					: null
					;
			index += 1;
		} while (
		// If not null
		null != next
				&&
				// And the predicate is false next
				!enclosing.predicate.test(next)
		);
		return next;
	}
}
