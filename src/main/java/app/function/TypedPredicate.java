/*
 * Tests a value of its second type parameter U, returning a boolean.
 */
package app.function;

public interface TypedPredicate<T, U> {

	boolean test(U u);
}
