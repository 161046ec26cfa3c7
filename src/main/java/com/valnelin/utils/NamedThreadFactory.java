/*
 * Creates threads named "SmartTask #n", where n counts up from 1 for each factory, so the first
 * thread is "SmartTask #1".
 */
package com.valnelin.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
	/**
	 * Atomic so threads created at the same time still get distinct numbers.
	 */
	private final AtomicInteger threadCount = new AtomicInteger();

	@Override
	public final Thread newThread(Runnable runnable) {
		return new Thread(runnable, new StringBuilder().append("SmartTask #").append(this.threadCount.incrementAndGet()).toString());
	}

}
