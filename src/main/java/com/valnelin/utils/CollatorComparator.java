/*
 * Compares character sequences with the default-locale Collator at primary strength, so text that
 * differs only in case or accents compares equal.
 */
package com.valnelin.utils;

import java.text.Collator;
import java.util.Comparator;

final class CollatorComparator implements Comparator<CharSequence> {
	
	private final Collator collator = Collator.getInstance();
	
	CollatorComparator() {
		collator.setStrength(Collator.PRIMARY);
	}

	@Override
	public final int compare(CharSequence first, CharSequence second) {
		
		return collator.compare(first.toString(), second.toString());
	}

}
