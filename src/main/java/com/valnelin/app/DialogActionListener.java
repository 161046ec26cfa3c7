/*
 * Receives button ids and selected row positions from a built dialog.
 */
package com.valnelin.app;

public interface DialogActionListener {
	public void onButtonClick(int which);

	public void onItemSelected(int which);
}
