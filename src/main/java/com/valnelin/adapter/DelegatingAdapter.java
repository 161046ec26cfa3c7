/*
 * Android list adapter that takes counts, items and row binding from a BaseItemSource, adding view
 * recycling, selection highlighting and one-shot row animations. When given a list view, it also
 * wires click, long-click and scroll listeners that call back into the same source.
 */
package com.valnelin.adapter;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public class DelegatingAdapter<VH extends ViewHolder> extends BaseAdapter {

  private final BaseItemSource<VH> source;
  private final SparseArray<Animation> animations = new SparseArray<>();
  private final AdapterObserver observer;
  /**
   * Number of DataSetObservers currently registered on this adapter.
   */
  private int listObservers;

  @SuppressWarnings("unused")
  public DelegatingAdapter(BaseItemSource<VH> itemSource) {
    this(null, itemSource);
  }

  @SuppressWarnings({ "WeakerAccess", "unchecked" })
  public DelegatingAdapter(AbsListView listView, BaseItemSource<VH> itemSource) {
    source = itemSource;
    // The source holds the adapter observer only while a list observes this adapter, so an
    // adapter that no list shows any more is let go.
    observer = new AdapterObserver(this, listView);

    if (listView != null) {
      listView.setOnItemClickListener(ItemClickListener.create(itemSource));
      listView.setOnItemLongClickListener(ItemLongClickListener.create(itemSource));
      listView.setOnScrollListener(new ScrollListener(this, itemSource));
    }
  }

  @Override
  public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    super.registerDataSetObserver(dataSetObserver);
    // Only the first list observer connects the adapter to the source; later ones just raise the
    // count.
    if (listObservers++ == 0) source.registerObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    super.unregisterDataSetObserver(dataSetObserver);
    // When the last one leaves, the count is back to 0 and the source observer is removed.
    if (--listObservers == 0) source.unregisterObserver(observer);
  }

  @Override
  public final int getCount() {
    return source.getCount();
  }

  @Override
  public Object getItem(int position) {
    return source.getItem(position);
  }

  @Override
  public final long getItemId(int position) {
    // Ids are positions, so they do not stay stable across data changes.
    return position;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public final int getItemViewType(int position) {
    // Android requires a type below getViewTypeCount, which is 1, so the source's getViewType must
    // return 0.
    return source.getViewType();
  }

  @Override
  public boolean isEnabled(int position) {
    return true;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A new holder is stored as the view's tag, so a recycled convertView gives its holder back.
    if (convertView == null) {
      holder = source.createViewHolder(parent, getItemViewType(position));
      holder.itemView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    @SuppressWarnings("unchecked") VH viewHolder = (VH) holder;
    viewHolder.position = new PositionHolder(position);
    viewHolder.itemView.setSelected(source.isSelected(position));
    source.bindViewHolder(viewHolder, position);
    // An animation queued for this position plays once; it is removed after it starts, so later
    // binds of the row do not replay it.
    Animation animation = animations.get(position);
    if (animation != null) {
      viewHolder.itemView.startAnimation(animation);
      animations.remove(position);
    }
    return viewHolder.itemView;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      // Drop-down rows always use view type 0 and skip the position and animation steps.
      holder = source.createViewHolder(parent, 0);
      holder.itemView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    @SuppressWarnings("unchecked") VH viewHolder = (VH) holder;
    viewHolder.itemView.setSelected(source.isSelected(position));
    source.bindViewHolder(viewHolder, position);
    return viewHolder.itemView;
  }
}
