/*
 * Receives BaseItemSource change signals; both callbacks do nothing unless overridden.
 */
package com.valnelin.adapter;

@SuppressWarnings("unused")
public abstract class DataObserver {

  public void onChanged() {
  }

  public void onInvalidated() {
  }
}
