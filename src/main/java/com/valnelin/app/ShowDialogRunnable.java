/*
 * Runnable that calls show on a captured StyledDialogBuilder, so showing a dialog can be posted or
 * scheduled like any other task.
 */
package com.valnelin.app;

@SuppressWarnings("WeakerAccess")
public final class ShowDialogRunnable implements Runnable {
	private final StyledDialogBuilder builder;

	@Override
	public final void run() {
		builder.show();
	}

	private ShowDialogRunnable(StyledDialogBuilder builder) {
		this.builder = builder;
	}

	public static Runnable create(StyledDialogBuilder builder) {
		return new ShowDialogRunnable(builder);
	}
}
