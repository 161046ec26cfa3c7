package com.valnelin.filedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnelin.R;
import com.valnelin.adapter.ViewHolder;

/**
 * Holds the icon, name, size, date and check views of one file row, looked up once from the row's
 * root view.
 */
final class FileViewHolder extends ViewHolder {
    final ImageView icon;
    final TextView nameView;
    final TextView sizeView;
    final TextView dateView;
    final ImageView checkBox;

    FileViewHolder(final View root) {
        super( root );
        this.icon = root.findViewById(R.id.fileIcon);
        this.nameView = root.findViewById(R.id.fileName);
        this.sizeView = root.findViewById(R.id.fileSize);
        this.dateView = root.findViewById(R.id.fileDate);
        this.checkBox = root.findViewById(R.id.fileCheck);
    }

}
