/*
 * Item source backed by the IndexedSized list that getAdapter returns, which subclasses may
 * override. Binding passes each position's item to bindItem, and close releases the cursor when
 * that list is a CursorList.
 */
package com.valnelin.adapter;

import app.fluent.IndexedSized;
import java.io.Closeable;

public abstract class ObjectAdapter<Item, VH extends ViewHolder> extends BaseItemSource<VH> implements Closeable {

  private IndexedSized<Item> adapter;

  @Override
  public void close() {
    if (getAdapter() instanceof CursorList) {
      ((CursorList) getAdapter()).closeCursor();
    }
  }

  @Override
  public final Item getItem(int position) {
    return getAdapter().get(position);
  }

  @Override
  public final int getCount() {
    IndexedSized<Item> array = getAdapter();
    // A null list counts as empty, giving a count of 0.
    return array == null ? 0 : array.size();
  }

  @Override
  public final void bindViewHolder(VH holder, int position) {
    bindItem(holder, getItem(position), position);
  }

  public abstract void bindItem(VH holder, Item item, int position);

  public IndexedSized<Item> getAdapter() {
    return adapter;
  }
}
