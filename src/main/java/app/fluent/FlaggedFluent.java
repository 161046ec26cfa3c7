package app.fluent;

import app.function.Supplier;

abstract class FlaggedFluent<T> extends IterableFluent<T> {

	FlaggedFluent(FluentIterable<T> iterable) {
		super(iterable);
	}

	@Override
	public final int size() {
		// With bit 0 set, size comes from the wrapped fluent without iterating.
		return (flags() & 0b1) == 0b1 ? ((FluentIterable<T>) super.iterable()).size()
				: super.size();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final T getOr(int ordinal, Supplier<? extends T> fallback) {
		// Delegates only when all three low bits are set, since positions differ after reordering
		// otherwise.
		return (flags() & 0b111) == 0b111
				? ((FluentIterable<T>) super.iterable()).getOr(ordinal, fallback)
				: super.getOr(ordinal, fallback);
	}

	@Override
	public final int indexOf(Object o) {
		return (flags() & 0b111) == 0b111
				? ((FluentIterable<T>) super.iterable()).indexOf(o)
				: super.indexOf(o);
	}

	/**
	 * A bitmask selecting which operations are delegated to the wrapped
	 * iterable: bit 0 for the size, all three low bits for index lookups.
	 *
	 * @return the flags (defaults to none)
	 */
	protected int flags() {
		// No delegation by default; everything iterates this object.
		return 0b000;
	}

}
