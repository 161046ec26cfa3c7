/*
 * List-backed fluent iterable that answers positional lookup and indexOf through the List directly
 * instead of walking an iterator.
 */
package app.fluent;

import app.function.Supplier;

import java.util.List;

final class ListFluent<T> extends CollectionFluentIterable<T> {
	@Override
	protected final Iterable iterable() {
		return super.collection();
	}

	ListFluent(List<T> iterable) {
		super(iterable);
	}

	@Override
	public final T getOr(int ordinal, Supplier<? extends T> fallback) {
		final List<T> list = (List<T>) super.collection();
		// Negative or too-large ordinals take the fallback and never reach list.get.
		return ordinal >= 0 && ordinal < list.size()
				? list.get(ordinal)
				: fallback.get();
	}

	@Override
	public final int indexOf(Object object) {
		final List<T> list = (List<T>) super.collection();
		return list.indexOf(object);
	}
}
