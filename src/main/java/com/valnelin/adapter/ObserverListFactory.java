/*
 * Shared supplier that BaseItemSource hands to its memoizer. Each get builds a new empty
 * ObserverList, so sources using the same factory do not share observers.
 */
package com.valnelin.adapter;

import app.function.Supplier;

final class ObserverListFactory implements Supplier<ObserverList> {

  private static final ObserverListFactory INSTANCE = new ObserverListFactory();

  private ObserverListFactory() {
  }

  public static Supplier<ObserverList> getInstance() {
    return INSTANCE;
  }

  @Override
  public ObserverList get() {
    return new ObserverList();
  }
}
