/*
 * Forwards list item clicks to the item source's onItemClicked with the clicked view and position.
 * The row id is ignored.
 */
package com.valnelin.adapter;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {

  private final BaseItemSource source;

  private ItemClickListener(BaseItemSource source) {
    this.source = source;
  }

  public static AdapterView.OnItemClickListener create(BaseItemSource source) {
    return new ItemClickListener(source);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    source.onItemClicked(view, position);
  }
}
