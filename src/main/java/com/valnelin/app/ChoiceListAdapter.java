package com.valnelin.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Checkable;

import com.valnelin.Layout;
import com.valnelin.adapter.CharSequenceAdapter;
import com.valnelin.adapter.IconTextViewHolder;
import com.valnelin.utils.UiCompat;

final class ChoiceListAdapter extends CharSequenceAdapter {
	private final Context context;
	private final DialogItems config;
	private final int layoutRes;

	ChoiceListAdapter(Context context, DialogItems config) {
		super(config.labels);
		this.context = context;
		this.config = config;
		// choiceMode: 1 is single choice, 2 is multiple choice, any other value
		// is a plain list.
		switch (config.choiceMode) {
			case 1:
				layoutRes = Layout.styled_list_item_choice;
				break;
			case 2:
				layoutRes = Layout.styled_list_item_checked;
				break;
			default:
				layoutRes = Layout.styled_list_item;
				break;
		}
	}

	@Override public final int getLayoutRes() {
		return layoutRes;
	}

	@Override public final Drawable getIcon(int position) {
		// When iconResIds is set it holds a drawable id for each position; it must be at least
		// as long as the labels.
		return config.iconResIds != null
				? UiCompat.getInstance().getDrawable(context, config.iconResIds[position])
				: super.getIcon(position);
	}

	@Override public final void bindTextItem(IconTextViewHolder holder, int position) {
		super.bindTextItem(holder, position);
		// Only the choice layouts have a Checkable text view.
		if (config.choiceMode == 1 || config.choiceMode == 2) {
			((Checkable)holder.text).setChecked(config.checked[position]);
		}
	}

	@Override public final void onItemClicked(View view, int position) {
		switch (config.choiceMode) {
			case 1:
				// single choice: clear the previous selection first
				for (int i = 0; i < config.count; i++) {
					if (config.checked[i]) {
						config.checked[i] = false;
						notifyInvalidated();
						break;
					}
				}
				config.checked[position] = true;
				notifyInvalidated();
				break;
			case 2:
				// Multiple choice flips the clicked item on each tap.
				config.checked[position] = !config.checked[position];
				notifyInvalidated();
				break;
		}
	}
}
