/*
 * Holds one shared zero-length File array that callers can reuse.
 */
package app.array;

import java.io.File;

public final class EmptyArrays {
	public static final File[] FILES = new File[0];
}
