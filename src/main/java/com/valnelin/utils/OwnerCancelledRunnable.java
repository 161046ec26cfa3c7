package com.valnelin.utils;

/**
 * Lets the owner's onCancelled callback be posted as a Runnable to a handler.
 */
final class OwnerCancelledRunnable implements Runnable {
	private final SmartTask owner;

	private OwnerCancelledRunnable(SmartTask owner) {
		this.owner = owner;
	}

	public static Runnable create(SmartTask owner) {
		return new OwnerCancelledRunnable(owner);
	}

	@Override
	public final void run() {
		// Runs on the handler's thread, which may differ from the thread that posted it.
		this.owner.onCancelled();
	}

}
