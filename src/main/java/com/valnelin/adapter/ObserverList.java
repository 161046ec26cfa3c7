/*
 * Holds the DataObserver list of one BaseItemSource, which also locks on that list when
 * registering.
 */
package com.valnelin.adapter;

import java.util.ArrayList;
import java.util.List;

final class ObserverList {
  final List<DataObserver> observers = new ArrayList<>();

  ObserverList() {
  }
}
