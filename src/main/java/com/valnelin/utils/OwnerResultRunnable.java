/*
 * Holds a SmartTask and the value its work produced, and on run hands that value, null included,
 * to onPostExecute.
 */
package com.valnelin.utils;

final class OwnerResultRunnable implements Runnable {
	private final SmartTask owner;
	private final Object value;

	private OwnerResultRunnable(SmartTask owner, Object value) {
		this.owner = owner;
		this.value = value;
	}

	public static Runnable create(SmartTask owner, Object value) {
		return new OwnerResultRunnable(owner, value);
	}

	@Override
	public final void run() {
		this.owner.onPostExecute(this.value);
	}

}
