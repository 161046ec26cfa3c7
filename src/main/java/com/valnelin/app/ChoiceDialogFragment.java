/*
 * Choice list whose only added button is a cancel-labelled positive button reporting -1, the id
 * cancel uses; row taps reach the optional listener.
 */
package com.valnelin.app;

public final class ChoiceDialogFragment extends StyledDialogFragment {

	public DialogItems items;
	public ItemSelectionListener listener;

	@Override
	protected final void applyArguments(DialogBuilder builder) {
		// Set before super runs, so a positive text in the arguments replaces this button.
		builder.setPositiveButton(android.R.string.cancel, -1);
		builder.setItems(items);

		super.applyArguments(builder);
	}

	@Override
	public final void onItemSelected(int which) {
		if (listener != null)
			listener.onItemSelected(this, which);
	}
}
