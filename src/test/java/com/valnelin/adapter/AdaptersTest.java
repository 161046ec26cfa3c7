/*
 * Checks the adapter classes under Robolectric by building small adapters inline and watching what
 * they do. A text adapter is attached to a SmartListView to test its rows, clicks and change
 * notices. Observer registration is tested through DelegatingAdapter wrappers. A SectionIndexer
 * source is tested behind SectionedAdapter, and ObjectAdapter subclasses are tested over a
 * cursor-backed list and a sorted list. Clicks, data-set callbacks and item bindings all append to
 * the shared events list, and each test compares that whole list, so the order of entries matters.
 * JUnit builds a new instance for every test, so events starts empty each time.
 */
package com.valnelin.adapter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.database.DataSetObserver;
import android.database.MatrixCursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.valnelin.utils.AlphabetIndexer;
import com.valnelin.utils.IndexSource;
import com.valnelin.views.list.SmartListView;

import app.fluent.FluentIterable;
import app.fluent.FluentIterables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * setup() takes the activity through create, start and resume, so views built with it have a
     * live context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    private final class Words extends CharSequenceAdapter {
        Words(CharSequence... words) {
            super(words);
        }

        @Override
        public void onItemClicked(View view, int position) {
            // Logs the text at the clicked position; clicking row 1 of ("one", "two") yields
            // "clicked two".
            events.add("clicked " + getItem(position));
        }
    }

    @Test
    public void aListShowsItsSourceAndSendsClicksAndChangesThrough() {
        Words words = new Words("one", "two");
        SmartListView list = new SmartListView(activity, null);
        list.attachAdapter(words);
        assertEquals(2, list.getAdapter().getCount());
        // A null convertView makes the adapter build a new row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("two", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // The test expects the icon slot of a text-only row to be hidden, not just empty.
        assertEquals(View.GONE, row.findViewById(android.R.id.icon1).getVisibility());
        // Handing the row back as convertView must reuse that same view instead of building
        // another one.
        assertSame(row, list.getAdapter().getView(1, row, list));

        // The click goes through the list's item-click handling to Words.onItemClicked.
        list.performItemClick(row, 1, 1);
        // Returning false means the long click is not consumed, so the platform's default handling
        // still applies.
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, row, 1, 1));
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                events.add("changed");
            }
        });
        // Both notifyChanged and notifyInvalidated are expected to reach onChanged, which is why
        // "changed" appears twice.
        words.notifyChanged();
        words.notifyInvalidated();
        assertEquals(List.of("clicked two", "changed", "changed"), events);
    }

    @Test
    public void anObserverRegistersOnce() {
        Words words = new Words("one");
        DataObserver observer = new DataObserver() {
        };
        words.registerObserver(observer);
        try {
            // Registering the same observer a second time must throw IllegalStateException; fail()
            // catches the case where nothing is thrown.
            words.registerObserver(observer);
            fail();
        } catch (IllegalStateException expected) {
        }
        // Two wrappers over one source must be built without error, unlike the duplicate
        // registration above.
        new DelegatingAdapter<>(words);
        new DelegatingAdapter<>(words);

        ListView list = new ListView(activity);
        // This first adapter logs if it is notified. After setAdapter replaces it, a change in
        // words must not reach it, so events stays empty.
        list.setAdapter(new DelegatingAdapter(words) {
            @Override
            public void notifyDataSetChanged() {
                events.add("replaced adapter changed");
            }
        });
        list.setAdapter(new DelegatingAdapter<>(words));
        words.notifyChanged();
        assertEquals(List.of(), events);
    }

    /** Sections of a sorted word list by first letter. */
    private static final class Indexed extends CharSequenceAdapter implements SectionIndexer {
        /**
         * Maps each word's first letter onto the four sections "A" to "D".
         */
        final AlphabetIndexer indexer;

        Indexed(CharSequence... words) {
            super(words);
            indexer = new AlphabetIndexer(new IndexSource() {
                @Override
                public CharSequence getItem(int position) {
                    // Reads straight from the varargs array captured by the constructor.
                    return words[position];
                }

                @Override
                public int getCount() {
                    return words.length;
                }
            }, "ABCD");
        }

        @Override
        public Object[] getSections() {
            return indexer.getSections();
        }

        @Override
        public int getPositionForSection(int section) {
            return indexer.getPositionForSection(section);
        }

        @Override
        public int getSectionForPosition(int position) {
            return indexer.getSectionForPosition(position);
        }
    }

    @Test
    public void alphabetSectionsFindTheirFirstWordAndEachWordItsSection() {
        // Worked case: "apple" starts A at 0 and "Banana" starts B at 1, with case ignored as the
        // test expects. No word starts with C, so C points at the next word, "date" at 3, and D is
        // also 3. Position 2 ("bob") falls in section 1.
        Indexed source = new Indexed("apple", "Banana", "bob", "date");
        // The wrapper is expected to pass the SectionIndexer calls through to source unchanged.
        SectionedAdapter<ViewHolder> adapter = new SectionedAdapter<>(new ListView(activity), source);
        assertEquals(4, adapter.getSections().length);
        assertEquals(0, adapter.getPositionForSection(0));
        assertEquals(1, adapter.getPositionForSection(1));
        assertEquals(3, adapter.getPositionForSection(2));
        assertEquals(3, adapter.getPositionForSection(3));
        assertEquals(0, adapter.getSectionForPosition(0));
        assertEquals(1, adapter.getSectionForPosition(2));
        assertEquals(3, adapter.getSectionForPosition(3));
    }

    /** A list over a cursor's first column. */
    private static final class Names extends CursorList<String> {
        Names(MatrixCursor cursor) {
            // The cursor is assigned to a field that Names does not declare, which is how close()
            // on the adapter can reach it.
            this.cursor = cursor;
        }

        @Override
        public String get(int index) {
            // The cursor is moved before each read because rows are fetched by index in any order.
            cursor.moveToPosition(index);
            return cursor.getString(0);
        }

        @Override
        public int size() {
            return cursor.getCount();
        }

        @Override
        public Iterator<String> iterator() {
            // No iteration is offered, so binding must work through get and size alone.
            throw new UnsupportedOperationException();
        }
    }

    private final class Rows<T> extends ObjectAdapter<T, ViewHolder> {
        final app.fluent.IndexedSized<T> items;

        Rows(app.fluent.IndexedSized<T> items) {
            this.items = items;
        }

        @Override
        public app.fluent.IndexedSized<T> getAdapter() {
            return items;
        }

        @Override
        public void bindItem(ViewHolder holder, T item, int position) {
            // Records "position=item", so a bind of row 1 over the cursor shows up as "1=Ben".
            events.add(position + "=" + item);
        }

        @Override
        public ViewHolder createViewHolder(ViewGroup container, int viewType) {
            // A bare View is enough because only the bind call is observed.
            return new ViewHolder(new View(container.getContext()));
        }
    }

    @Test
    public void objectAdaptersBindTheirItemsAndCloseTheirCursor() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"name"});
        cursor.addRow(new Object[] {"Ann"});
        cursor.addRow(new Object[] {"Ben"});
        Rows<String> rows = new Rows<>(new Names(cursor));
        DelegatingAdapter<ViewHolder> adapter = new DelegatingAdapter<>(rows);
        ListView list = new ListView(activity);
        assertEquals(2, adapter.getCount());
        // Only row 1 is requested, so exactly one binding is expected.
        adapter.getView(1, null, list);
        assertEquals(List.of("1=Ben"), events);
        // Closing the adapter is expected to close the cursor behind its item list.
        rows.close();
        assertTrue(cursor.isClosed());

        // The three values are returned unsorted. Only the count and the value at position 1 are
        // checked afterwards.
        SortedObjectAdapter<Integer, ViewHolder> sorted = new SortedObjectAdapter<Integer, ViewHolder>() {
            @Override
            public FluentIterable<Integer> createItemList() {
                return FluentIterables.of(3, 1, 2);
            }

            @Override
            public void bindItem(ViewHolder holder, Integer item, int position) {
            }

            @Override
            public ViewHolder createViewHolder(ViewGroup container, int viewType) {
                // Returning null is fine here because this adapter's views are never requested.
                return null;
            }
        };
        assertEquals(3, sorted.getCount());
        assertEquals(Integer.valueOf(1), sorted.getItem(1));
        // A null item source must read as an empty adapter instead of failing.
        assertEquals(0, new Rows<String>(null).getCount());
    }
}
