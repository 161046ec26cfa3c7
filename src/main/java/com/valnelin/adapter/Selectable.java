/*
 * Reports whether items can be selected; long presses are handled only when it returns true.
 */
package com.valnelin.adapter;

public interface Selectable {
  boolean isSelectable();
}
