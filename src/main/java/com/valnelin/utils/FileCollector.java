/*
 * Consumer that turns each file name it receives into a File inside the fixed directory and
 * appends it to the caller's list, keeping duplicates.
 */
package com.valnelin.utils;

import java.io.File;
import java.util.List;

import app.function.Consumer;

public final class FileCollector implements Consumer<String> {
	
	private final List<File> results;
	private final File directory;

	@Override
	public final void accept(String filename) {
		this.results.add(new File(directory, filename));
	}
	
	public FileCollector(List<File> results, File directory) {
		this.results = results;
		this.directory = directory;
	}
}
