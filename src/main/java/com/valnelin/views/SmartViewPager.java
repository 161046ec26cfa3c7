/*
 * ViewPager configured from layout attributes: a swipeable flag that defaults to true, and a
 * transition index that picks a zoom-out transformer, a depth transformer or none. When swiping is
 * off, touches are neither intercepted nor handled, so pages change only from code.
 */
package com.valnelin.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.valnelin.Styleable;

public class SmartViewPager extends ViewPager{

	private boolean swipeable;

	public SmartViewPager(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		
		final TypedArray a = context.obtainStyledAttributes(attributeSet, Styleable.SmartViewPager);
		try {
			swipeable = a.getBoolean(Styleable.SmartViewPager_swipeable, true);
			
			final int transitionIndex = a.getInt(Styleable.SmartViewPager_transition, 0);
			// The attribute value is used directly as a PageTransition ordinal, so layout values
			// must follow the enum order; any constant other than ZOOM_OUT or DEPTH keeps the
			// default slide.
			final PageTransition transition = PageTransition.values()[transitionIndex];
			ViewPager.PageTransformer transitionEffect = null;
			switch (transition) {
				case ZOOM_OUT:
					transitionEffect = new ZoomOutTransformer();
					break;
				case DEPTH:
					transitionEffect = new DepthTransformer();
					break;
				default:
					break;
			}
			
			if (transitionEffect != null) {
				setPageTransformer(true, transitionEffect);				
			}
		} finally {
			// Recycling in finally returns the TypedArray even if reading an attribute throws.
			a.recycle();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return swipeable && super.onInterceptTouchEvent(event);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean consumed = false;
		
		if (swipeable) {
			final PagerAdapter adapter = getAdapter();
			// With no adapter or an empty one, touches never reach the ViewPager and are reported
			// as unconsumed.
			if (adapter != null && adapter.getCount() > 0) {
				consumed = super.onTouchEvent(event);
			}
		}
		return consumed;
	}
	
}
