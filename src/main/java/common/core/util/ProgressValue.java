package common.core.util;

/**
 * A progress value out of a maximum of 100.
 */
public final class ProgressValue {
	private final long value;

	public ProgressValue(long value) {
		this.value = value;
	}

	public int getMax() {
		return 100;
	}

	public int intValue() {
		// The narrowing cast keeps only the low 32 bits, so a value outside the int range wraps.
		return (int) value;
	}
}
