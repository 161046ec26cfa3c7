/*
 * Collection wrapper for Sets, adding no behavior beyond CollectionFluentIterable.
 */
package app.fluent;

import java.util.Set;

final class SetFluent<T> extends CollectionFluentIterable<T> {
	@Override
	protected final Iterable iterable() {
		return super.collection();
	}

	SetFluent(Set<T> iterable) {
		super(iterable);
	}
}
