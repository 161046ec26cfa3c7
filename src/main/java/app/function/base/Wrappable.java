package app.function.base;

/**
 * Marker interface for iterables that FluentIterables wraps before use.
 */
public interface Wrappable<T> {
}
