/*
 * Relays change and invalidation signals from a BaseItemSource to its DelegatingAdapter. Both
 * become notifyDataSetChanged, so either way the list redraws from the source.
 */
package com.valnelin.adapter;

import android.widget.AbsListView;

final class AdapterObserver extends DataObserver {
  private final AbsListView listView;
  final DelegatingAdapter adapter;

  AdapterObserver(DelegatingAdapter adapter, AbsListView listView) {
    this.adapter = adapter;
    this.listView = listView;
  }

  @Override
  public void onChanged() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onInvalidated() {
    adapter.notifyDataSetChanged();
  }
}
