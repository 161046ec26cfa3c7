package app.util;

/**
 * Text built piece by piece; the last pieces can be taken off again.
 */
public interface Joiner {
	/**
	 * Returns the joiner, so calls can be chained.
	 */
	Joiner add(CharSequence part);

	boolean isEmpty();

	/** Drops the last {@code length} characters. */
	void truncate(int length);
}
