/*
 * Calls the task's onPreExecute when run; ImageLoader posts it to the task's handler before
 * queueing the work itself.
 */
package com.valnelin.utils;

final class OwnerInitRunnable implements Runnable {
	private final SmartTask owner;

	private OwnerInitRunnable(SmartTask owner) {
		this.owner = owner;
	}

	public static Runnable create(SmartTask owner) {
		return new OwnerInitRunnable(owner);
	}

	@Override
	public final void run() {
		this.owner.onPreExecute();
	}

}
