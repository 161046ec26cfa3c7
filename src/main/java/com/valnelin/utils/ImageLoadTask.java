/*
 * Background task that loads a bitmap through an ImageLoader and shows it in an ImageView on the
 * main thread. The view and key are held weakly, so a pending load does not keep them alive. The
 * result is applied only if the task is not cancelled, the view still exists and
 * ImageLoader.findLoadTask still returns this task for that view. A recycled view that has moved
 * on to a newer request is therefore left alone.
 */
package com.valnelin.utils;

import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import app.function.Consumer;
import app.function.Supplier;

class ImageLoadTask extends SmartTask<Void, Void, Bitmap> {
	
	final ImageLoader cache;
	private final WeakReference<ImageView> imageViewRef;
	final WeakReference<Object> keyRef;
	
	private final Supplier<Bitmap> secondaryCache = null;
	private final Consumer<Bitmap> listener = null;

	@Override
	protected final Bitmap doInBackground() {
		Bitmap photo = null;
				
		if (!cancelled) {
			photo = cache.load();
		
			if (photo == null && secondaryCache != null) {
				photo = secondaryCache.get();
			}
		}
		
		return photo;
	}
	
	ImageLoadTask(ImageLoader cache, ImageView imageView, Object key) {
		this.cache = cache;
		this.imageViewRef = new WeakReference<ImageView>(imageView);
		this.keyRef = new WeakReference<Object>(key);
	}
	
	private ImageView getImageView() {
		return imageViewRef.get();
	}
	
	@Override
	protected void onPostExecute(Bitmap photo) {
		displayBitmap(photo);
	}

	protected void displayBitmap(Bitmap photo) {
		ImageView attachedView;
		final boolean attached = (!cancelled && (attachedView = getImageView()) != null && ImageLoader.findLoadTask(attachedView) == this);
		if (attached) {
			final ImageView imageView = getImageView();
			if (photo != null) {
				// The loader's appear animation plays only for a real bitmap; a null result still
				// goes to setImageBitmap and clears the image.
				final Animation appearAnimation = AnimationUtils.loadAnimation(imageView.getContext(), cache.appearAnimation);
				imageView.startAnimation(appearAnimation);			
			}
			imageView.setImageBitmap(photo);
		}
		
		// notify optional listener
		if (listener != null && photo != null) listener.accept(photo);
		
	}

	@Override
	protected final void onCancelled() {
		ImageView imageView = getImageView();
		// The tag is cleared only while findLoadTask still reports this task, so a view already
		// handed to another task keeps its tag.
		if (imageView != null && ImageLoader.findLoadTask(imageView) == this){ 
			imageView.setTag(null);
		}
		super.onCancelled();
	}   	
}
