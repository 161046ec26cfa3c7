package common.core.util;

/**
 * A progress value out of a maximum of 100.
 */
public final class ProgressValue {
	private final long value;
	private final int max = 100;

	public ProgressValue(long value) {
		this.value = value;
	}

	public int getMax() {
		return max;
	}

	public int intValue() {
		return (int) value;
	}
}
