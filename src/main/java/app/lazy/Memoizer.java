/*
 * Caches a delegate supplier's result. get forwards to memoized, which starts as a locking
 * initializer and is replaced by a Holder after the first computation, so later calls skip the
 * lock. Subclasses change how the value is stored by overriding createInitializer.
 */
package app.lazy;

import app.function.Supplier;

/**
 * Memoizes a supplier so that the delegate is called only once.
 */
public class Memoizer<T> implements Supplier<T> {
	public static <T> Memoizer<T> of(Supplier<T> delegate) {
		return new Memoizer<>(delegate);
	}

	public static <T> Memoizer<T> ofWeak(Supplier<T> delegate) {
		return new WeakMemoizer<>(delegate);
	}

	boolean initialized;

	Supplier<T> delegate;
	Supplier<T> memoized;

	Memoizer(Supplier<T> delegate) {
		this.delegate = delegate;
		this.memoized = createInitializer();
	}

	@Override
	public final T get() {
		return memoized.get();
	}

	Supplier<T> createInitializer() {
		return () -> {
			synchronized (this) {
				if (!initialized) {
					final T value = delegate.get();
					memoized = new Holder(value);
					initialized = true;
				}
			}
			return memoized.get();
		};
	}
}
