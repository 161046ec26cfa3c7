/*
 * Singleton supplier that builds a new empty ListFluent over a fresh ArrayList on each get;
 * instance() casts it to any element type.
 */
package app.fluent;

import app.function.Supplier;

import java.util.ArrayList;

final class EmptyListSupplier implements Supplier {
	private final static EmptyListSupplier INSTANCE = new EmptyListSupplier();

	private EmptyListSupplier() {
	}

	@SuppressWarnings("unchecked")
	public static <T> Supplier<T> instance() {
		return (Supplier) INSTANCE;
	}

	@Override
	public final Object get() {
		return new ListFluent<>(new ArrayList<>());
	}

}
