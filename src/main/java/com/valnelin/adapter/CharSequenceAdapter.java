/*
 * Shows a fixed array of text items, each with an optional icon. Rows are inflated from
 * getLayoutRes and bound through IconTextViewHolder; subclasses may override getIcon and
 * getLayoutRes.
 */
package com.valnelin.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.valnelin.Layout;

public class CharSequenceAdapter extends BaseItemSource {
  private final CharSequence[] items;

  @SuppressWarnings("WeakerAccess")
  public CharSequenceAdapter(CharSequence[] items) {
    this.items = items;
  }

  @Override
  public final int getCount() {
    return items.length;
  }

  @Override
  public final Object getItem(int position) {
    return items[position];
  }

  @Override
  public final ViewHolder createViewHolder(ViewGroup container, int viewType) {
    // The layout needs views with ids android.R.id.icon1 and text1, because IconTextViewHolder
    // looks them up.
    View view = LayoutInflater.from(container.getContext()).inflate(getLayoutRes(), container, false);
    return new IconTextViewHolder(view);
  }

  @Override
  public void bindViewHolder(ViewHolder holder, int position) {
    bindTextItem((IconTextViewHolder) holder, position);
  }

  public Drawable getIcon(int position) {
    return null;
  }

  public void bindTextItem(IconTextViewHolder holder, int position) {
    holder.text.setText(items[position]);
    // Rows are reused, so the enabled state and icon visibility are reset on every bind. With a
    // null icon, an earlier drawable stays set but hidden.
    holder.text.setEnabled(true);
    Drawable drawable = getIcon(position);
    if (drawable != null) {
      holder.icon.setImageDrawable(drawable);
    }
    holder.icon.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
  }

  public int getLayoutRes() {
    return Layout.styled_list_item;
  }
}
