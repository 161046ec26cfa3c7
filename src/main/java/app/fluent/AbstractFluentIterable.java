/*
 * Implements the fluent operations using nothing but iterator(), which subclasses supply. Size,
 * indexOf and positional lookup walk a fresh iterator on each call, so their cost grows with the
 * position or the length. Sorting and filtering return lazy wrappers around this iterable rather
 * than copies. toString joins each element's String.valueOf text.
 */
package app.fluent;

import app.util.Joiner;
import app.util.JoinerBuilder;
import app.function.Function;
import app.function.Predicate;
import app.function.Supplier;
import app.function.TypedPredicate;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class AbstractFluentIterable<T> implements FluentIterable<T> {
	/** Returns a string describing the iterable with the given delimiter. */
	private String joinToString(CharSequence delimiter) {
		final Function<T, String> toString = FluentIterables.toStringFunction();
		final Joiner buffer = new JoinerBuilder();
		final Iterator<T> iterator = iterator();
		while (iterator.hasNext()) {
			buffer
				.add(toString.apply(iterator.next()))
				.add(delimiter);
		}
		// Each element is followed by the delimiter, so an empty iterable adds nothing and the
		// truncate step is skipped.
		if (!buffer.isEmpty()) {
			buffer.truncate(delimiter.length());
		}
		return buffer.toString();
	}

	@Override
	public int size() {
		int count = 0;
		for (@SuppressWarnings("unused")
		final T ignored : this) {
			count += 1;
		}
		return count;
	}

	@Override
	public final T get(int ordinal) {
		// The fallback throws instead of supplying a value, so an ordinal with no element surfaces
		// as NoSuchElementException naming it.
		return getOr(ordinal, () -> {
			throw new NoSuchElementException("index=" + ordinal);
		});
	}

	@Override
	public T getOr(int ordinal, Supplier<? extends T> fallback) {
		int i = 0;
		final Iterator<T> iterator = iterator();
		// Advances at most ordinal steps. A negative ordinal skips the loop and then fails the
		// ordinal == i test, so it falls back. For example, ordinal 2 over [a] stops with i at 1
		// and falls back.
		while (iterator.hasNext() && i < ordinal) {
			iterator.next();
			i++;
		}
		return (ordinal == i && iterator.hasNext())
				? iterator.next()
				: fallback.get()
				;
	}

	@Override
	public int indexOf(Object object) {
		int index = 0;
		for (final T t : this) {
			if (Objects.equals(object, t)) {
				return index;
			}
			index += 1;
		}
		return -1;
	}

	@Override
	public final OrderedFluentIterable<T> sorted(java.util.Comparator<? super T> comparator) {
		return new SortedFluent<>(this, comparator);
	}

	@Override
	public String toString() {
		return "[" + this.joinToString(", ") + "]";
	}

	@Override
	public final FluentIterable<T> filter(Predicate<? super T> predicate) {
		final TypedPredicate<Integer, ? super T> typed = t -> predicate.test(t);
		return new FilteredFluent<>(this, typed);
	}

	@Override
	public abstract Iterator<T> iterator();
}
