package app.function;

/**
 * Something that stands at a position of a list.
 */
public interface Positioned {
}
