package com.valnelin.app;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.valnelin.adapter.BaseItemSource;
import com.valnelin.adapter.DelegatingAdapter;

/**
 * DialogBuilder backed by android.support.v7.a.r; every button reports through the listener in
 * callback.
 */
final class StyledDialogBuilder2 extends AbstractDialogBuilder {
	private final android.support.v7.a.r builder;

	StyledDialogBuilder2(Context context) {
		super(context);
		builder = new android.support.v7.a.r(context);
	}

	@Override
	public Dialog create() {
		return builder.a();
	}

	@Override
	public DialogBuilder setTitle(CharSequence title) {
		builder.a(title);
		return this;
	}

	@Override
	public DialogBuilder setTitleIcon(int titleIcon) {
		builder.a(titleIcon);
		return this;
	}

	@Override
	public DialogBuilder setMessage(CharSequence message) {
		builder.b(message);
		return this;
	}

	@Override
	public DialogBuilder setNeutralButton(CharSequence text) {
		builder.c(text, NeutralClickListener.create(this));
		return this;
	}

	@Override
	public DialogBuilder setNegativeButton(CharSequence text) {
		// The negative button uses PositiveClickListener, which sends -1, the same id onCancel
		// uses.
		builder.b(text, PositiveClickListener.create(this));
		return this;
	}

	@Override
	public DialogBuilder setPositiveButton(CharSequence text, int action) {
		// The positive button sends the caller's action id, not a fixed constant.
		builder.a(text, ButtonClickListener.create(this, action));
		return this;
	}

	@Override
	public DialogBuilder setCustomView(ViewFactory factory) {
		// The inflater returned here is not used; the view comes from the factory.
		LayoutInflater.from(this.context);
		builder.a(factory.createView(context));
		return this;
	}

	@Override
	public DialogBuilder setItems(DialogItems items) {
		BaseItemSource<?> adapter;
		
		// A supplied adapter wins; otherwise the labels are wrapped in a ChoiceListAdapter.
		if (items.adapter != null) {
			adapter = items.adapter;
		} else {
			adapter = new ChoiceListAdapter(context, items);
		}

		builder.a(new DelegatingAdapter(adapter), ItemClickListener.create(this));
		return this;
	}
}
