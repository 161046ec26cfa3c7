package app.fluent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

final class SortedFluent<T> extends FlaggedFluent<T>
		implements OrderedFluentIterable<T> {
	private final Comparator<? super T> comparator;

	SortedFluent(FluentIterable<T> iterable, Comparator<? super T> comparator) {
		super(iterable);
		this.comparator = comparator;
	}

	@Override
	protected final int flags() {
		// Sets bit 0 only among the three lookup bits, so size is delegated while getOr and
		// indexOf iterate the sorted order.
		return 0b11;
	}

	@Override
	public final Iterator<T> iterator() {
		if (comparator != null) {
			final Iterator<T> iterator = super.iterator();
			// Copies every element before sorting, so each iterator() call costs a full pass and
			// sort.
			final List<T> elements = new ArrayList<>();
			while (iterator.hasNext()) {
				elements.add(iterator.next());

			}
			Collections.sort(elements, comparator);
			return elements.iterator();
		}
		// A null comparator keeps the source order.
		return super.iterator();
	}
}
