/*
 * Indexed, counted sequence of text items that AlphabetIndexer searches by position.
 */
package com.valnelin.utils;

public interface IndexSource {

	public abstract CharSequence getItem(int position);

	public abstract int getCount();

}
