/*
 * Tests SmartViewPager's layout attributes and its two page transformers. pager builds the pager
 * from an attribute set with transition and swipeable, gives it a three-page adapter of red, green
 * and blue TextViews recorded in pages, and sets it as the activity's content so it lays out. The
 * transformer tests apply ZoomOutTransformer and DepthTransformer directly to a 100 by 200 view at
 * chosen positions and check scale, alpha and translation. Native graphics mode lets the depth
 * swipe test draw the screen and read real pixel colours.
 */
package com.valnelin.views;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnelin.R;
import com.valnelin.lockscreen.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmartViewPagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Filled by instantiateItem, so each call to pager overwrites the entries with that pager's
     * pages.
     */
    private final View[] pages = new View[3];

    /** A pager as a layout would declare it, showing three coloured pages. */
    private SmartViewPager pager(String transition, String swipeable) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.transition, transition).addAttribute(R.attr.swipeable, swipeable).build();
        SmartViewPager pager = new SmartViewPager(activity, attrs);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(activity);
                page.setText("Page " + position);
                page.setBackgroundColor(new int[] {Color.RED, Color.GREEN, Color.BLUE}[position]);
                container.addView(page);
                // Recorded so tests can read the transform the pager applied to each page.
                return pages[position] = page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        activity.setContentView(pager);
        // Idling lets the layout pass and the transformer run before the checks.
        ShadowLooper.idleMainLooper();
        return pager;
    }

    private static MotionEvent down() {
        // A down at (50, 50) with no meta state, stamped with the current uptime.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 50, 50, 0);
    }

    @Test
    public void theLayoutAttributePicksTheTransition() throws Exception {
        pager("zoom_out", "true");
        // Page 0 sits at position 0, so it keeps full scale.
        assertEquals(1f, pages[0].getScaleX(), 0.001f);
        // Page 1 sits at position 1, giving scale 0.85 and alpha 0.5 under zoom out.
        assertEquals(0.85f, pages[1].getScaleX(), 0.001f);
        assertEquals(0.5f, pages[1].getAlpha(), 0.001f);
        // Taken while the zoom-out pager is showing, before the next call replaces the content
        // view.
        HomeScreen.screenshot(activity.getWindow().getDecorView(), "pager");

        pager("depth", "true");
        // Under depth, position 1 gives scale 0.75 and alpha 0.
        assertEquals(0.75f, pages[1].getScaleX(), 0.001f);
        assertEquals(0f, pages[1].getAlpha(), 0.001f);

        // none leaves every page untransformed.
        pager("none", "true");
        assertEquals(1f, pages[1].getScaleX(), 0.001f);
        assertEquals(1f, pages[1].getAlpha(), 0.001f);
    }

    @Test
    public void midSwipeInDepthTheLeavingPageStaysInFront() {
        SmartViewPager pager = pager("depth", "true");
        pager.beginFakeDrag();
        // Dragging left by 40% of the width puts page 0 at position -0.4 and page 1 at 0.6.
        pager.fakeDragBy(-0.4f * pager.getWidth());
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // On screen page 0 now ends at 60% of the width; page 1 rises behind it from 7.5%.
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        // Samples 30% across, where both pages overlap; red means page 0 is drawn over page 1.
        assertEquals(Color.RED, bitmap.getPixel(at[0] + pager.getWidth() * 3 / 10, at[1] + pager.getHeight() / 2));
    }

    @Test
    public void swipingCanBeTurnedOff() {
        SmartViewPager fixed = pager("none", "false");
        // With swipeable false both touch entry points decline the down event, so no drag can
        // start.
        assertFalse(fixed.onInterceptTouchEvent(down()));
        assertFalse(fixed.onTouchEvent(down()));
        // The swipeable pager consumes the same event.
        assertTrue(pager("none", "true").onTouchEvent(down()));
    }

    private static View page() {
        View page = new View(Robolectric.buildActivity(Activity.class).get());
        // Laid out 100 wide and 200 high, so the transformers work from fixed sizes.
        page.layout(0, 0, 100, 200);
        return page;
    }

    @Test
    public void zoomOutShrinksAndFadesPagesOffCentre() {
        ZoomOutTransformer zoom = new ZoomOutTransformer();
        View page = page();
        // At -2 the page is fully off screen and fully transparent.
        zoom.transformPage(page, -2);
        assertEquals(0f, page.getAlpha(), 0.001f);
        zoom.transformPage(page, 0);
        assertEquals(1f, page.getScaleX(), 0.001f);
        assertEquals(1f, page.getAlpha(), 0.001f);
        zoom.transformPage(page, 0.1f);
        // Scale is 1 minus the distance from centre, 0.9 at 0.1, with 0.85 as the lowest.
        assertEquals(0.9f, page.getScaleY(), 0.001f);
        // Alpha maps scale 0.85 to 1 onto 0.5 to 1: 0.5 + (0.9 - 0.85) / 0.15 * 0.5 = 2/3.
        assertEquals(2f / 3, page.getAlpha(), 0.001f);
        // At scale 0.9 the horizontal margin is 100 * 0.1 / 2 = 5 and the vertical one 10, so -5 +
        // 10 / 2 = 0.
        assertEquals(-100 * 0.05f + 200 * 0.05f / 2, page.getTranslationX(), 0.001f);
        zoom.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0.001f);
    }

    @Test
    public void depthSlidesTheFrontPageAndGrowsThePageBehind() {
        DepthTransformer depth = new DepthTransformer();
        View page = page();
        depth.transformPage(page, -0.5f);
        // At negative positions up to -1 the depth page is left as it is.
        assertEquals(1f, page.getAlpha(), 0.001f);
        assertEquals(0f, page.getTranslationX(), 0.001f);
        assertEquals(1f, page.getScaleX(), 0.001f);
        depth.transformPage(page, 0.5f);
        assertEquals(0.5f, page.getAlpha(), 0.001f);
        // At 0.5 the page is shifted back by half its width of 100, cancelling its slide, and
        // scaled 0.75 + 0.25 * 0.5 = 0.875.
        assertEquals(-50f, page.getTranslationX(), 0.001f);
        assertEquals(0.875f, page.getScaleX(), 0.001f);
        depth.transformPage(page, 2);
        // Beyond position 1 the page is hidden.
        assertEquals(0f, page.getAlpha(), 0.001f);
    }
}
