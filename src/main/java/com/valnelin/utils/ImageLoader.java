package com.valnelin.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import app.function.Consumer;

import com.valnelin.Anim;

import java.io.IOException;

/**
 * Provides functionality for loading an image into an {@link ImageView} instance on a background task.
 * <p>
 * @see ImageLoadTask
 */
public final class ImageLoader {

	/**
	 * Animation resource used for the image view.
	 */
	int appearAnimation = Anim.appear;

	/**
	 * Target size of the image.
	 */
	public int reqWidth;

	/**
	 * Target size of the image.
	 */
	public int reqHeight;

	/**
	 * Sample size used for decoding.
	 * <p>
	 * If not 1, {@link #reqWidth} and {@link #reqHeight} will be ignored.
	 */
	public int sampleSize = 1;

	/**
	 * Image that will be loaded into the imageview.
	 */
	public BitmapDecoder source;

	private int scaleType = ScaleType.DEFAULT;

	/**
	 * Loads bitmap from the {@link #source}.
	 *
	 * @return Bitmap instance
	 */
	public final Bitmap load() {
		final Bitmap src;
		Bitmap dst;

		// load bitmap
		src = decodeSource();
		if (src == null) {
			dst = null;
		} else {
			dst = src;

			// transform bitmap based on the set scale method
			switch (ScaleTypeSwitch.cases[scaleType - 1]) {
				case 1:
					// circle
					dst = toCircle(src);
					// recycle unnecessary tmp bitmap
					if (dst != src) src.recycle();
					break;
				case 2:
					// rounded-rect
					dst = toRoundedRect(src);
					// recycle unnecessary tmp bitmap
					if (dst != src) src.recycle();
					break;
			}
		}

		return dst;
	}

	private Bitmap decodeSource() {
		Bitmap bitmap = null;
		final BitmapFactory.Options options = createDecodeOptions();
		// Up to three tries. Each OutOfMemoryError doubles the sample size, for example 1, 2, then
		// 4, while an IOException stops the retries at once.
		for (int i = 0; i < 3; i++) {
			try {
				bitmap = this.source.decode(options);
				break;
			} catch (IOException e) {
				break;
			} catch (OutOfMemoryError e) {
				// An inSampleSize of 0 decodes as 1, so it doubles from 1.
				options.inSampleSize = (Math.max(options.inSampleSize, 1) << 1);
			}
		}
		return bitmap;
	}

	private BitmapFactory.Options createDecodeOptions() {
		// create new BitmapFactory Options instance
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size other than 1 takes priority, and the requested sizes are then not used.
		if (this.sampleSize != 1) {
			// use the explicit sample size
			options.inSampleSize = this.sampleSize;
		} else if (this.reqWidth != 0 || this.reqHeight != 0) {
			// decode bounds only
			options.inJustDecodeBounds = true;
			try {
				// Errors are ignored. The out sizes then keep their defaults, and the calculation
				// below may give a sample size of 1 or 0.
				this.source.decode(options);
			} catch (Throwable th) {
			}

			// calculate sample size based on decoded bounds
			int num;
			if (options.outWidth > this.reqWidth || options.outHeight > this.reqHeight) {
				// need to scale
				// A requested size of 0 leaves its side to the other one.
				if (this.reqHeight == 0 || this.reqWidth != 0 && options.outWidth < options.outHeight) {
					num = Math.round((float) options.outWidth / this.reqWidth);
				} else {
					num = Math.round((float) options.outHeight / this.reqHeight);
				}
			} else {
				// no need to scale
				num = 1;
			}
			// round sample size to smallest power-of-two number greater
			// than or equal to num
			boolean powerOfTwo = (num - 1 & num) == 0;
			if (!powerOfTwo) {
				num--;
				num |= num >> 1;
				num |= num >> 2;
				num |= num >> 4;
				num |= num >> 8;
				num |= num >> 16;
				num++;
			}

			// bail
			options.inSampleSize = num;
			// Must be reset, or the real decode would return bounds only.
			options.inJustDecodeBounds = false;
		}
		return options;
	}

