/*
 * Joins text in a single StringBuilder: add appends to its end, truncate cuts characters off that
 * end, and toString returns what is left.
 */
package app.util;

/**
 * {@link Joiner} on a StringBuilder.
 */
public final class JoinerBuilder implements Joiner {
	private final StringBuilder builder = new StringBuilder();

	@Override
	public Joiner add(CharSequence part) {
		builder.append(part);
		return this;
	}

	@Override
	public boolean isEmpty() {
		return builder.length() == 0;
	}

	@Override
	public void truncate(int length) {
		// A length larger than the current text makes the new length negative, which setLength
		// rejects by throwing.
		builder.setLength(builder.length() - length);
	}

	@Override
	public String toString() {
		return builder.toString();
	}
}
