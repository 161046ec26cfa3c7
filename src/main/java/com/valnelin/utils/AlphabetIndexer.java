/*
 * Maps list positions to alphabet sections and back for Android fast scrolling. Items come from an
 * IndexSource and are compared with a primary-strength collator, so case and accents are ignored.
 * Each character of the constructor string becomes one section. getPositionForSection
 * binary-searches the items for the first one that does not collate before the section letter,
 * starting from the stored position of the preceding section, and caches the result by section
 * string. The search relies on the source being sorted in the same collation order.
 */
package com.valnelin.utils;

import android.widget.SectionIndexer;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class AlphabetIndexer implements SectionIndexer {
	

	/**
	 * Every character becomes its own section, commas included, so "ABC" gives ["A","B","C"].
	 */
	private static CharSequence[] toSingleCharSections(CharSequence string) {
		final CharSequence[] result = new CharSequence[string.length()];
		for (int i = 0; i < result.length; i++) 
			result[i] = Character.toString(string.charAt(i));
		return result;
	}

	private final IndexSource source;
	private final CharSequence[] sections;
	private final int sectionCount;
	/**
	 * Maps a section string to the position found for it. A negative entry is read as an upper
	 * bound for a new search (its negation), not as a final answer.
	 */
	public final Map<CharSequence, Integer> positionCache;
	private final Comparator<? super CharSequence> comparator;
	
	public AlphabetIndexer(IndexSource source, CharSequence commaSeparatedSections) {
		this(source, toSingleCharSections(commaSeparatedSections));
	}
	

	private AlphabetIndexer(IndexSource source, CharSequence[] sections)
	{
		this(source, sections, new CollatorComparator());
	}
	
	private AlphabetIndexer(IndexSource source, CharSequence[] sections, Comparator<? super CharSequence> comparator) {
		this.source = source;
		this.sections = sections;
		this.sectionCount = sections.length;
		this.positionCache = new HashMap<CharSequence, Integer>();
		this.comparator = comparator;
	}
	
	@Override
	public final Object[] getSections() {
		return sections;
	}
	
	@Override
	public final int getPositionForSection(int section) {
		// Stays 0 for section 0, for negative sections and when there is no source.
		int result = 0;
		
		// The first section always starts at position 0
		if (source != null && section > 0) {
			// Sections past the end map to the last section
			if (section < sectionCount) {
				final int count = source.getCount();

				final CharSequence object = sections[section];
				int end;
				if (positionCache.containsKey(object)) {
					final int cachedPosition = positionCache.get(object).intValue();
					if (cachedPosition >= 0) {
						return cachedPosition;
					}
					// A negative cached value only caps the search range.
					end = -cachedPosition;
				} else {
					end = count;
				}
				// Start position is the end position of the previous section
				int start = 0;
				if (section > 0) {
					final CharSequence precedingObject = sections[section - 1];
					if (positionCache.containsKey(precedingObject)) {
						// The search starts where the preceding section was found, or at 0 if that
						// section is not cached yet; abs lets a negative bound serve as a start
						// too.
						start = Math.abs(positionCache.get(precedingObject).intValue());
					}
				}
				// Binary search within the range
				int middle = (end + start) / 2;
				while (middle < end) {
					final CharSequence value = source.getItem(middle);
					// Null items are skipped by stepping back one, and the search gives up at
					// position 0.
					if (value == null) {
						if (middle == 0) {
							break;
						}
						--middle;
						continue;
					}
					final int comparison = comparator.compare(value, object);
					if (comparison == 0) {
						// On a match, the range narrows so that the first equal item is found; if
						// start is already there, that item is the answer.
						if (start == middle) {
							break;
						}
						end = middle;
						middle = start;
					} else if (comparison < 0) {
						// Reached the end of the list
						if (++middle >= count) {
							middle = count;
							break;
						}
					} else {
						end = middle;
						middle = start;
					}
					final int next = (middle + end) / 2;
					start = middle;
					middle = next;
				}
				// Remember this position for next time
				positionCache.put(object, middle);
				return middle;
			} else {
				// Sections at or past the end use the last section's position.
				result = getPositionForSection(sectionCount - 1);
			}

		}
		
		return result; 
	}
	

	@Override
	public final int getSectionForPosition(int position) {
		// Returns the first section equal under the collator to the item's first character;
		// positions with no match map to section 0.
		final CharSequence item = source.getItem(position);
		// Only the first character is compared, so "apple" is matched against section "A"; an
		// empty item is compared whole.
		final CharSequence object = item.length() > 0 ? item.subSequence(0, 1) : item;
		for (int i = 0; i < sectionCount; i++) {
			final CharSequence section = sections[i];
			final int comparison = comparator.compare(object, section);
			
			if (comparison == 0) return i;
		}
		
		return 0;
	}
	
}
