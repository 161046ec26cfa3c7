package app.fluent;

import app.function.Predicate;
import app.function.Supplier;

/**
 * An iterable with indexed access, size, sorting and filtering operations.
 */
public interface FluentIterable<T>
		extends IndexedSized<T>, Iterable<T> {

	@Override
	int size();

	/**
	 * Gets the value or if it's not there, returns the supplier value.
	 *
	 * @param ordinal
	 *          ordinal Position of the element
	 * @param fallback
	 *          fallback Supplies the value when there is no element at the ordinal.
	 * @return value at that ordinal otherwise supplier value.
	 */
	T getOr(int ordinal, Supplier<? extends T> fallback);

	/**
	 * Position of the first equal element, or -1 when absent.
	 */
	int indexOf(Object object);

	/**
	 * @param comparator
	 *          comparator Orders the elements; {@code null} keeps the iteration
	 *          order.
	 * @return the elements in sorted order.
	 */
	OrderedFluentIterable<T> sorted(java.util.Comparator<? super T> comparator);

	/**
	 * @param predicate
	 *          Selects the elements to keep.
	 * @return an iterable of only the elements accepted by the passed predicate.
	 */
	FluentIterable<T> filter(Predicate<? super T> predicate);
}
