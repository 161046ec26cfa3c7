/*
 * Base for the item data and row binding shown by a DelegatingAdapter. Subclasses give the count
 * and bind holders, and call notifyChanged or notifyInvalidated to reach every registered
 * DataObserver. Observers live in an ObserverList fetched from the observers memoizer, and
 * selection flags live in a SelectionState held in another memoizer.
 */
package com.valnelin.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import app.lazy.Memoizer;

public abstract class BaseItemSource<VH extends ViewHolder> {

  private final Memoizer<ObserverList> observers = Memoizer.of(ObserverListFactory.getInstance());
  private final Memoizer selectionState = Memoizer.of(() -> new SelectionState(this));
  /**
   * Read by the long-click listener; while null, long presses are not handled.
   */
  Selectable selection;
  /**
   * Set by ScrollListener while the list is moving.
   */
  boolean scrolling;

  //Accessors

  public abstract int getCount();

  public Object getItem(int position) {
    // By default the item is the boxed position itself.
    return position;
  }

  public int getViewType() {
    return 0;
  }

  public abstract void bindViewHolder(VH holder, int position);

  public void onItemClicked(View view, int position) {
  }

  //Model change delegation

  public final void notifyChanged() {
    ObserverList list = observers.get();
    // Walking from the end means an observer that unregisters itself during its callback does not
    // cause the next one to be skipped.
    for (int i = list.observers.size() - 1; i >= 0; i--) {
      list.observers.get(i).onChanged();
    }
  }

  public final void notifyInvalidated() {
    ObserverList list = observers.get();
    for (int i = list.observers.size() - 1; i >= 0; i--) {
      list.observers.get(i).onInvalidated();
    }
  }

  public final void registerObserver(DataObserver observer) {
    ObserverList list = observers.get();
    synchronized (list.observers) {
      // Registering the same observer twice throws IllegalStateException; unregistering one that
      // is absent does nothing.
      if (list.observers.contains(observer)) {
        throw new IllegalStateException("Observer " + observer + " is already registered.");
      }
      list.observers.add(observer);
    }
  }

  public final void unregisterObserver(DataObserver observer) {
    ObserverList list = observers.get();
    synchronized (list.observers) {
      list.observers.remove(observer);
    }
  }

  //Internals

  public abstract VH createViewHolder(ViewGroup container, int viewType);

  final boolean isSelected(int position) {
    SparseBooleanArray array = ((SelectionState) selectionState.get()).selectedItems;
    // Positions that were never marked read as not selected.
    return array.get(position, false);
  }
}
