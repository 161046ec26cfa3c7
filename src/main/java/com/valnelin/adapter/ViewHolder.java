/*
 * Base holder for a row's view, also recording the position DelegatingAdapter last bound it to.
 */
package com.valnelin.adapter;

import android.view.View;
import app.function.Positioned;

@SuppressWarnings("WeakerAccess")
public class ViewHolder {
  public final View itemView;
  Positioned position;

  public ViewHolder(View itemView) {
    this.itemView = itemView;
  }
}
