/*
 * Tracks list scrolling for an item source by setting its scrolling flag on every state change.
 * When scrolling stops, it sends notifyChanged, which through AdapterObserver makes the adapter
 * redraw its rows.
 */
package com.valnelin.adapter;

import android.widget.AbsListView;

final class ScrollListener implements AbsListView.OnScrollListener {

  final DelegatingAdapter adapter;
  final BaseItemSource source;

  ScrollListener(DelegatingAdapter adapter, BaseItemSource source) {
    this.adapter = adapter;
    this.source = source;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    boolean scrolling = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    source.scrolling = scrolling;
    if (!scrolling) {
      source.notifyChanged();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }
}
