package app.fluent;

/**
 * Something that permits access by index and reports its size.
 */
public interface IndexedSized<E> {
	E get(int index);

	int size();
}
