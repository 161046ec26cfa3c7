package com.valnelin.utils;

/**
 * Despite the class name, this calls onCancelled, not a start callback.
 */
final class OwnerStartRunnable implements Runnable {
	private final SmartTask owner;

	private OwnerStartRunnable(SmartTask owner) {
		this.owner = owner;
	}

	public static Runnable create(SmartTask owner) {
		return new OwnerStartRunnable(owner);
	}

	@Override
	public final void run() {
		this.owner.onCancelled();
	}

}
