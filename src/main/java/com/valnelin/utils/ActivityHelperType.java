package com.valnelin.utils;

/**
 * List of helper activities.
 */
public enum ActivityHelperType {
	/**
	 * AdView ActivityHelper.
	 */
	AD_VIEW_HELPER("com.valnelin.ad.AdViewHelper"),

	/**
	 * BannerAd ActivityHelper. 
	 */
	INTERSTITIAL_AD_HELPER("com.valnelin.ad.BannerAdHelper");

	/**
	 * Current entry's related class.
	 */
	private final String className;

	/**
	 * Returns a new instance of the default helper if available.<p>
	 * Currently, it is {@link #AD_VIEW_HELPER}
	 */
	public static ActivityHelper getDefaultHelper() {
		// May return null when the class cannot be loaded, for example when it is absent from the
		// build.
		return AD_VIEW_HELPER.instantiate();
	}

	/**
	 * Sets the class name to instantiate for this entry.
	 */
	private ActivityHelperType(String className) {
		this.className = className;
	}

	/**
	 * Instantiates the current entry and returns the new instance.
	 * Returns NULL if instantiation throws an exception.
	 */
	private ActivityHelper instantiate() {
		ActivityHelper result = null;
		try {
			// Needs a public no-argument constructor and an ActivityHelper subtype; any failure,
			// including ClassCastException, is swallowed.
			result = (ActivityHelper) Class.forName(this.className).newInstance();
		} catch (Throwable th) {
		}
		return result;
	}

}
