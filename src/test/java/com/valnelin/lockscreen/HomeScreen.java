package com.valnelin.lockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What the device around the app does in Robolectric: the home screen, the store, the screen. */
public final class HomeScreen {

    /** The app's icons on the home screen, resolved from the manifest. */
    public static List<ActivityInfo> entries() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps launcher entries of other apps out.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ActivityInfo> entries = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) entries.add(info.activityInfo);
        return entries;
    }

    /** The entry whose activity, or alias target, is the given class. */
    public static ActivityInfo entry(Class<? extends Activity> activity) {
        for (ActivityInfo info : entries()) {
            // For an alias the name is the alias itself and targetActivity the class.
            String target = info.targetActivity != null ? info.targetActivity : info.name;
            if (target.equals(activity.getName())) return info;
        }
        throw new AssertionError("No launcher entry for " + activity.getName());
    }

    /** Taps the entry: its activity is created, started and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> tap(ActivityInfo entry) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(entry.packageName, entry.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String target = entry.targetActivity != null ? entry.targetActivity : entry.name;
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(target), intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Installs the store as the device would have it: found by its intent, then bound. */
    public static void installStore(IInAppBillingService.Stub store) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The store is found by the BIND action on this component, and binding to it yields the
        // given stub.
        ComponentName component = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(component, store);
    }

    /** The actions of the broadcasts sent so far, in order. */
    public static List<String> sentBroadcasts() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) actions.add(intent.getAction());
        return actions;
    }

    /** Runs the main looper until the condition holds, as work of other threads comes back to it. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, plus the time spent idling.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Checked once more so the last round's result counts.
        if (!condition.getAsBoolean()) throw new AssertionError("Timed out");
    }

    /** Draws the view to target/NAME.png. */
    public static File screenshot(View view, String name) throws IOException {
        // A view not yet laid out has zero size, and createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target folder must already exist, or the stream cannot be opened.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
