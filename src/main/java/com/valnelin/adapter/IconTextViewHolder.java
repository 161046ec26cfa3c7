/*
 * Holds the icon and text views of a row layout, found by the platform ids icon1 and text1.
 */
package com.valnelin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings({ "WeakerAccess" })
public final class IconTextViewHolder extends ViewHolder {
  public final ImageView icon;
  public final TextView text;

  public IconTextViewHolder(View view) {
    super(view);
    icon = (ImageView) view.findViewById(android.R.id.icon1);
    text = (TextView) view.findViewById(android.R.id.text1);
  }
}
