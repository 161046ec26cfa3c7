/*
 * Per-position selection flags for one item source, kept in a sparse array; positions absent from
 * it count as unselected.
 */
package com.valnelin.adapter;

import android.util.SparseBooleanArray;

public final class SelectionState {
  final BaseItemSource source;
  final SparseBooleanArray selectedItems;

  public SelectionState(final BaseItemSource source) {
    this.source = source;
    this.selectedItems = new SparseBooleanArray();
  }
}
