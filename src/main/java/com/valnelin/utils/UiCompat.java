package com.valnelin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.lazy.Memoizer;

/**
 * A variety of UI tools that are compatible with all API versions of Android.
 */
public abstract class UiCompat {
	/**
	 * Read once at class load; every isX flag below means "this version or newer".
	 */
	public static final int sdkVersion = Build.VERSION.SDK_INT;

	public static final boolean isGingerbreadMr1		= sdkVersion >= Build.VERSION_CODES.GINGERBREAD_MR1;
	public static final boolean isHoneycomb				= sdkVersion >= Build.VERSION_CODES.HONEYCOMB;
	public static final boolean isIceCreamSandwich		= sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	public static final boolean isJellyBean				= sdkVersion >= Build.VERSION_CODES.JELLY_BEAN;
	public static final boolean isJellyBeanMr1			= sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1;
	public static final boolean isKitKat				= sdkVersion >= Build.VERSION_CODES.KITKAT;
	public static final boolean isLollipop				= sdkVersion >= Build.VERSION_CODES.LOLLIPOP;
	public static final boolean isMarshmallow			= sdkVersion >= Build.VERSION_CODES.M;
	public static final boolean isNougat				= sdkVersion >= Build.VERSION_CODES.N;

	/**
	 * The version-specific implementation is chosen lazily on first getInstance call and then
	 * reused.
	 */
	private static final Memoizer<UiCompat> instanceHolder = Memoizer.of(UiCompatSupplier.getInstance());

	/**
	 * Returns the singleton instance of this class.
	 */
	public static UiCompat getInstance() {
		return instanceHolder.get();
	}

	/**
	 * Converts given drawable resource to a {@link Bitmap}.
	 *
	 * @param drawable drawable to be converted
	 * @return Bitmap instance in ARGB8888 mode
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		// Intrinsic sizes are -1 for drawables without one, such as colour drawables, which then
		// fill one pixel.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Returns the recommended size for touch targets.
	 *
	 * @param resources Resources object of current context
	 * @return touch target size (in pixels)
	 */
	public static float getTouchTargetSize(Resources resources) {
		// 48dp converted to pixels, for example 96px at a density of 2.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.getDisplayMetrics());
	}

	/**
	 * Vibrates for a short period once.
	 */
	public static void vibrate(Context context) {
		final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// 25 ms; the caller must hold the VIBRATE permission.
		vibrator.vibrate(25L);
	}

	/**
	 * Recreates the given activity.
	 */
	public abstract void recreateActivity(Activity activity);

	/**
	 * Checks if a service matching the intent exists on the system; some versions also set the component in the intent.
	 *
	 * @param context Context instance
	 * @param intent Intent instance that will be checked for
	 * @return whether the intent's related component is available or not
	 */
	public abstract boolean hasService(Context context, Intent intent);

	/**
	 * Checks application permissions for given context scope.
	 *
	 * @param context Context instance
	 * @param permission Name of the permission to check for
	 * @return whether permission is granted
	 */
	public abstract boolean hasPermission(Context context, String permission);

	/**
	 * Returns size of the bitmap in bytes.
	 *
	 * @param bitmap Bitmap instance
	 * @return Bitmap size in bytes
	 */
	public abstract int getByteCount(Bitmap bitmap);

	/**
	 * Returns the drawable for the given resource id.
	 */
	public abstract Drawable getDrawable(Context context, int resource);

	/**
	 * Returns true if shadows are supported on the given canvas instance.
	 */
	public abstract boolean supportsShadow(Canvas canvas);

	/**
	 * Makes the TextView show its text in all caps (no-op before API 14).
	 */
	public abstract void setAllCaps(TextView textView);

	/**
	 * Sets software layer type on a view (no-op before API 11).
	 */
	public abstract void setSoftwareLayer(View view);

}
