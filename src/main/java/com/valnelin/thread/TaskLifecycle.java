/*
 * Lets the service attach its listener to an activity-side helper and release it again.
 */
package com.valnelin.thread;

public interface TaskLifecycle {

	void setCallback(TaskActivityListener receiver);

	void releaseCallback();

}
