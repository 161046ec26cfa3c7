package app.lazy;

import app.function.Supplier;

/**
 * Extension of Memoizer that stores the memoized value in a WeakReference, so
 * that the memoized value may be garbage collected. When the value is collected,
 * the delegate is called again to get a new value.
 */
final class WeakMemoizer<T> extends Memoizer<T> {
	WeakMemoizer(Supplier<T> delegate) {
		super(delegate);
	}

	@Override
	final Supplier<T> createInitializer() {
		// Replaces the strong Holder path with one that keeps only a weak reference to the value.
		return new WeakInitializer(this);
	}
}
