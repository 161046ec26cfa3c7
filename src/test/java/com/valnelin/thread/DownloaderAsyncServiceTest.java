/*
 * Tests DownloaderAsyncService by building it with a download intent and calling onHandleIntent
 * directly, using files in a temporary folder. download builds the intent with a source URI, a
 * target path and a broadcast action to send when done. run can send the abort broadcast first, so
 * the abort is already delivered when the work starts. Tests check the copied bytes, the toast,
 * the foreground notification, the done broadcast and that no notification is left afterwards.
 */
package com.valnelin.thread;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valnelin.R;

import com.valnelin.lockscreen.HomeScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloaderAsyncServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent download(String source, File target) {
        // The notify action is the plain string done, which the tests then look for among sent
        // broadcasts.
        return new Intent(RuntimeEnvironment.getApplication(), DownloaderAsyncService.class)
                .putExtra("com.valnelin.DownloadService.EXTRA_DOWNLOAD_SOURCE", source)
                .putExtra("com.valnelin.DownloadService.EXTRA_DOWNLOAD_TARGET", target.getPath())
                .putExtra("com.valnelin.DownloadService.EXTRA_NOTIFY_BROADCAST", "done");
    }

    /** The system's part: the service is created and handles the intent. */
    private DownloaderAsyncService run(Intent intent, boolean abort) {
        DownloaderAsyncService service = Robolectric.buildService(DownloaderAsyncService.class, intent).create().get();
        // The abort is broadcast and delivered before onHandleIntent, so it applies to this
        // download from its start.
        if (abort) {
            app.sendBroadcast(new Intent("com.valnelin.DownloadService.ABORT_DOWNLOAD"));
            ShadowLooper.idleMainLooper();
        }
        service.onHandleIntent(intent);
        // Runs what the work posted to the main thread, such as the toast, before the checks.
        ShadowLooper.idleMainLooper();
        return service;
    }

    private File source() throws Exception {
        // 10,000 bytes, all 7, which gives the abort test a known length to compare against.
        byte[] data = new byte[10000];
        Arrays.fill(data, (byte) 7);
        return Files.write(folder.newFile("source.bin").toPath(), data).toFile();
    }

    private boolean notificationsCleared() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty();
    }

    @Test
    public void downloadsTheSourceIntoANewFolderWithANotification() throws Exception {
        File source = source();
        // The parent folders do not exist yet, so the download has to create them.
        File target = new File(folder.getRoot(), "new/folder/target.bin");
        DownloaderAsyncService service = run(download(source.toURI().toString(), target), false);

        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(target.toPath()));
        String message = app.getString(R.string.notify_downloading, "target.bin");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(16576, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(List.of("done"), HomeScreen.sentBroadcasts());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(notificationsCleared());
    }

    @Test
    public void missingExtrasDoNothing() {
        // No target or notify extra: the service shows no notification and sends no broadcast.
        DownloaderAsyncService service = run(new Intent().putExtra("com.valnelin.DownloadService.EXTRA_DOWNLOAD_SOURCE", "file:/x"), false);
        assertNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(HomeScreen.sentBroadcasts().isEmpty());
    }

    @Test
    public void aFailureToastsItsMessageAndStillEnds() throws Exception {
        // This file is never created, so reading the source fails.
        File missing = new File(folder.getRoot(), "missing.bin");
        DownloaderAsyncService service = run(download(missing.toURI().toString(), new File(folder.getRoot(), "out.bin")), false);
        // The failure toast names the missing file, and the done broadcast and notification
        // cleanup still happen.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.bin"));
        assertEquals(List.of("done"), HomeScreen.sentBroadcasts());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(notificationsCleared());
    }

    @Test
    public void anAbortStopsTheDownloadButNotTheNextOne() throws Exception {
        File source = source();
        File target = new File(folder.getRoot(), "aborted.bin");
        DownloaderAsyncService service = run(download(source.toURI().toString(), target), true);
        // Aborted before any byte was copied, the target has length 0; File.length also gives 0
        // when the file does not exist.
        assertEquals(0, target.length());
        assertTrue(HomeScreen.sentBroadcasts().contains("done"));

        File next = new File(folder.getRoot(), "next.bin");
        // Same service instance: the earlier abort must not carry over, so this copy completes in
        // full.
        service.onHandleIntent(download(source.toURI().toString(), next));
        assertEquals(source.length(), next.length());
    }
}
