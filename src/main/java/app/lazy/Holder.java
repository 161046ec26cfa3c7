/*
 * Supplier that returns one fixed value, the memoized result, on every call.
 */
package app.lazy;

import app.function.Supplier;

final class Holder implements Supplier {
	private final Object value;

	Holder(Object value) {
		this.value = value;
	}

	@Override
	public final Object get() {
		return value;
	}
}
