package app.fluent;

/**
 * A FluentIterable whose elements are in sorted order.
 */
public interface OrderedFluentIterable<T> extends FluentIterable<T> {
}
