/*
 * Lists a directory by pointing the Shell at it and running "ls -a", passing each output line
 * through a filtering callback to the consumer. Calls are synchronized because each one overwrites
 * the Shell's directory and listener before running it.
 */
package com.valnelin.utils;

import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;

import app.function.Consumer;
import com.valnelin.Shell;

public final class FileLister {

	public Shell shell;
	public boolean enabled;
	
	public synchronized final void list(final File directory, final FilenameFilter filter, final Consumer<String> callback) {
		try {
			shell.directory = directory;
			 // Retrieve list of filenames
			shell.listener = new FilteredFileNameCallback(filter, directory, callback);
			shell.run("ls -a");

		} catch (Exception e) {
			Log.e("FileUtils", e.getMessage(), e);
		}
	}
}
