package com.valnelin.utils;

import java.io.FilenameFilter;

public final class FilenameFilters {
	/**
	 * The filter used when listing folders: it keeps every name.
	 */
	public static FilenameFilter defaultFilter() {
		// Returns the instance from getInstance; no filter is built here.
		return AcceptAllFilter.getInstance();
	}
}
