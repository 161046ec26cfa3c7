/*
 * Callback that receives the ChoiceDialogFragment and the index of the chosen item.
 */
package com.valnelin.app;

public interface ItemSelectionListener {
	void onItemSelected(ChoiceDialogFragment dialog, int which);
}
