/*
 * Singleton Supplier that builds the UiCompat subclass for the running SDK level; UiCompat wraps
 * it in a Memoizer behind getInstance.
 */
package com.valnelin.utils;

import android.os.Build;

import app.function.Supplier;

final class UiCompatSupplier implements Supplier {
	private static final UiCompatSupplier INSTANCE = new UiCompatSupplier();

	private UiCompatSupplier() {}

	public static Supplier getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object get() {
		// Levels are tested from newest to oldest and the first match wins, for example SDK 22
		// fails the M test, passes the Lollipop one and gets LollipopUiCompat, SDK 18 gets
		// JellyBeanMr1UiCompat, and anything below Honeycomb gets GingerbreadUiCompat.
		return UiCompat.sdkVersion >= Build.VERSION_CODES.M ?
			new MarshmallowUiCompat() :
			UiCompat.sdkVersion >= Build.VERSION_CODES.LOLLIPOP ?
				new LollipopUiCompat() :
				UiCompat.sdkVersion >= Build.VERSION_CODES.KITKAT ?
					new KitKatUiCompat() :
					UiCompat.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
						new JellyBeanMr1UiCompat() :
						UiCompat.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN ?
							new JellyBeanUiCompat() :
							UiCompat.sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ?
								new IceCreamSandwichUiCompat() :
								UiCompat.sdkVersion >= Build.VERSION_CODES.HONEYCOMB_MR2 ?
									new HoneycombMr2UiCompat() :
									UiCompat.sdkVersion >= Build.VERSION_CODES.HONEYCOMB_MR1 ?
										new HoneycombMr1UiCompat() :
										UiCompat.sdkVersion >= Build.VERSION_CODES.HONEYCOMB ?
											new HoneycombUiCompat() :
											new GingerbreadUiCompat();
	}

}
