package com.valnelin.views.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.valnelin.adapter.BaseItemSource;
import com.valnelin.adapter.DelegatingAdapter;

/**
 * ListView that shows an item source; clicks on its rows go to the source.
 */
public class SmartListView extends ListView {

	public SmartListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void attachAdapter(BaseItemSource<?> source) {
		// Each call wraps the source anew and replaces the adapter set before.
		setAdapter(new DelegatingAdapter<>(this, source));
	}
}
