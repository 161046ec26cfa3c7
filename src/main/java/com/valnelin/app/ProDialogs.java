package com.valnelin.app;

public final class ProDialogs {
	/**
	 * Opens the market page of the pro app.
	 */
	public static FragmentCallback upgradeListener() {
		// Returns what OpenSoundProfilesListener.getInstance gives; no listener is built here.
		return OpenSoundProfilesListener.getInstance();
	}
}
