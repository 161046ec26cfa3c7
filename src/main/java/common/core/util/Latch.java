package common.core.util;

import java.util.concurrent.CountDownLatch;

/**
 * A count-down latch whose await needs no try block: an interrupt ends the wait and is kept on
 * the thread.
 */
public final class Latch {
	private final CountDownLatch latch;

	public Latch(int count) {
		latch = new CountDownLatch(count);
	}

	public void countDown() {
		latch.countDown();
	}

	public void await() {
		try {
			latch.await();
		} catch (InterruptedException e) {
			// Restores the interrupt flag that the catch cleared, so callers can still see it; the
			// wait may end before the count reaches zero.
			Thread.currentThread().interrupt();
		}
	}
}
