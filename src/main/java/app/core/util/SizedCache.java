package app.core.util;

import android.util.LruCache;

/**
 * Least-recently-used cache bounded by the summed size of its values.
 */
public abstract class SizedCache extends LruCache<Object, Object> {

	protected SizedCache(int maxSize) {
		super(maxSize);
	}

	/**
	 * Final, so every subclass sizes by the value alone and the key never counts toward the
	 * maximum size.
	 */
	@Override
	protected final int sizeOf(Object key, Object value) {
		return sizeOf(value);
	}

	/** Size of the value, in the unit of the maximum size. */
	protected abstract int sizeOf(Object value);
}
