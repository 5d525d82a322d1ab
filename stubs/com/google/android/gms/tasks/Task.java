// Stand-in for Play services' tasks (not served here): a finished task, whose result or failure
// reaches the listeners on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Always finished when built, unlike Play services' pending tasks.
 */
public class Task<TResult> {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final TResult result;
	private final Exception exception;

	/** Succeeded with result when exception is null, else failed with it. */
	public Task(TResult result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
		if (exception == null) {
			handler.post(new Runnable() {
				public void run() {
					listener.onSuccess(result);
				}
			});
		}
		return this;
	}

	public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
		if (exception != null) {
			handler.post(new Runnable() {
				public void run() {
					listener.onFailure(exception);
				}
			});
		}
		return this;
	}
}