	/**
	 * Displays the requested image bitmap on the given {@link ImageView} instance.<p>
	 * Starts a new load task for the view unless one for the same key is already attached.
	 *
	 * @param view           {@link ImageView} that will receive the bitmap result
	 * @param cacheKey       Key that will be used to cache the bitmap for future use
	 * @param repeatCallback A callback applied to the view before a new task starts, and again
	 *                       once its bitmap is shown or dropped
	 * @param <Key>              Key that will be used to cache the bitmap for further use
	 */
	public final synchronized <Key> void display(final ImageView view, Key cacheKey, Consumer<ImageView> repeatCallback) {
		// check if we already have an imageloader running.
		// if it's the wrong key, cancel task, otherwise do nothing
		ImageLoadTask task = findLoadTask(view);
		boolean doLoad;
		if (task != null) {
			Object key = task.keyRef.get();
			// The same key keeps the running task and does not reload.
			if (key != null && key.equals(cacheKey)) {
				// no need to restart it
				doLoad = false;
			} else {
				// run for a new task
				task.cancelled = true; // mark task as aborted
				doLoad = true;
			}
		} else {
			doLoad = true;
		}

		// create and execute new async task
		if (doLoad) {
			// create new task
			final CallbackImageTask newTask = new CallbackImageTask(this, view, cacheKey, view, repeatCallback);
			// call repeat callback before attaching the task
			if (repeatCallback != null) {
				repeatCallback.accept(view);
			}
			// The view tag holds the task reference, which is how findLoadTask finds it later.
			view.setTag(new TaskRefHolder(newTask));
			// A newly built task should never be running, so this guard is not expected to fire.
			if (newTask.running) {
				throw new IllegalStateException("Already running");
			}
			newTask.cancelled = false;
			newTask.running = true;
			// onPreExecute is posted to the handler before the background work is queued, so it is
			// queued ahead of any result.
			newTask.handler.post(OwnerInitRunnable.create(newTask));
			ImageLoadTask.serialExecutor.execute(TaskRunnable.create(newTask, new Object[0]));
		}
	}

	/**
	 * Converts a {@link Bitmap} to a rounded-rectangle shape.
	 *
	 * @return modified {@link Bitmap} instance
	 */
	private static Bitmap toRoundedRect(Bitmap bitmap) {
		try {
			Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			Bitmap result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(result);
			Paint paint = new Paint();
			RectF rectF = new RectF(rect);
			paint.setAntiAlias(true);
			canvas.drawARGB(0, 0, 0, 0);
			paint.setColor(0xFF424242);
			// The 8px corner radius is in pixels, so it does not scale with density.
			canvas.drawRoundRect(rectF, 8f, 8f, paint);
			// SRC_IN keeps source pixels only where the shape was drawn, which clips the image to
			// it.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(bitmap, rect, rect, paint);
			bitmap = result;
		} catch (Throwable th) {

		}
		// On any failure the input bitmap is returned, and load then keeps it.
		return bitmap;
	}

	/**
	 * Converts a {@link Bitmap} to a circular shape.
	 *
	 * @return modified {@link Bitmap} instance
	 */
	private static Bitmap toCircle(Bitmap bitmap) {
		try {
			Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			Bitmap result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(result);
			Paint paint = new Paint();
			RectF rectF = new RectF(rect);
			paint.setAntiAlias(true);
			canvas.drawARGB(0, 0, 0, 0);
			paint.setColor(0xFF424242);
			canvas.drawOval(rectF, paint);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(bitmap, rect, rect, paint);
			bitmap = result;
		} catch (Throwable th) {

		}
		// On any failure the input bitmap is returned, and load then keeps it.
		return bitmap;
	}

	/**
	 * Returns the load task attached to the view, if any.
	 */
	static ImageLoadTask findLoadTask(ImageView view) {
		if (view != null) {
			Object viewTag = view.getTag();
			if (viewTag instanceof TaskRefHolder) {
				// Null when the tag is not a loader reference or the task reference has been
				// cleared.
				return ((TaskRefHolder) viewTag).taskRef.get();
			}
		}
		return null;
	}

}
