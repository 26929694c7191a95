/*
 * Polls the notification service once a minute and copies the fetched messages into the
 * application's user state. Construction starts a Timer whose first run comes after one second.
 * Each tick posts to the main looper, which starts an AsyncTask that fetches in the background and
 * reports back on the main thread. The listener gets started, finished or failed callbacks, and
 * the activity, if set, refreshes its notification count. stopService cancels the timer and drops
 * the listener.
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
import com.oblelia.tutturmobile.service.call.NotificationMessage;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationServiceTask {

	private ServiceStateListener notificationServiceListener;
	private BaseFragmentActivity baseFragmentActivity;

	private Timer timer;

	public ServiceStateListener getNotificationServiceListener() {
		return notificationServiceListener;
	}

	public void setNotificationServiceListener(ServiceStateListener notificationServiceListener) {
		this.notificationServiceListener = notificationServiceListener;
	}

	public BaseFragmentActivity getBaseFragmentActivity() {
		return baseFragmentActivity;
	}

	public void setBaseFragmentActivity(BaseFragmentActivity baseFragmentActivity) {
		this.baseFragmentActivity = baseFragmentActivity;
	}

	public NotificationServiceTask() {
		scheduleNotificationServiceCall();
	}

	private void scheduleNotificationServiceCall() {
		// Cancelling any earlier Timer first keeps a single polling thread.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		timer = new Timer();

		timer.scheduleAtFixedRate(new TimerTask() {

			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void run() {
				// The task starts on the main thread, where its listener's callbacks belong.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						new NotificationService().execute();
					}
				});
			}

		}, 1000, 60000);
	}

	public void stopService() {
		// A fetch already in flight still finishes and updates the list, but with the listener
		// null it calls no listener methods.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		notificationServiceListener = null;
	}

	private class NotificationService extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {

			if (notificationServiceListener != null)
				notificationServiceListener.onServiceStarted();
		}

		@Override
		protected Object doInBackground(Void... params) {
			// Exceptions are returned as the result instead of thrown, so onPostExecute treats
			// anything that isn't a List as a failure.
			Object result;
			try {
				result = ServiceApi.getInstance().getNotifications();
			} catch (Exception e) {
				result = e;
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {

			// The list is created on first use; a successful fetch then replaces its contents in
			// place instead of swapping the list.
			if (ObleliaApplication.getInstance().getUserState().getNotificationList() == null)
				ObleliaApplication.getInstance().getUserState().initNotificationList();

			if (result instanceof List) {

				List<NotificationMessage> response = (List<NotificationMessage>) result;
				ObleliaApplication.getInstance().getUserState().getNotificationList().clear();
				ObleliaApplication.getInstance().getUserState().getNotificationList().addAll(response);

				if (notificationServiceListener != null)
					notificationServiceListener.onServiceFinished();

				if (baseFragmentActivity != null)
					baseFragmentActivity.updateNotificationTextCount();

			} else {
				if (notificationServiceListener != null)
					notificationServiceListener.onServiceFailed();
			}
		}
	}
}
