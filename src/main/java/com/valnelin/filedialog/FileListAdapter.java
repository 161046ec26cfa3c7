/*
 * Draws the activity's file entries as list rows. The items list is filled from outside this
 * class, and each row is built from the entry's File when it is bound: a folder or file icon, the
 * name, the size, the date and a check mark taken from the activity's selected set. Code that
 * changes items calls refresh, code that changes only the selection calls notifySelectionChanged,
 * and clicks go back to the activity.
 */
package com.valnelin.filedialog;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnelin.R;
import com.valnelin.adapter.BaseItemSource;

import common.core.util.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the listed directory; a click goes to the activity.
 */
final class FileListAdapter extends BaseItemSource<FileViewHolder> {
    /**
     * Positions given to getItemAt and bindViewHolder index straight into this list, so a position
     * outside it throws IndexOutOfBoundsException.
     */
    final List<FileEntry> items = new ArrayList<>();
    private final FileDialogActivity activity;

    FileListAdapter(final FileDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    final Object getItemAt(final int position) {
        return items.get(position);
    }

    final void refresh() {
        notifyChanged();
    }

    final void notifySelectionChanged() {
        notifyInvalidated();
    }

    @Override
    public final FileViewHolder createViewHolder(final ViewGroup container, final int viewType) {
        return new FileViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.file_item, container, false));
    }

    @Override
    public final void bindViewHolder(final FileViewHolder holder, final int position) {
        final FileEntry entry = items.get(position);
        final File file = entry.file;
        final boolean directory = file.isDirectory();
        holder.icon.setImageResource(directory ? R.drawable.ic_folder : R.drawable.ic_file);
        holder.nameView.setText(entry.displayName);
        // Folders get an empty size. A file of 1536 bytes is divided once by 1024 and shows as
        // "1.5 KB".
        holder.sizeView.setText(directory ? "" : Formatter.formatSize(file.length()));
        // The date is written in the device's short date format for the user's locale.
        holder.dateView.setText(DateFormat.getDateFormat(activity).format(file.lastModified()));
        // INVISIBLE keeps the check box's space in the row, so selecting a file does not move the
        // other views.
        holder.checkBox.setVisibility(activity.selectedFiles.contains(file) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void onItemClicked(final View view, final int position) {
        // Passes the view and position unchanged, because the activity owns the entries'
        // selection.
        activity.onFileClicked(view, position);
    }
}
