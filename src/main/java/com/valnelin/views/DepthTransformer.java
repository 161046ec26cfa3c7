package com.valnelin.views;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Slides the leaving page as usual while the coming page rises from behind it, from 75% size and
 * transparent.
 */
final class DepthTransformer implements ViewPager.PageTransformer {

	/**
	 * The scale at the far edge; nothing here changes it.
	 */
	private static float minScale = 0.75f;

	@Override
	public final void transformPage(View page, float position) {
		// Only alpha is reset here; scale and translation keep their last values.
		if (position < -1 || position > 1) { // off-screen

			page.setAlpha(0);

		} else if (position <= 0) { // [-1,0]: the page in front slides as usual

			page.setAlpha(1);
			page.setTranslationX(0);
			page.setScaleX(1);
			page.setScaleY(1);

		} else { // (0,1]: the page behind stays in place and grows

			page.setAlpha(1 - position);
			// Cancels the slide so the page stays where it is.
			page.setTranslationX(page.getWidth() * -position);
			// At position 1 the scale is 0.75, at 0.5 it is 0.875, and at 0 it is 1.
			final float scaleFactor = minScale + (1 - minScale) * (1 - position);
			page.setScaleX(scaleFactor);
			page.setScaleY(scaleFactor);

		}
	}

}
