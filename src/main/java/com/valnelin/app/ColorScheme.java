/*
 * Holds one IntStack per bar color, each seeded with the matching theme color and pointing back to
 * this scheme as its owner.
 */
package com.valnelin.app;

import com.valnelin.AttrIds;
import com.valnelin.ThemeUtils;

public final class ColorScheme {
	public final ThemedActivity context;

	public final IntStack statusBar;
	
	private final IntStack colorPrimary;

	public final IntStack navigationBar;
	
	public ColorScheme(ThemedActivity context) {
		this.context = context;
		this.statusBar = new IntStack(this, ThemeUtils.getThemeColor(context, AttrIds.statusBarColor));
		this.colorPrimary = new IntStack(this, ThemeUtils.getThemeColor(context, AttrIds.colorPrimary));
		this.navigationBar = new IntStack(this, ThemeUtils.getThemeColor(context, AttrIds.navigationBarColor));
	}
}
