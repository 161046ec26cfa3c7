package com.valnelin.filedialog;

import java.io.File;

/**
 * One list row. The display name differs from the file name only for the ".." parent row.
 */
final class FileEntry {
    final File file;
    final String displayName;

    FileEntry(final File file) {
        this(file, file.getName());
    }

    FileEntry(final File file, final String displayName) {
        this.file = file;
        this.displayName = displayName;
    }
}
