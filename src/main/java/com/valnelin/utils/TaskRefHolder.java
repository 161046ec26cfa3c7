/*
 * Holds an image load task only through a weak reference, so keeping this holder does not keep the
 * task alive.
 */
package com.valnelin.utils;

import java.lang.ref.WeakReference;

final class TaskRefHolder {

	final WeakReference<ImageLoadTask> taskRef;

	 TaskRefHolder(ImageLoadTask task) {
		this.taskRef = new WeakReference<ImageLoadTask>(task);
	}
}
