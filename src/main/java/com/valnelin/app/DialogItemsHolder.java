/*
 * Wraps a new DialogItems of the given size and fills it through setters; the arrays passed in are
 * stored as given, not copied.
 */
package com.valnelin.app;

public final class DialogItemsHolder {
	public final DialogItems items;

	public DialogItemsHolder(int size) {
		this.items = new DialogItems(size);
	}

	/**
	 * One drawable id per row.
	 */
	public void setImages(int[] drawableResIds) {
		items.iconResIds = drawableResIds;
	}

	public void setLabels(CharSequence[] labels) {
		items.labels = labels;
	}

	public void setSingleMode() {
		// Choice mode 1 is single choice; DialogItems starts at 0.
		items.choiceMode = 1;
	}

	public void checkItem(int position) {
		// Positions outside 0 to size-1 throw ArrayIndexOutOfBoundsException.
		items.checked[position] = true;
	}

	public DialogItems getDialogItems() {
		return items;
	}
}
