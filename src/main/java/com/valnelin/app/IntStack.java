/*
 * Growable int stack that keeps a base value in slot 0, never overwritten by push.
 */
package com.valnelin.app;

public final class IntStack {
	
	final ColorScheme owner;
	private int[] values;
	private int top;
	
	IntStack(ColorScheme owner, int baseValue) {
		this.owner = owner;
		
		this.top = 0;
		this.values = new int[]{baseValue, 0};
	}
	
	public final void push(int value) {
		// top rises before the write; from length 2, a first push stores at 1, a second grows the
		// array to 4 and stores at 2.
		top++;
		if (values.length == top) {
			int[] newValues = new int[values.length * 2];
			System.arraycopy(values, 0, newValues, 0, Math.min(newValues.length, values.length));
			values = newValues;
		}

		values[top] = value;
	}
}
