/*
 * Produces a value on demand and takes no input.
 */
package app.function;

public interface Supplier<T> {

	T get();
}
