/*
 * Downloads one URL to a file per intent on the IntentService worker thread, so intents are
 * handled one after another. Each download gets a foreground progress notification whose abort
 * action sends the broadcast this service registers FinishReceiver for, and the copy loop stops
 * once aborted is set. Whether the download succeeds or fails, the optional finish broadcast is
 * sent, the notification is removed and the abort flag is reset.
 */
package com.valnelin.thread;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import common.core.util.Formatter;

import com.valnelin.Strings;
import com.valnelin.notification.ProgressNotification;
import com.valnelin.utils.ToastHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloaderAsyncService extends IntentService {

	protected ProgressNotification progressNotification;
	/**
	 * The copy loop reads this on the worker thread, and volatile makes a write from another
	 * thread visible to it.
	 */
	protected volatile boolean aborted;

	private BroadcastReceiver abortReceiver;

	public DownloaderAsyncService() {
		super("DownloaderAsyncService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		abortReceiver = new FinishReceiver(this);
		registerReceiver(abortReceiver, new IntentFilter("com.valnelin.DownloadService.ABORT_DOWNLOAD"));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(abortReceiver);
		super.onDestroy();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		final String urlString = intent.getStringExtra("com.valnelin.DownloadService.EXTRA_DOWNLOAD_SOURCE");
		final String filePath = intent.getStringExtra("com.valnelin.DownloadService.EXTRA_DOWNLOAD_TARGET");
		// Without both extras the intent is dropped and no notification is shown.
		if (urlString == null || filePath == null) return;
		final File target = new File(filePath);
		final File folder = target.getParentFile();
		if (folder.exists() == false) folder.mkdirs();
		String message = intent.getStringExtra("com.valnelin.DownloadService.EXTRA_DOWNLOAD_MESSAGE");
		if (message == null) message = getString(Strings.notify_downloading, target.getName());
		progressNotification = new ProgressNotification(this);
		progressNotification.setSmallIcon(android.R.drawable.stat_sys_download);
		progressNotification.setAbortAction("com.valnelin.DownloadService.ABORT_DOWNLOAD");
		progressNotification.setTitle(message);
		try {
			URL url = new URL(urlString);
			// This runs only after the URL parses, so a malformed URL never goes foreground; the
			// finally block still stops the notification.
			progressNotification.startProgress(16576, this);
			ToastHelper.show(this, message);
			download(url, target);
		} catch (final Exception e) {
			// Any failure, I/O included, is only logged and shown as a toast.
			e.printStackTrace();
			ToastHelper.show(this, e.getMessage());
		} finally {
			String finishAction = intent.getStringExtra("com.valnelin.DownloadService.EXTRA_NOTIFY_BROADCAST");
			if (finishAction != null) sendBroadcast(new Intent(finishAction));
			stopNotification();
			// An abort stops only this download, not the ones queued after it.
			aborted = false;
		}
	}

	private void stopNotification() {
		progressNotification.stopProgress(this);
	}

	private void download(URL url, File target) throws IOException {

		URLConnection connection = url.openConnection();
		// getContentLength returns -1 when the server sends no length, and that value becomes the
		// bar's maximum.
		progressNotification.maxProgress = connection.getContentLength();

		InputStream connectionStream = connection.getInputStream();

		byte[] buffer = new byte[2048];
		int downloaded = 0;

		target.getParentFile().mkdirs();

		try (BufferedInputStream in = new BufferedInputStream(connectionStream);
				BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
			int n;
			// The abort flag is checked after each read, so at most one more chunk is read but not
			// written. The bytes written so far stay in the target file.
			while ((n = in.read(buffer)) > 0 && aborted == false) {
				downloaded += n;
				out.write(buffer, 0, n);
				// The text and bar change here for every chunk, but they only appear when the
				// two-second timer reposts the notification.
				progressNotification.setInfo(Formatter.formatSize(downloaded) + '/' + Formatter.formatSize(progressNotification.maxProgress));
				progressNotification.updateProgress(downloaded);
			}
		}
	}
}
