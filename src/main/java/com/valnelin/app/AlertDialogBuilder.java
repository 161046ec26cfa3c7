/*
 * Adapts the DialogBuilder calls onto a support AlertDialog.Builder, so each setter just records
 * into that one builder and create turns it into the dialog. Button and item clicks go through
 * small listener classes that hold this builder and report to the callback field inherited from
 * AbstractDialogBuilder, so that callback must be set before any click arrives.
 */
package com.valnelin.app;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.valnelin.adapter.BaseItemSource;
import com.valnelin.adapter.DelegatingAdapter;

/**
 * DialogBuilder backed by AlertDialog.Builder; every button reports through the listener in
 * callback.
 */
final class AlertDialogBuilder extends AbstractDialogBuilder {
	private final AlertDialog.Builder builder;

	AlertDialogBuilder(Context context) {
		super(context);
		builder = new AlertDialog.Builder(context);
	}

	@Override
	public Dialog create() {
		return builder.create();
	}

	@Override
	public DialogBuilder setTitle(CharSequence title) {
		builder.setTitle(title);
		return this;
	}

	@Override
	public DialogBuilder setTitleIcon(int titleIcon) {
		builder.setIcon(titleIcon);
		return this;
	}

	@Override
	public DialogBuilder setMessage(CharSequence message) {
		builder.setMessage(message);
		return this;
	}

	@Override
	public DialogBuilder setNeutralButton(CharSequence text) {
		// The neutral button always reports id 0, whatever button index the dialog hands to its
		// listener.
		builder.setNeutralButton(text, NeutralClickListener.create(this));
		return this;
	}

	@Override
	public DialogBuilder setNegativeButton(CharSequence text) {
		// The negative button sends -1, the same id onCancel uses.
		builder.setNegativeButton(text, NegativeClickListener.create(this));
		return this;
	}

	@Override
	public DialogBuilder setPositiveButton(CharSequence text, int action) {
		// The positive button reports the caller's action id instead of the dialog's own button
		// index.
		builder.setPositiveButton(text, ButtonClickListener.create(this, action));
		return this;
	}

	@Override
	public DialogBuilder setCustomView(ViewFactory factory) {
		// The factory runs right away with the inherited context, so the view exists before create
		// is called.
		builder.setView(factory.createView(context));
		return this;
	}

	@Override
	public DialogBuilder setItems(DialogItems items) {
		BaseItemSource<?> adapter;
		
		// An adapter already stored in the items takes precedence; otherwise a ChoiceListAdapter
		// is made over the items.
		if (items.adapter != null) {
			adapter = items.adapter;
		} else {
			adapter = new ChoiceListAdapter(context, items);
		}

		builder.setAdapter(new DelegatingAdapter(adapter), ItemClickListener.create(this));
		return this;
	}
}
