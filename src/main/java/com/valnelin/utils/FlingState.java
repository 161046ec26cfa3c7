package com.valnelin.utils;

/** Fling states */
public final class FlingState {
	
	/** Starting time */
	private long createdAt = System.currentTimeMillis();
	
	/* Persistent */
	/** Last fling velocity */
	public float velocity = 0;
	/** Absolute distance */
	public long distance = 0;

	/* Transient */
	/** Last processing time */
	public transient long lastTime = createdAt;
	/** Distance at last processing */
	public transient long lastDistance = 0;
	/** Last fling velocity */
	public transient float lastVelocity = 0;

}
