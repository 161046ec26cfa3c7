/*
 * Tests Memoizer in two forms. The plain form must call its delegate once even when eight threads
 * ask for the value at the same time. The weak form must return a value the test still holds, and
 * must call its delegate again after each null result.
 */
package app.lazy;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class MemoizerTest {

    @Test
    public void theDelegateRunsOnceEvenForConcurrentCallers() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        Memoizer<Object> memoizer = Memoizer.of(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        Thread[] threads = new Thread[8];
        Object[] seen = new Object[threads.length];
        for (int i = 0; i < threads.length; i++) {
            final int index = i;
            // Each thread writes only its own slot of seen, and the joins below make those writes
            // visible to the test thread.
            threads[i] = new Thread(() -> seen[index] = memoizer.get());
            threads[i].start();
        }
        for (Thread thread : threads) thread.join();
        assertEquals(1, calls.get());
        for (Object value : seen) assertSame(seen[0], value);
    }

    @Test
    public void aWeakMemoizerKeepsAHeldValueAndRecomputesAMissingOne() {
        AtomicInteger calls = new AtomicInteger();
        Memoizer<Object> weak = Memoizer.ofWeak(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        // The local variable keeps the value strongly reachable, so the weak reference cannot be
        // cleared between the two gets.
        Object held = weak.get();
        assertSame(held, weak.get());
        assertEquals(1, calls.get());

        AtomicInteger nullCalls = new AtomicInteger();
        Memoizer<Object> none = Memoizer.ofWeak(() -> {
            nullCalls.incrementAndGet();
            return null;
        });
        assertNull(none.get());
        assertNull(none.get());
        // A null result is not kept, so each of the two gets called the delegate.
        assertEquals(2, nullCalls.get());
    }
}
