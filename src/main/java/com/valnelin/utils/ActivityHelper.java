package com.valnelin.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base class for helpers that are centred around Activities.
 */
public class ActivityHelper {

	/**
	 * Called when the helper is created. Not supported by this base class.
	 */
	public void onCreate(Context context) {
		// Subclasses that rely on onActivityCreated must override this, or creation fails with
		// this exception.
		throw new UnsupportedOperationException("onCreate(Context) is not defined for this helper");
	}

	/**
	 * Called when the activity is created; delegates to {@link #onCreate(Context)}.
	 *
	 * @param activity  Activity instance.
	 * @param savedState Saved state bundle.
	 */
	public void onActivityCreated(FragmentActivity activity, Bundle savedState) {
		// Passes the activity on as a plain Context; the saved state is dropped.
		onCreate(activity);
	}

	/**
	 * Called when the activity resumes.
	 */
	public void onResume() {
	}

	/**
	 * Called when the activity pauses.
	 */
	public void onPause() {
	}

	/**
	 * Called with an activity result.
	 *
	 * @return True if the result was consumed.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/**
	 * Combines multiple ActivityHelpers into one.
	 */
	public static final class ActivityHelperMerged extends ActivityHelper {
		private final ActivityHelper first;

		private final ActivityHelper second;

		/**
		 * Merges two ActivityHelpers.
		 *
		 * Either sub-helper can be NULL; if both are, a merged helper that does nothing is returned.
		 */
		public static ActivityHelper merge(ActivityHelper first, ActivityHelper second) {
			// Avoids wrapping: with one null argument the other helper is returned as it is, so
			// the result need not be a merged instance.
			if (first == null && second == null) {
				return new ActivityHelperMerged(null, null);
			} else {
				if (first == null) {
					return second; 
				} else if (second == null) {
					return first;
				}
			}
			return new ActivityHelperMerged(first, second);
		}

		private ActivityHelperMerged(ActivityHelper first, ActivityHelper second) {
			this.first = first;
			this.second = second;
		}

		@Override
		public final void onCreate(Context context) {
			if (this.first != null) {
				this.first.onCreate(context);
			}
			if (this.second != null) {
				this.second.onCreate(context);
			}
		}

		@Override
		public final void onActivityCreated(FragmentActivity activity, Bundle savedState) {
			if (this.first != null) {
				this.first.onActivityCreated(activity, savedState);
			}
			if (this.second != null) {
				this.second.onActivityCreated(activity, savedState);
			}
		}

		@Override
		public final void onResume() {
			if (this.first != null) {
				this.first.onResume();
			}
			if (this.second != null) {
				this.second.onResume();
			}
		}

		@Override
		public final void onPause() {
			if (this.first != null) {
				this.first.onPause();
			}
			if (this.second != null) {
				this.second.onPause();
			}
		}

		@Override
		public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
			// Short-circuits, so the second helper never sees a result that the first has already
			// consumed.
			return 	(this.first != null && this.first.onActivityResult(requestCode, resultCode, data)) ||
					(this.second != null && this.second.onActivityResult(requestCode, resultCode, data));
		}

	}

}
