package com.valnelin.app;

import java.util.Arrays;

import com.valnelin.adapter.BaseItemSource;

/**
 * Choice state sized by count: all items start unchecked and enabled, and the first one is
 * selected.
 */
public final class DialogItems {
	public final int count;
	public final boolean[] checked;
	final boolean[] enabled;
	public int selectedIndex;
	public CharSequence[] labels;
	public int[] checkedItems;
	
	BaseItemSource<?> adapter;
	
	DialogItems(int count) {
		this.count = count;
		this.checked = new boolean[count];
		Arrays.fill(this.checked, false);
		this.enabled = new boolean[count];
		Arrays.fill(this.enabled, true);
		this.selectedIndex = 0;
	}
}
