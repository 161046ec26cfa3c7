/*
 * Singleton FilenameFilter that accepts every file name in any directory, so callers share the one
 * instance returned by getInstance.
 */
package com.valnelin.utils;

import java.io.File;
import java.io.FilenameFilter;

public final class AcceptAllFilter implements FilenameFilter {
	
	private static final AcceptAllFilter instance = new AcceptAllFilter();
	
	public static FilenameFilter getInstance() {
		return instance;
	}

	private AcceptAllFilter() {}

	@Override
	public final boolean accept(File directory, String filename) {
		return true;
	}

}
