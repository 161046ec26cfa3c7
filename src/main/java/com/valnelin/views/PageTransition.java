package com.valnelin.views;

/**
 * Page transitions of {@link SmartViewPager}, in the order of its transition attribute.
 */
enum PageTransition {
	/**
	 * Ordinals follow the values of the transition attribute; reordering changes which transition
	 * a layout gets.
	 */
	NONE,
	ZOOM_OUT,
	DEPTH
}
