package com.valnelin.utils;

/** Fling states */
public final class FlingState {
	
	/** Starting time */
	private long createdAt = System.currentTimeMillis();
	
	/* Persistent */
	/** Last fling velocity */
	public float speed = 0;
	/** Absolute distance */
	public long distance = 0;

	/* Transient */
	/** Last processing time */
	public transient long lastTime = createdAt;
	/** Distance at last processing */
	public transient long lastValue = 0;
	/** Last fling velocity */
	public transient float lastVelocity = 0;
	/** Time left at the last speed */
	public transient long timeLeft = 0;
	/** Share of the distance done */
	public transient float progress = 0;

}
