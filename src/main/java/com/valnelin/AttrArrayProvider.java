/*
 * Adapts a Context into a Function that maps one attribute id to the styled-attribute array from
 * the context's theme. ThemeUtils uses it to resolve attributes.
 */
package com.valnelin;

import android.content.Context;
import android.content.res.TypedArray;
import app.function.Function;

final class AttrArrayProvider implements Function<Integer, TypedArray> {

  private final Context context;

  AttrArrayProvider(Context context) {
    this.context = context;
  }

  @Override
  public TypedArray apply(Integer attr) {
    // The caller owns the returned array and must recycle it, as ThemeUtils does in a finally
    // block.
    return context.obtainStyledAttributes(new int[] { attr });
  }
}
