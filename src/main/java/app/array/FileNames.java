package app.array;

public final class FileNames {
	/**
	 * The text after the last dot of the name, without the dot; empty when the name has none.
	 */
	public static String getExtension(String name) {
		// Only the last dot counts: "a.tar.gz" gives "gz", and "name." gives "".
		final int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}
}
