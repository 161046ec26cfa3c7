/*
 * DelegatingAdapter whose item source is also a SectionIndexer, so a list's fast scroller can show
 * sections. The constructor's type bound makes the source and the indexer one object, and every
 * SectionIndexer call is passed straight to it.
 */
package com.valnelin.adapter;

import android.widget.AbsListView;
import android.widget.SectionIndexer;

@SuppressWarnings("unused")
public final class SectionedAdapter<VH extends ViewHolder> extends DelegatingAdapter<VH> implements SectionIndexer {

  private final SectionIndexer indexer;

  @SuppressWarnings("unchecked")
  public <T extends BaseItemSource<VH> & SectionIndexer> SectionedAdapter(AbsListView listView, T itemSource) {
    super(listView, itemSource);
    indexer = itemSource;
  }

  @Override
  public Object[] getSections() {
    return indexer.getSections();
  }

  @Override
  public int getPositionForSection(int section) {
    return indexer.getPositionForSection(section);
  }

  @Override
  public int getSectionForPosition(int position) {
    return indexer.getSectionForPosition(position);
  }
}
