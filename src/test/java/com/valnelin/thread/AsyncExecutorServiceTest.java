/*
 * Exercises AsyncExecutorService as the system would run it: tasks are queued with the static
 * execute, which asks to start the service, and the test then creates the service and delivers
 * each recorded start intent by hand. Step tasks log their name and thread, and a latch gate holds
 * one task mid-run so the test can cancel it or watch its end come back on the main thread. The
 * log and controller are per-test state, and tearDown destroys the controller so no service
 * outlives its test.
 */
package com.valnelin.thread;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.valnelin.filedialog.FileDialogActivity;
import com.valnelin.lockscreen.HomeScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class AsyncExecutorServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Copy-on-write because Steps append from the service's worker thread while the test reads on
     * the main thread.
     */
    private final List<String> log = new CopyOnWriteArrayList<>();
    private ServiceController<AsyncExecutorService> controller;

    /** Logs its name and thread; waits until let go when it has a gate. */
    private final class Step extends NotifyingTask {
        final String name;
        /**
         * Counted down as soon as doWork begins, so the test can wait until the task is really
         * running.
         */
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch gate;

        Step(int flags, String name, CountDownLatch gate) {
            super(flags);
            this.name = name;
            this.gate = gate;
        }

        @Override
        public Object doWork() {
            log.add(name + " on " + Thread.currentThread().getName());
            started.countDown();
            try {
                if (gate != null) gate.await();
            } catch (InterruptedException e) {
                // Interruption fails the test instead of letting the step finish as if it had been
                // released.
                throw new AssertionError(e);
            }
            return name;
        }
    }

    /** The system's part: creates the service and hands it the intents the app started it with. */
    private AsyncExecutorService startService() {
        controller = Robolectric.buildService(AsyncExecutorService.class).create();
        // Start id 1 covers every intent queued before this call.
        deliverStarts(1);
        return controller.get();
    }

    private void deliverStarts(int startId) {
        // Delivers pending starts in order until the shadow has none left, each under the same
        // startId, so the id the service stops itself with can be matched to the latest batch.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) controller.withIntent(intent).startCommand(0, startId);
    }

    @After
    public void tearDown() {
        // Null when a test never started the service.
        if (controller != null) controller.destroy();
    }

    private static void cancel() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.valnelin.ACTION_CANCEL_TASK"));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void runsTwoTasksInTurnCancelsTheCancellableOneAndAttachesTheResumedActivity() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        // first has flag 0x20 and waits at the gate; second has flags 0 and no gate, so it runs
        // straight through once first ends.
        Step first = new Step(0x20, "first", gate);
        AsyncExecutorService.execute(app, first);
        AsyncExecutorService.execute(app, new Step(0, "second", null));
        AsyncExecutorService service = startService();
        // Waits until first is inside doWork on the worker thread before the activity and cancel
        // checks.
        first.started.await();

        ActivityController<FileDialogActivity> screen = Robolectric.buildActivity(FileDialogActivity.class,
                new Intent("org.openintents.action.PICK_FILE", Uri.fromFile(app.getCacheDir()))).setup();
        // A resumed FileDialogActivity is attached to the service's callback, and pausing it
        // detaches it again.
        assertSame(screen.get(), service.serviceCallback.getActivity());
        screen.pause();
        assertNull(service.serviceCallback.getActivity());

        // Cancelling while first runs sets cancelled; once the queue drains it reads false again.
        cancel();
        assertTrue(service.cancelled);
        gate.countDown();
        HomeScreen.idleUntil(() -> log.size() == 2 && service.currentTask == null);
        // Both tasks ran in order on the service's single named thread.
        assertEquals(List.of("first on AsyncExecutorService[Thread]", "second on AsyncExecutorService[Thread]"), log);
        assertFalse(service.cancelled);
        // Once the queue is empty the service stops itself.
        HomeScreen.idleUntil(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aPlainTaskIsNotCancelledAndItsEndComesBackOnTheMainThread() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        Step plain = new Step(0, "plain", gate);
        AsyncExecutorService.execute(app, plain);
        AsyncExecutorService service = startService();
        plain.started.await();
        cancel();
        // A running task with flags 0 leaves cancelled false after the cancel broadcast.
        assertFalse(service.cancelled);

        gate.countDown();
        // Polls up to 500 times at 10 ms, about five seconds, until the worker posts the task's
        // end to the main looper; currentTask is still set because that message has not run yet.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        assertSame(plain, service.currentTask);
        // Running the posted message on the main thread is what clears currentTask.
        ShadowLooper.idleMainLooper();
        assertNull(service.currentTask);
    }

    @Test
    public void aTaskHandedOverAfterTheQueueRanOutStillRuns() throws Exception {
        AsyncExecutorService.execute(app, new Step(0, "first", null));
        AsyncExecutorService service = startService();
        HomeScreen.idleUntil(() -> shadowOf(service).isStoppedBySelf());

        // A task queued after the service stopped itself arrives as a second start with id 2; it
        // must still run, and the service must then stop itself with id 2.
        AsyncExecutorService.execute(app, new Step(0, "later", null));
        deliverStarts(2);
        HomeScreen.idleUntil(() -> log.size() == 2);
        HomeScreen.idleUntil(() -> shadowOf(service).getStopSelfResultId() == 2);
    }
}
