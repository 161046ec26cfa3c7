/*
 * Tests ImageLoader's background display and its decode sizing. display wires a
 * CallableBitmapSource over a BitmapLoadTask that uses the test loader, whose bitmaps are as wide
 * as the key is long, and passes a callback that records every view it is given. RecordingView
 * keeps each bitmap and animation the loader applies, and per-key latch gates let a test hold a
 * load mid-run. The sizing tests replace source with a lambda that answers the bounds pass and
 * records inSampleSize on the decoding pass.
 */
package com.valnelin.utils;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.valnelin.lockscreen.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Copy-on-write since loads append from worker threads while the test reads.
     */
    private final List<String> loadedOn = new CopyOnWriteArrayList<>();
    private final Map<String, CountDownLatch> gates = new ConcurrentHashMap<>();
    /**
     * Counted down by the first load to start, on whichever thread runs it.
     */
    private final CountDownLatch started = new CountDownLatch(1);

    /** Loads a bitmap as wide as its key is long, waiting at the key's gate if it has one. */
    private final BitmapLoader<String> loader = new BitmapLoader<String>() {
        @Override
        public Bitmap loadBitmap(Context context, String key) {
            loadedOn.add(key + " on " + Thread.currentThread().getName());
            started.countDown();
            try {
                if (gates.containsKey(key)) gates.get(key).await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return Bitmap.createBitmap(key.length(), 1, Bitmap.Config.ARGB_8888);
        }
    };

    /** Remembers every bitmap and animation it was given. */
    private static final class RecordingView extends ImageView {
        final List<Bitmap> shown = new ArrayList<>();
        final List<Animation> animations = new ArrayList<>();

        RecordingView(Context context) {
            super(context);
        }

        @Override
        public void setImageBitmap(Bitmap bitmap) {
            shown.add(bitmap);
            super.setImageBitmap(bitmap);
        }

        @Override
        public void startAnimation(Animation animation) {
            animations.add(animation);
            super.startAnimation(animation);
        }
    }

    /**
     * Every view passed to the callback, in call order; the first test expects it twice for one
     * display.
     */
    private final List<ImageView> repeated = new CopyOnWriteArrayList<>();

    private void display(ImageLoader images, ImageView view, String key) {
        // source is replaced on each call, so the key that gets loaded comes from this call's
        // task.
        images.source = new CallableBitmapSource(new BitmapLoadTask(loader, activity, key));
        images.display(view, key, repeated::add);
    }

    @Test
    public void aBitmapLoadedInTheBackgroundLandsOnItsViewAndInTheCache() throws Exception {
        RecordingView view = new RecordingView(activity);
        display(new ImageLoader(), view, "abc");
        HomeScreen.idleUntil(() -> !view.shown.isEmpty());
        // Width 3 confirms the bitmap came from key abc.
        assertEquals(3, view.shown.get(0).getWidth());
        // The thread name shows the load ran off the main thread, on a SmartTask worker.
        assertTrue(loadedOn.get(0).startsWith("abc on SmartTask #"));
        assertTrue(view.animations.get(0) instanceof AlphaAnimation);
        // The loader's cache holds the same bitmap under its key.
        assertSame(view.shown.get(0), loader.cache.get("abc"));
        assertEquals(List.of(view, view), repeated);
        assertNotNull(view.getTag());
    }

    @Test
    public void aViewReusedForAnotherKeyDropsTheStaleResult() throws Exception {
        RecordingView view = new RecordingView(activity);
        ImageLoader images = new ImageLoader();
        gates.put("stale", new CountDownLatch(1));
        display(images, view, "stale");
        // Waits until the stale load is blocked at its gate before the view is reused.
        started.await();
        display(images, view, "fresh!");
        gates.get("stale").countDown();
        HomeScreen.idleUntil(() -> !view.shown.isEmpty());
        // The extra wait and a final idle give a late stale result its chance to land, so the size
        // check below would catch it.
        Thread.sleep(50);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, view.shown.size());
        // Width 6 is the length of fresh!, so the shown bitmap is the fresh one.
        assertEquals(6, view.shown.get(0).getWidth());
    }

    private static List<Integer> decodedSampleSizes(ImageLoader images, int width, int height) {
        List<Integer> sizes = new ArrayList<>();
        // The bounds pass reports the given size without a bitmap; the decoding pass records the
        // sample size chosen from it.
        images.source = options -> {
            if (options.inJustDecodeBounds) {
                options.outWidth = width;
                options.outHeight = height;
                return null;
            }
            sizes.add(options.inSampleSize);
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        };
        images.load();
        return sizes;
    }

    @Test
    public void theSampleSizeIsThePowerOfTwoAtOrAboveTheShorterSidesRatio() {
        ImageLoader images = new ImageLoader();
        images.reqWidth = 200;
        images.reqHeight = 200;
        // 1000x600 against 200x200 gives ratios 5 and 3; the smaller, 3, rounds up to the power of
        // two 4. 400x1000 gives 2 and 5, so 2; 150x200 gives 0.75 and 1, so 1.
        assertEquals(List.of(4), decodedSampleSizes(images, 1000, 600));
        assertEquals(List.of(2), decodedSampleSizes(images, 400, 1000));
        assertEquals(List.of(1), decodedSampleSizes(images, 150, 200));
        // An explicit sampleSize is used as given, even when it is not a power of two.
        images.sampleSize = 3;
        assertEquals(List.of(3), decodedSampleSizes(images, 1000, 600));

        ImageLoader widthOnly = new ImageLoader();
        widthOnly.reqWidth = 100;
        // With only reqWidth 100 set, 400 / 100 = 4.
        assertEquals(List.of(4), decodedSampleSizes(widthOnly, 400, 200));
    }

    @Test
    public void runningOutOfMemoryRetriesAtHalfTheSize() {
        ImageLoader images = new ImageLoader();
        List<Integer> sizes = new ArrayList<>();
        images.source = options -> {
            sizes.add(options.inSampleSize);
            // Any decode below sample size 2 fails, so the first attempt at 0 throws and the retry
            // at 2 succeeds.
            if (options.inSampleSize < 2) throw new OutOfMemoryError();
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        };
        assertNotNull(images.load());
        assertEquals(List.of(0, 2), sizes);
    }
}
