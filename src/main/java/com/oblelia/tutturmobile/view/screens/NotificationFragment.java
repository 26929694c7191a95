/*
 * Shows the user's notification list inside NotificationView and lets the user open one, mark it
 * read, or mark all read. On each resume it draws the cached list from the application's user
 * state, if there is one, and registers a listener on the shared notification service task so the
 * list is redrawn when that task reports completion; onPause removes the listener. Tapping a row
 * starts background calls that mark the item read and fetch its coupon, then opens a coupon detail
 * screen. The currentWebServiceState field is set by each task's onPreExecute and reset to idle in
 * onPostExecute, and taps and the read-all panel only start calls while it is idle.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.adapters.NotificationListAdapter;
import com.oblelia.tutturmobile.helpers.interfaces.ServiceStateListener;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.FollowGetSelfCouponResponse;
import com.oblelia.tutturmobile.service.call.FollowMyCouponItem;
import com.oblelia.tutturmobile.service.call.MarkNotificationAsReadResponse;
import com.oblelia.tutturmobile.service.call.NotificationMessage;
import com.oblelia.tutturmobile.service.call.ReadAllNotificationsResponse;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends BaseFragment {
	
	/**
	 * Values for currentWebServiceState; only WEB_SERVICE_IDLE is ever compared against, the
	 * others just record which task set the state.
	 */
	private static int WEB_SERVICE_IDLE = 1000;
	private static int MARK_NOTIFICATION_AS_READ = 1001;
	private static int READ_ALL_NOTIFICATION = 1002;
	private static int READ_COUPON_NOTIFICATION = 1003;
	
	private NotificationListAdapter notificationListAdapter;
	private ListView notificationListView;
	private LinearLayout readAllPanel;
	private LinearLayout notificationNoItemPanel;
	/**
	 * SystemClock.elapsedRealtime() of the last row tap that was not dropped by the one-second
	 * guard.
	 */
	private long mLastClickTime = 0;
	private int currentWebServiceState = WEB_SERVICE_IDLE;
	/**
	 * Local copy of the user state's notification list, refilled by showData and handed to the
	 * adapter, so a tapped row's position indexes straight into it.
	 */
	private List<NotificationMessage> eventsList = new ArrayList<NotificationMessage>();
	
	@Override
	protected int setResourceID() {
		return R.layout.notification_fragment;
	}
	
	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		initializeScreen();
	}
	
	@Override
	protected void onFragmentBeingDestroed() {
	
	}
	
	@Override
	protected void onResumeFragment() {
		// The navigation bar belongs to the host activity, so it is set up again each time this
		// fragment returns to the front.
		initializeTabBar();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs after the superclass resume; getData draws what is cached and re-registers the
		// service listener that onPause cleared.
		getData();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// With the listener gone, the service task cannot call showData or dismiss the dialog
		// while this fragment is paused.
		ObleliaApplication.getInstance().getNotificationServiceTask().setNotificationServiceListener(null);
	}
	
	/**
	 * Casts the host to NotificationView, so this fragment only works inside that activity; it
	 * puts a close button on the left that finishes the activity with a slide-down animation,
	 * clears the right item and shows the notifications title.
	 */
	private void initializeTabBar() {
		((NotificationView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_close_button);
		((NotificationView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			@Override
			public void onLeftItemClick() {
				getBaseActivity().finish();
            	getBaseActivity().overridePendingTransition(R.anim.empty_anim, R.anim.slide_out_bottom);
			}
		});
		((NotificationView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((NotificationView)getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(null);
		((NotificationView)getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.title_notifications));
	}

	private void initializeScreen() {
		notificationListView = (ListView)getView().findViewById(R.id.notificationListView);
		readAllPanel = (LinearLayout)getView().findViewById(R.id.readAllPanel);
		notificationNoItemPanel = (LinearLayout)getView().findViewById(R.id.notificationNoItemPanel);
		readAllPanel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps are ignored while any request from this screen is running.
				if (currentWebServiceState == WEB_SERVICE_IDLE) {
					new ReadAllNotificationsTask().execute();
				}
			}
		});
	}
	
	/**
	 * With no cached list (null), a loading dialog is shown and the list is drawn only if the
	 * service task later reports completion; on failure the dialog is dismissed and nothing is
	 * drawn. A cached list is drawn at once and drawn again on completion.
	 */
	private void getData() {
		if (ObleliaApplication.getInstance().getUserState().getNotificationList() != null) {
			showData();
		} else {
			LoadingProgress.showDialog(getBaseActivity());
		}
		ObleliaApplication.getInstance().getNotificationServiceTask().setNotificationServiceListener(new ServiceStateListener() {
			@Override
			public void onServiceStarted() {
			}
			@Override
			public void onServiceFinished() {
				LoadingProgress.dismissDialog();
				showData();
			}
			@Override
			public void onServiceFailed() {
				LoadingProgress.dismissDialog();
			}
		});
	}
	
	private void showData() {
		eventsList.clear();
		eventsList.addAll(ObleliaApplication.getInstance().getUserState().getNotificationList());
		// The first call builds the adapter and the tap handler; later calls only update
		// visibility and the adapter's data.
		if (notificationListAdapter == null) {
			if (eventsList.size() == 0) {
				notificationListView.setVisibility(View.GONE);
				notificationNoItemPanel.setVisibility(View.VISIBLE);
			} else {
				notificationListView.setVisibility(View.VISIBLE);
				notificationNoItemPanel.setVisibility(View.GONE);
			}
			notificationListAdapter = new NotificationListAdapter(
					getBaseActivity());
			notificationListAdapter.setAdapterData(eventsList);
			notificationListView.setAdapter(notificationListAdapter);
			notificationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
					// Taps within 1000 ms of the last accepted one are dropped; for example, a tap
					// at 5400 ms after one at 5000 ms returns here without updating
					// mLastClickTime.
					if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
						return;
					}
					if (currentWebServiceState == WEB_SERVICE_IDLE) {
						// Only unread items trigger a mark-as-read call, while every tap made when
						// idle fetches the coupon.
						if (!eventsList.get(position).isRead()) {
							new MarkNatificationAsReadTask(eventsList.get(position).getId(), position).execute();
						}
						// execute runs onPreExecute on this thread before returning, so this
						// task's state value replaces the one the mark-as-read task set just
						// before.
						new GetCouponTask(eventsList.get(position).getId()).execute();
					}
					mLastClickTime = SystemClock.elapsedRealtime();
				}
			});
		} else {
			if (eventsList.size() == 0) {
				readAllPanel.setVisibility(View.GONE);
				notificationListView.setVisibility(View.GONE);
				notificationNoItemPanel.setVisibility(View.VISIBLE);
				notificationListAdapter.notifyDataSetChanged();
			} else {
				readAllPanel.setVisibility(View.VISIBLE);
				notificationListView.setVisibility(View.VISIBLE);
				notificationNoItemPanel.setVisibility(View.GONE);
				notificationListAdapter.setAdapterData(eventsList);
				notificationListAdapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Marks one notification read on the server and, when the response status is true, flags the
	 * item at the stored position in eventsList.
	 */
	private class MarkNatificationAsReadTask extends AsyncTask<Void, Void, Object> {
		private String couponId;
		private int position;
		public MarkNatificationAsReadTask(String couponId, int position) {
			this.couponId = couponId;
			this.position = position;
		}

		@Override
		protected void onPreExecute() {
			currentWebServiceState = MARK_NOTIFICATION_AS_READ;
		}

		@Override
		protected Object doInBackground(Void... voids) {
			Object response = null;
			try {
				response = ServiceApi.getInstance().markNotificationAsRead(couponId);
			} catch (Exception e) {
				// Exceptions are returned as the result, so onPostExecute tells failure apart by
				// type and ignores anything that is not the expected response.
				response = e;
			}
			return response;
		}

		@Override
		protected void onPostExecute(Object result) {
			// The state returns to idle whether the call succeeded or failed.
			currentWebServiceState = WEB_SERVICE_IDLE;
			if (result instanceof MarkNotificationAsReadResponse) {
				MarkNotificationAsReadResponse response = (MarkNotificationAsReadResponse) result;
				if (response.isStatus()) {
					eventsList.get(position).setRead(true);
				}
			}
		}
	}
	
	/**
	 * Fetches the coupon linked to a notification while a loading dialog is shown and, on success,
	 * opens that coupon's detail screen.
	 */
	private class GetCouponTask extends AsyncTask<Void, Void, Object> {
		private String couponId;
		
		public GetCouponTask(String couponId) {
			this.couponId = couponId;
		}
		
		@Override
		protected void onPreExecute() {
			LoadingProgress.showDialog(getBaseActivity());
			currentWebServiceState = READ_COUPON_NOTIFICATION;
		}

		@Override
		protected Object doInBackground(Void... voids) {
			Object response = null;
			try {
				// The tap handler has already checked that the state was idle before starting
				// this task.
				// the coupon id is the notification id without its first character
				response = ServiceApi.getInstance().getCouponItem(couponId.substring(1, couponId.length()));
			} catch (Exception e) {
				response = e;
			}
			return response;
		}

		@Override
		protected void onPostExecute(Object result) {
			LoadingProgress.dismissDialog();
			currentWebServiceState = WEB_SERVICE_IDLE;
			if (result instanceof FollowGetSelfCouponResponse) {
				FollowGetSelfCouponResponse response = (FollowGetSelfCouponResponse) result;
				// Copies the response fields into the item type that the detail fragment takes.
				FollowMyCouponItem followMyCouponItem = new FollowMyCouponItem();
				followMyCouponItem.setMaximumPayoff(response.getMaximumPayoff());
				followMyCouponItem.setIdentifier(response.getIdentifier());
				followMyCouponItem.setRatio(response.getRatio());
				followMyCouponItem.setMultiplier(response.getMultiplier());
				followMyCouponItem.setCombinations(response.getCombinations());
				followMyCouponItem.setBarcode(response.getBarcode());
				followMyCouponItem.setDate(response.getDate());
				followMyCouponItem.setState(response.getState());
				followMyCouponItem.setPrize(response.getPrize());
				followMyCouponItem.setBets(response.getBets());
				// State "W" maps to Won; any other state value maps to Lost.
				Enums.FollowType followType = Enums.FollowType.Lost;
				if (followMyCouponItem.getState().equals("W")) {
					followType = Enums.FollowType.Won;
				}
				FollowCouponDetailFragment followCouponDetailFragment = new FollowCouponDetailFragment();
				followCouponDetailFragment.setFollowType(followType);
				followCouponDetailFragment.setFollowMyCouponItem(followMyCouponItem);
				followCouponDetailFragment.setFromNotification(true);
				getBaseActivity().startFragment(followCouponDetailFragment, false, true);
			}
		}
	}
	
	/**
	 * Marks every notification read on the server and, when the status is true, flags each item in
	 * the user state's list. eventsList holds the same objects, so the adapter sees the change.
	 */
	private class ReadAllNotificationsTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			currentWebServiceState = READ_ALL_NOTIFICATION;
		}

		@Override
		protected Object doInBackground(Void... voids) {
			Object response = null;
			try {
				response = ServiceApi.getInstance().readAllNotifications();
			} catch (Exception e) {
				response = e;
			}
			return response;
		}

		@Override
		protected void onPostExecute(Object result) {
			currentWebServiceState = WEB_SERVICE_IDLE;
			if (result instanceof ReadAllNotificationsResponse) {
				ReadAllNotificationsResponse response = (ReadAllNotificationsResponse) result;
				if (response.isStatus()) {
					for (NotificationMessage notificationMessage : ObleliaApplication.getInstance().getUserState().getNotificationList()) {
						notificationMessage.setRead(true);
					}
					// When the fragment is not visible, the new flags appear the next time
					// showData reloads the list.
					if (notificationListAdapter != null && isFragmentVisible) {
						notificationListAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}
}
