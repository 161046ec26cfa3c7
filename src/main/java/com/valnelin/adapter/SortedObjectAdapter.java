/*
 * Object adapter whose list is rebuilt by createItemList on every getAdapter call, then filtered
 * and sorted when a filter or comparator is set.
 */
package com.valnelin.adapter;

import app.fluent.FluentIterable;
import app.fluent.IndexedSized;
import app.function.Predicate;
import java.util.Comparator;

public abstract class SortedObjectAdapter<Item, VH extends ViewHolder> extends ObjectAdapter<Item, VH> {

  private Predicate<? super Item> filter = null;
  private Comparator<? super Item> comparator = null;

  @Override
  public final IndexedSized<Item> getAdapter() {
    // getCount and getItem both call getAdapter, so each call repeats building, filtering and
    // sorting.
    FluentIterable<Item> list = createItemList();
    if (filter != null) {
      list = list.filter(filter);
    }
    return comparator != null ? list.sorted(comparator) : list;
  }

  public abstract FluentIterable<Item> createItemList();
}
