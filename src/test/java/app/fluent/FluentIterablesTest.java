/*
 * Tests FluentIterables through its public calls. It covers filtering and sorting with lookups by
 * position, and how lists, sets and plain iterables answer get, getOr and size. It also checks
 * what a null element does to a filtered iteration.
 */
package app.fluent;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class FluentIterablesTest {

    @Test
    public void filterSortAndLookUpTheFluentWay() {
        FluentIterable<String> words = FluentIterables.of("pear", "fig", "apple", "kiwi");
        FluentIterable<String> shortOnes = words.filter(word -> word.length() <= 4);
        OrderedFluentIterable<String> sorted = shortOnes.sorted(Comparator.naturalOrder());
        // The filter keeps words of at most four letters, which drops apple, and natural order
        // then gives fig, kiwi, pear.
        assertEquals("[fig, kiwi, pear]", sorted.toString());
        assertEquals(3, sorted.size());
        assertEquals("kiwi", sorted.get(1));
        assertEquals(2, sorted.indexOf("pear"));
        assertEquals(-1, sorted.indexOf("apple"));
        // Position 3 is one past the last of the three items, so getOr returns the supplier's
        // value.
        assertEquals("none", sorted.getOr(3, () -> "none"));
        // A null comparator leaves the filtered order as it was: pear, fig, kiwi.
        assertEquals("[pear, fig, kiwi]", shortOnes.sorted(null).toString());
    }

    @Test
    public void eachSourceKindAnswersByPositionWithAFallback() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        FluentIterable<String> fromList = FluentIterables.from(list);
        // Wrapping a FluentIterable a second time returns the same object.
        assertSame(fromList, FluentIterables.from(fromList));
        assertEquals("fallback", fromList.getOr(-1, () -> "fallback"));
        assertEquals("b", fromList.getOr(1, () -> "fallback"));
        list.add("c");
        // The element added to the list afterwards is counted, so the wrapper reads the list live
        // and does not copy it.
        assertEquals(3, fromList.size());

        FluentIterable<String> fromSet = FluentIterables.from(new LinkedHashSet<>(list));
        assertEquals("c", fromSet.get(2));
        FluentIterable<String> fromIterable = FluentIterables.from(() -> list.iterator());
        assertEquals(3, fromIterable.size());
        assertEquals("none", fromIterable.getOr(-1, () -> "none"));
        try {
            // A plain iterable asked past its end throws NoSuchElementException, while getOr
            // answered the negative position above with its fallback.
            fromIterable.get(3);
            fail();
        } catch (NoSuchElementException expected) {
        }
        assertSame(FluentIterables.of(), FluentIterables.of());
        assertEquals("[]", FluentIterables.of().toString());
    }

    @Test
    public void aNullElementEndsAFilteredIteration() {
        FluentIterable<String> filtered = FluentIterables.from(Arrays.asList("a", null, "b")).filter(word -> true);
        // The filter accepts every element, yet iteration stops at the null, so only a remains.
        // The unfiltered list still prints its null.
        assertEquals("[a]", filtered.toString());
        assertEquals("[null]", FluentIterables.from(Collections.singletonList((String) null)).toString());
    }
}
