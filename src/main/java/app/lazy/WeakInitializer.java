package app.lazy;

import app.function.Supplier;

import java.lang.ref.WeakReference;

final class WeakInitializer implements Supplier {
	final WeakMemoizer memoizer;

	WeakInitializer(WeakMemoizer memoizer) {
		this.memoizer = memoizer;
	}

	@Override
	public final Object get() {
		// Locks on this initializer, not the memoizer, so one lock guards every recompute for that
		// memoizer.
		synchronized (this) {
			if (!memoizer.initialized) {
				final Object value = memoizer.delegate.get();
				// Holds the value only weakly; the reference supplier recomputes it if collected.
				final WeakReference reference = new WeakReference<>(value);
				memoizer.memoized = new WeakReferenceSupplier(this, reference);
				memoizer.initialized = true;
				// Handed back directly: read through the reference, a null value would recompute
				// without end.
				return value;
			}
		}
		return memoizer.memoized.get();
	}
}
