package app.core.util;

/**
 * Base of the tasks that a service runs for its callers.
 */
public abstract class BaseTask {
}
