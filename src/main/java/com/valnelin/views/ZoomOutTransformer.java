package com.valnelin.views;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks and fades pages as they move off-centre, down to 85% size and 50% alpha.
 */
final class ZoomOutTransformer implements ViewPager.PageTransformer {

	private static float minScale = 0.85f;
	private static float minAlpha = 0.5f;

	@Override
	public final void transformPage(View page, float position) {
		int pageWidth = page.getWidth();
		int pageHeight = page.getHeight();

		if (position < -1) { // [-Infinity,-1)

			page.setAlpha(0);

		} else if (position <= 1) { // [-1,1]

			// Modify the default slide transition to shrink the page as well
			final float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
			final float vertMargin = pageHeight * (1 - scaleFactor) / 2;
			final float horzMargin = pageWidth * (1 - scaleFactor) / 2;
			if (position < 0) {
				// The shift offsets the scaling so shrunk neighbours stay close to the centre
				// page.
				page.setTranslationX(horzMargin - vertMargin / 2);
			} else {
				page.setTranslationX(-horzMargin + vertMargin / 2);
			}

			// Scale the page down (between minScale and 1)
			page.setScaleX(scaleFactor);
			page.setScaleY(scaleFactor);

			// Fade the page relative to its size.
			page.setAlpha(minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha));

		} else { // (1,+Infinity]
		// This page is way off-screen to the right.

			page.setAlpha(0);

		}
	}

}
