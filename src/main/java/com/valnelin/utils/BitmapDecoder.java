/*
 * Produces a Bitmap from the given BitmapFactory decode options and may fail with IOException.
 */
package com.valnelin.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public interface BitmapDecoder {
	
	public Bitmap decode(BitmapFactory.Options options) throws IOException;
}
