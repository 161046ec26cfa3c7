package com.valnelin.app;

/**
 * Creates a DialogItems of the given size through its package-private constructor.
 */
public final class DialogItemsHolder {
	public final DialogItems items;

	public DialogItemsHolder(int size) {
		this.items = new DialogItems(size);
	}
}
