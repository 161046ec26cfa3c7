/*
 * Shell output listener that treats each line as a file name. It drops the "." and ".." entries
 * that "ls -a" prints, applies the optional filter with the directory, and forwards the remaining
 * names to the consumer.
 */
package com.valnelin.utils;

import java.io.File;
import java.io.FilenameFilter;

import app.function.Consumer;
import com.valnelin.OutputListener;

final class FilteredFileNameCallback implements OutputListener {

	private final Consumer<String> callback;
	private final File directory;
	private final FilenameFilter filter;
	
	@Override
	public final void onOutput(String line) {
		if (!".".equals(line) && !"..".equals(line)
				&& (filter == null || filter.accept(directory, line))) {
			callback.accept(line);			
		}
	}
	
	FilteredFileNameCallback(FilenameFilter filter, File directory, Consumer<String> callback) {
		this.filter = filter;
		this.directory = directory;
		this.callback = callback;
	}

}
