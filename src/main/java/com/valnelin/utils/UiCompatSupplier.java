package com.valnelin.utils;

import app.function.Supplier;

final class UiCompatSupplier implements Supplier {
	private static final UiCompatSupplier INSTANCE = new UiCompatSupplier();

	private UiCompatSupplier() {}

	public static Supplier getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object get() {
		// Picks the newest matching subclass. Level 22 gets the Lollipop class, 20 gets KitKat and
		// 18 gets Jelly Bean MR1, so each class covers the levels up to the next one.
		return UiCompat.sdkVersion >= 23 ?
			new MarshmallowUiCompat() :
			UiCompat.sdkVersion >= 21 ?
				new LollipopUiCompat() :
				UiCompat.sdkVersion >= 19 ?
					new KitKatUiCompat() :
					UiCompat.sdkVersion >= 17 ?
						new JellyBeanMr1UiCompat() :
						UiCompat.sdkVersion >= 16 ?
							new JellyBeanUiCompat() :
							UiCompat.sdkVersion >= 14 ?
								new IceCreamSandwichUiCompat() :
								UiCompat.sdkVersion >= 13 ?
									new HoneycombMr2UiCompat() :
									UiCompat.sdkVersion >= 12 ?
										new HoneycombMr1UiCompat() :
										UiCompat.sdkVersion >= 11 ?
											new HoneycombUiCompat() :
											new GingerbreadUiCompat();
	}

}
