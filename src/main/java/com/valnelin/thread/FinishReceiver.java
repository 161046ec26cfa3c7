/*
 * Sets the aborted flag on the DownloaderAsyncService given to the constructor whenever any
 * broadcast reaches it, without looking at the intent.
 */
package com.valnelin.thread;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FinishReceiver extends BroadcastReceiver {
	final DownloaderAsyncService service;

	FinishReceiver(DownloaderAsyncService service) {
		this.service = service;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		this.service.aborted = true;
	}

}
