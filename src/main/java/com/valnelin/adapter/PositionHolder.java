/*
 * Immutable Positioned wrapper for the position that DelegatingAdapter binds a row to.
 */
package com.valnelin.adapter;

import app.function.Positioned;

final class PositionHolder implements Positioned {

  private final int position;

  PositionHolder(final int position) {
    this.position = position;
  }
}
