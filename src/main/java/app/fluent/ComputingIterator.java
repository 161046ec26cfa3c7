package app.fluent;

import app.function.UnmodifiableIterator;

import java.util.NoSuchElementException;

/**
 * An {@link UnmodifiableIterator} that computes its elements on demand. A
 * {@code null} from {@link #computeNext()} ends the iteration.
 */
public abstract class ComputingIterator<T> extends UnmodifiableIterator<T> {
	/**
	 * Null means no element is buffered, so computeNext must not return null for a real element.
	 */
	private T nextElement;

	@Override
	public final boolean hasNext() {
		return nextElement != null || (nextElement = computeNext()) != null;
	}

	@Override
	public final T next() {
		// Computes one element if nothing is buffered, throwing when the source is exhausted.
		if (nextElement == null && !hasNext()) {
			throw new NoSuchElementException();
		}
		try {
			return nextElement;
		} finally {
			// Clears the buffer after returning so the next call computes afresh.
			nextElement = null;
		}
	}

	protected abstract T computeNext();
}
