/*
 * Factory for FluentIterable instances. from picks a wrapper that matches the iterable's runtime
 * type, of builds one over varargs, and toStringFunction exposes the shared String.valueOf
 * function used for printing.
 */
package app.fluent;

import app.util.ArrayIterables;
import app.function.Function;
import app.function.base.Wrappable;
import app.lazy.Memoizer;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FluentIterables {
	private static boolean enabled = true;

	/**
	 * One empty ListFluent, created on first use and shared by every call of of() with no
	 * arguments.
	 */
	private final static Memoizer<FluentIterable<?>> EMPTY =
			Memoizer.of(EmptyListSupplier.instance());

	/**
	 * Creates (and returns) a `FluentIterable` out of an iterable, choosing an
	 * implementation based on the iterable's type while `enabled` is set.
	 * Otherwise it is wrapped in an `IterableFluent`.
	 *
	 * @param iterable
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> FluentIterable<T> from(Iterable<T> iterable) {
		if (iterable == null) {
			throw new NullPointerException();
		} else if (enabled) {
			// Checks run from most to least specific: List and Set come before Collection, so a
			// List gets ListFluent's direct index lookups, and an existing FluentIterable is
			// returned as it is.
			if (iterable instanceof FluentIterable<?>) {
				return (FluentIterable<T>) iterable;
			} else if (iterable instanceof List<?>) {
				return new ListFluent<T>((List<T>) iterable);
			} else if (iterable instanceof Set<?>) {
				return new SetFluent<T>((Set<T>) iterable);
			} else if (iterable instanceof Collection<?>) {
				return new CollectionFluentIterable<T>((Collection<T>) iterable);
			} else if (iterable instanceof Wrappable<?>) {
				final Iterable<T> wrapped =
						IterableWrapper.wrap(iterable);
				return new IterableFluent<T>(wrapped);
			}
		}
		return new IterableFluent<T>(iterable);
	}

	@SuppressWarnings("unchecked")
	public static <T> FluentIterable<T> of(T... ts) {
		return (ts.length == 0) ? (FluentIterable<T>) EMPTY.get() :
				from(ArrayIterables.asList(ts));
	}

	public static <T> Function<T, String> toStringFunction() {
		return ToStringFunction.instance();
	}
}
