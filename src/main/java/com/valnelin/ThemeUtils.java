/*
 * Reads resource ids and colors from the context's theme. Each lookup first asks the Theme to
 * resolve the attribute, following references. When there is no theme or that fails, it falls back
 * to obtainStyledAttributes, and for colors to resolveAttrValue, which follows
 * attribute-to-attribute links itself. Unresolved lookups return 0.
 */
package com.valnelin;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import app.function.Function;

public final class ThemeUtils {

  public static int getThemeResourceId(Context context, int themeResourceId) {
    TypedValue typedValue = new TypedValue();
    Resources.Theme theme = context.getTheme();
    if (theme != null && theme.resolveAttribute(themeResourceId, typedValue, true)) {
      return typedValue.resourceId;
    } else {
      // The array is recycled once read; getResourceId yields 0 when the attribute holds no
      // resource.
      final TypedArray a = context.obtainStyledAttributes(new int[] { themeResourceId });
      try {
        return a.getResourceId(0, 0);
      } finally {
        a.recycle();
      }
    }
  }

  public static int getThemeColor(Context context, int attr) {
    TypedValue typedValue = new TypedValue();
    Resources.Theme theme = context.getTheme();
    boolean resolved = theme != null && theme.resolveAttribute(attr, typedValue, true);
    if (!resolved) {
      resolved = resolveAttrValue(typedValue, attr, new AttrArrayProvider(context));
    }
    if (resolved) {
      // A reference, such as a color resource, is looked up by its id in data. Any other type,
      // such as an inline ARGB color, is returned from data as is.
      switch (typedValue.type) {
      case TypedValue.TYPE_REFERENCE:
        return context.getResources().getColor(typedValue.data);
      default:
        return typedValue.data;
      }
    }
    return 0;
  }

  // Follows attribute references until a concrete value is found.
  private static boolean resolveAttrValue(TypedValue typedValue, int attr, Function<Integer, TypedArray> attrArrayProvider) {
    TypedArray a = attrArrayProvider.apply(attr);
    try {
      if (a.getValue(0, typedValue)) {
        switch (typedValue.type) {
        case TypedValue.TYPE_NULL:
          return false;
        case TypedValue.TYPE_ATTRIBUTE:
          // A TYPE_ATTRIBUTE value holds another attribute id in data, so the lookup repeats with
          // it. Each level's array is recycled only after its nested call returns.
          return resolveAttrValue(typedValue, typedValue.data, attrArrayProvider);
        }
        return true;
      }
      return false;
    } finally {
      a.recycle();
    }
  }
}
