/*
 * Polls the digest service once a minute and reacts when the response reports a true status.
 * startDigestService replaces any running Timer with a new one. Each tick posts to the main
 * looper, and the main thread starts a DigestTask. The task sends the application's current digest
 * to ServiceApi on a background thread. Back on the main thread, a true status either notifies the
 * listener or, with no listener set, clears the application's bulletin.
 */
package com.oblelia.tutturmobile.helpers;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.interfaces.ServiceStateListener;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.GetCurrentDigestResponse;

import java.util.Timer;
import java.util.TimerTask;

public class DigestServiceHelper {
	/**
	 * Read in onPostExecute only when a result arrives, so a listener set or removed between polls
	 * decides how the next result is handled.
	 */
	private ServiceStateListener digestChangeListener;

	public ServiceStateListener getDigestChangeListener() {
		return digestChangeListener;
	}

	public void setDigestChangeListener(ServiceStateListener digestChangeListener) {
		this.digestChangeListener = digestChangeListener;
	}

	private Timer timer;

	public void startDigestService() {
		scheduleDigestServiceCall();
	}

	private void scheduleDigestServiceCall() {
		// Cancelling the old Timer first keeps repeated startDigestService calls down to one
		// polling thread instead of stacking them.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// Delay and period are both 60,000 ms, so nothing is checked at start; the first call
		// comes one minute later and then every minute.
		timer = new Timer();
		// Check the current digest once a minute
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			public void run() {
				// The task starts on the main thread, as AsyncTask requires.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						new DigestTask().execute();
					}
				});
			}
		}, 1 * 60 * 1000, 1 * 60 * 1000);
	}

	private class DigestTask extends AsyncTask<Void, Void, Object> {
		@Override
		protected Object doInBackground(Void... params) {
			String digest = ObleliaApplication.getInstance().getCurrentDigest();
			Object currentDigest;
			try {
				currentDigest = ServiceApi.getInstance().getCurrentDigest(digest);
			} catch (Exception e) {
				// The exception becomes the result instead of being thrown, so onPostExecute finds
				// no GetCurrentDigestResponse and does nothing.
				currentDigest = e;
			}
			return currentDigest;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Exceptions, other objects and responses with a false status all fall through with no
			// callback and no bulletin change.
			if (result instanceof GetCurrentDigestResponse) {
				GetCurrentDigestResponse response = (GetCurrentDigestResponse) result;
				if (response.isStatus()) {
					if (digestChangeListener != null) {
						digestChangeListener.onServiceFinished();
					} else {
						ObleliaApplication.getInstance().clearBulletin();
					}
				}
			}
		}
	}

}
