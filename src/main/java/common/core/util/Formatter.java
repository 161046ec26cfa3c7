package common.core.util;

import java.util.Locale;

public final class Formatter {
	private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

	/**
	 * A byte count for people to read, such as "512 B" or "1.5 MB".
	 */
	public static String formatSize(long bytes) {
		if (bytes < 1024) {
			return bytes + " " + UNITS[0];
		}
		double size = bytes;
		int unit = 0;
		// Stops at TB, so larger sizes show as thousands of TB. 1536 bytes gives "1.5 KB";
		// Locale.US keeps the decimal point a dot.
		while (size >= 1024 && unit < UNITS.length - 1) {
			size /= 1024;
			unit++;
		}
		return String.format(Locale.US, "%.1f %s", size, UNITS[unit]);
	}
}
