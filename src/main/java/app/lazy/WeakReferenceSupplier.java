/*
 * Reads the memoized value through a weak reference. Once that value has been collected, it clears
 * the memoizer's initialized flag and asks the initializer to compute a new value.
 */
package app.lazy;

import app.function.Supplier;

import java.lang.ref.WeakReference;

final class WeakReferenceSupplier implements Supplier {
	private final WeakInitializer initializer;
	private final WeakReference reference;

	@Override
	public final Object get() {
		final WeakInitializer current = initializer;
		Object value = reference.get();
		if (value == null) {
			// the value was collected: recompute it
			current.memoizer.initialized = false;
			value = current.get();
		}
		return value;
	}

	WeakReferenceSupplier(WeakInitializer initializer, WeakReference reference) {
		this.initializer = initializer;
		this.reference = reference;
	}
}
