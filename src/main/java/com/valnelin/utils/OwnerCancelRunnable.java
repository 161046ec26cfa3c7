/*
 * Runnable that calls onCancel on the SmartTask it was created for, so that callback can be handed
 * to a handler or executor.
 */
package com.valnelin.utils;

final class OwnerCancelRunnable implements Runnable {
	private final SmartTask owner;

	private OwnerCancelRunnable(SmartTask owner) {
		this.owner = owner;
	}

	public static Runnable create(SmartTask owner) {
		return new OwnerCancelRunnable(owner);
	}

	@Override
	public final void run() {
		this.owner.onCancel();
	}

}
