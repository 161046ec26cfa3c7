/*
 * Tests a value of type T, returning true to accept it.
 */
package app.function;

public interface Predicate<T> {

	boolean test(T t);
}
