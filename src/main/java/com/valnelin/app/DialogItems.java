package com.valnelin.app;

import java.util.Arrays;

import com.valnelin.adapter.BaseItemSource;

/**
 * Choice state sized by count: all items start unchecked and enabled, and the list is a plain
 * one until a choice mode is set.
 */
public final class DialogItems {
	public final int count;
	public final boolean[] checked;
	final boolean[] enabled;
	public int choiceMode;
	public CharSequence[] labels;
	public int[] iconResIds;
	
	BaseItemSource<?> adapter;
	
	DialogItems(int count) {
		this.count = count;
		this.checked = new boolean[count];
		Arrays.fill(this.checked, false);
		this.enabled = new boolean[count];
		Arrays.fill(this.enabled, true);
		this.choiceMode = 0;
	}
}
