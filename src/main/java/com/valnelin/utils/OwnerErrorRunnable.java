/*
 * Holds a SmartTask and the exception it met, and on run passes that exception to the task's
 * onError; create is the only way to build one.
 */
package com.valnelin.utils;

final class OwnerErrorRunnable implements Runnable {
	private final SmartTask owner;
	private final Exception error;

	private OwnerErrorRunnable(SmartTask owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	public static Runnable create(SmartTask owner, Exception error) {
		return new OwnerErrorRunnable(owner, error);
	}

	@Override
	public final void run() {
		this.owner.onError(this.error);
	}

}
