/*
 * Shared FragmentCallback that, on dismiss, opens the market page of a fixed package from the
 * dialog's activity via IntentUtils.startActivitySafely. The constructor is private and
 * getInstance returns the single instance.
 */
package com.valnelin.app;

import com.valnelin.utils.IntentUtils;

@SuppressWarnings("unused")
public final class OpenSoundProfilesListener implements FragmentCallback {
	private static final OpenSoundProfilesListener instance = new OpenSoundProfilesListener();

	@Override public final void onDismiss(BaseDialogFragment dialog) {
		IntentUtils.startActivitySafely(dialog.resolveActivity(), IntentUtils.buildMarketIntent("com.valnelin.soundprofiles"));
	}

	private OpenSoundProfilesListener() {
		super();
	}

	public static FragmentCallback getInstance() {
		return instance;
	}
}
