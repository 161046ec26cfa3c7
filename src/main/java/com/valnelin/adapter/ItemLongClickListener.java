/*
 * Answers long presses on list items for an item source.
 */
package com.valnelin.adapter;

import android.view.View;
import android.widget.AdapterView;

final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

  private final BaseItemSource source;

  private ItemLongClickListener(BaseItemSource source) {
    this.source = source;
  }

  public static AdapterView.OnItemLongClickListener create(BaseItemSource source) {
    return new ItemLongClickListener(source);
  }

  @Override
  public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
    // The press counts as handled only when the source has a selection object that reports itself
    // selectable. Otherwise false tells the list the press was not consumed.
    return null != source.selection && source.selection.isSelectable();
  }
}
