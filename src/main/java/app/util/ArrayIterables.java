package app.util;

import java.util.Arrays;
import java.util.List;

public final class ArrayIterables {
	/** A fixed-size list backed by the array. */
	@SafeVarargs
	public static <T> List<T> asList(T... array) {
		// Writes go through to the array; adding or removing throws UnsupportedOperationException.
		return Arrays.asList(array);
	}
}
