/*
 * Base for lists read from a database Cursor. closeCursor closes the cursor when one is set, and
 * ObjectAdapter.close calls it.
 */
package com.valnelin.adapter;

import android.database.Cursor;
import app.fluent.IndexedSized;

public abstract class CursorList<E> implements IndexedSized<E>, Iterable<E> {

  protected Cursor cursor;

  public final void closeCursor() {
    if (cursor != null) {
      cursor.close();
    }
  }
}
