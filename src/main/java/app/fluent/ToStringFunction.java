/*
 * Singleton function that maps any object to String.valueOf of it, so null elements print as
 * "null" instead of failing.
 */
package app.fluent;

import app.function.Function;

final class ToStringFunction implements Function {
	private final static ToStringFunction INSTANCE = new ToStringFunction();

	@Override
	public final Object apply(Object t) {
		return String.valueOf(t);
	}

	private ToStringFunction() {
	}

	@SuppressWarnings("unchecked")
	public static Function instance() {
		return INSTANCE;
	}

}
