/*
 * Runs a player profile screen as a fragment: a list view whose header shows the avatar, name and
 * counts plus either a follow panel or the user's own account panels, and whose body pages through
 * coupon or comment feeds. Callers must call setProfileType, and setPlayerId for another player's
 * profile, before the fragment is created, because fragmentCreated and initializeScreen read both
 * to start the feed load and GetPlayerProfileTask. Profile data reaches the header through
 * setPlayerInfoData. Feed pages come through SocialFeedServiceHelper, and the list footer swaps
 * between a load-more row, loading dots and a not-found message. The user's own profile reads
 * feeds from coupon and comment lists shared on the application instance, and a background thread
 * refreshes the balance while the user is signed in.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper.SocialFeedType;
import com.oblelia.tutturmobile.helpers.adapters.FeedCommentListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.FeedCouponListAdapter;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.FollowUnfollowResponse;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.call.PlayerProfileResponse;
import com.oblelia.tutturmobile.service.call.ProfileSendPostResponse;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.service.call.SocialResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomLoadingDots;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar.LeftNavigationItemClickListener;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar.RightNavigationItemClickListener;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog.PopUpButton2ClickListener;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog.PopUpType;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.component.RemoteImageView;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

public class ProfileView extends BaseFragment {

	/**
	 * Codes that each task writes to currentActiveService in onPreExecute; every task sets
	 * SERVICE_IDLE again in onPostExecute.
	 */
	private static final int SEND_POST_SERVICE_ACTIVE = 10000;
	private static final int FOLLOW_UNFOLLOW_SERVICE_ACTIVE = 10001;
	private static final int GET_PROFILE_INFO = 10002;

	private static final int SERVICE_IDLE = -1;

	public String getPlayerId() {
		return playerId;
	}

	/**
	 * In Profile mode this must be set before fragment creation. In MyProfile mode fragmentCreated
	 * overwrites it with the signed-in player's id when a player is present.
	 */
	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public ProfileType getProfileType() {
		return profileType;
	}

	/**
	 * Read by fragmentCreated, the feed calls, setPlayerInfoData and initializeTabBar, so it must
	 * be set before the fragment is created. The Profile back button resets it to MyProfile.
	 */
	public void setProfileType(ProfileType profileType) {
		this.profileType = profileType;
	}

	/**
	 * Selects which feed the list shows; Coupons is the tab shown first, and onTabButtonsClicked
	 * switches between the two.
	 */
	private enum FeedTabs {
		Coupons, Comments
	};

	public enum ProfileType {
		Profile, MyProfile
	};

	private ProfileType profileType = ProfileType.MyProfile;

	private ListView profileListView;

	private RemoteImageView avatarImage;
	private CustomTextView profileName;
	private CustomTextView profileFriendCountText;
	private CustomTextView profileFollowerCount;
	private RelativeLayout followSettingsParentPanel;

	private LinearLayout followPanel;
	private ImageView followUnfollowIcon;
	private CustomTextView followUnfollowText;

	private LinearLayout settingsPanel;
	private LinearLayout userOperationsPanel;

	private CustomTextView profileBalanceText;
	private RelativeLayout addMoneyPanel;
	private RelativeLayout getMoneyPanel;

	private RelativeLayout badgePanel;
	private LinearLayout infoSupportPanel;
	private LinearLayout infoPanel;
	private LinearLayout supportPanel;

	private RelativeLayout commentPanel;
	private CustomEditText detailEditBottom;
	private CustomButton sendButton;

	private CustomTextView tabTextLeft;
	private CustomTextView tabTextRight;
	private LinearLayout profileTabBackground;

	/**
	 * Used for the profile request, every feed request, the player-list lookups for the
	 * empty-state text and the avatar URL prefix (its first three characters).
	 */
	private String playerId;
	/**
	 * Null until GetPlayerProfileTask succeeds. The follow panel listeners are installed only in
	 * setPlayerInfoData, so FollowUnfollowTask can read its id only after it is set.
	 */
	private PlayerProfileResponse playerProfileResponse;

	private LayoutInflater inflater;
	/**
	 * footerView is the load-more row that runs loadMoreClickListener; contentNotFoundView is the
	 * empty-state footer. Both are added and removed repeatedly as tabs and loads change.
	 */
	private View footerView;
	private View contentNotFoundView;

	/**
	 * Takes the load-more row's place as the list footer while a further page loads.
	 */
	private CustomLoadingDots loadingDots;

	private FeedTabs currentFeedTab = FeedTabs.Coupons;
	private FeedCouponListAdapter couponListAdapter;
	private FeedCommentListAdapter commentListAdapter;

	/**
	 * Never reassigned here, so load-more requests and the fallback coupon adapter always use the
	 * home type. The first feed loads choose home or othersProfile from profileType instead.
	 */
	private SocialFeedType currentSocialFeedType = SocialFeedType.home;
	/**
	 * Created in callFeedService and reused for the first comment load and every load-more
	 * request.
	 */
	private SocialFeedServiceHelper socialFeedServiceHelper;

	private int currentActiveService = SERVICE_IDLE;

	protected int setResourceID() {
		return R.layout.profile_view;
	}

	/**
	 * Clearing the shared lists and playedCouponFromFollow for the own profile means the new
	 * screen starts without entries from an earlier visit. This happens only when the login
	 * response holds a player.
	 */
	protected void fragmentCreated(Bundle savedInstanceState) {
		if (profileType == ProfileType.MyProfile) {
			if (ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer() != null) {
				playerId = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId();
				ObleliaApplication.getInstance().getProfileCommentList().clear();
				ObleliaApplication.getInstance().getProfileCouponList().clear();
				ObleliaApplication.getInstance().playedCouponFromFollow = "";
			}
		}
		// The inflater must be set before initializeScreen, which inflates the list header with
		// it.
		inflater = getBaseActivity().getLayoutInflater();
		initializeScreen();
		footerView = inflater.inflate(R.layout.feed_load_5more_layout, null, false);
		contentNotFoundView = inflater.inflate(R.layout.content_not_found_view, null, false);
		loadingDots = new CustomLoadingDots(getBaseActivity().getApplicationContext());

		// Each tap on the load-more row requests the next page for the current tab.
		footerView.setOnClickListener(loadMoreClickListener);

	}

	private void initializeScreen() {
		// The refresh thread starts only if the user is signed in when the screen is built;
		// signing in later does not start it.
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated())
			updateBalanceText();
		// Inflated with no parent because it becomes the list's header view instead of a child of
		// the layout.
		View header = inflater.inflate(R.layout.profile_listview_header, null);

		profileListView = (ListView) getView().findViewById(R.id.profileListView);
		avatarImage = (RemoteImageView) header.findViewById(R.id.avatarImage);
		profileName = (CustomTextView) header.findViewById(R.id.profileName);
		profileFriendCountText = (CustomTextView) header.findViewById(R.id.profileFriendCountText);
		profileFollowerCount = (CustomTextView) header.findViewById(R.id.profileFollowerCount);
		followSettingsParentPanel = (RelativeLayout) header.findViewById(R.id.followSettingsParentPanel);

		settingsPanel = (LinearLayout) header.findViewById(R.id.settingsPanel);
		followPanel = (LinearLayout) header.findViewById(R.id.followPanel);
		followUnfollowIcon = (ImageView) header.findViewById(R.id.followUnfollowIcon);
		followUnfollowText = (CustomTextView) header.findViewById(R.id.followUnfollowText);

		userOperationsPanel = (LinearLayout) header.findViewById(R.id.userOperationsPanel);
		profileBalanceText = (CustomTextView) header.findViewById(R.id.profileBalanceText);
		addMoneyPanel = (RelativeLayout) header.findViewById(R.id.addMoneyPanel);
		getMoneyPanel = (RelativeLayout) header.findViewById(R.id.getMoneyPanel);

		badgePanel = (RelativeLayout) header.findViewById(R.id.badgePanel);

		infoSupportPanel = (LinearLayout) header.findViewById(R.id.infoSupportPanel);
		infoPanel = (LinearLayout) header.findViewById(R.id.infoPanel);
		supportPanel = (LinearLayout) header.findViewById(R.id.supportPanel);

		loadingDotsView = (ImageView) header.findViewById(R.id.loadingDots);

		profileTabBackground = (LinearLayout) header.findViewById(R.id.profileTabBackground);
		tabTextLeft = (CustomTextView) header.findViewById(R.id.tabTextLeft);
		tabTextRight = (CustomTextView) header.findViewById(R.id.tabTextRight);

		// The comment input comes from the fragment root, not the header, so it stays fixed below
		// the scrolling list.
		commentPanel = (RelativeLayout) getView().findViewById(R.id.commentPanel);
		detailEditBottom = (CustomEditText) getView().findViewById(R.id.detailEditBottom);
		sendButton = (CustomButton) getView().findViewById(R.id.sendButton);

		sendButton.setOnClickListener(new OnClickListener() {

			public void onClick(View view) {
				// Only an exactly empty string is skipped; whitespace-only text is still sent.
				if (!detailEditBottom.getText().toString().equals("")) {
					new SendProfilePostTask(detailEditBottom.getText().toString()).execute();
				}
			}
		});

		// The header is added before any adapter is set, which older Android versions require for
		// header views.
		profileListView.addHeaderView(header);
		// Touching the list hides the keyboard and drops input focus. Returning false lets
		// scrolling and item clicks go on as usual.
		profileListView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {
				closeKeyboard(view);
				detailEditBottom.clearFocus();
				return false;
			}
		});

		// The feed load and the profile load run at the same time, and both show LoadingProgress.
		callFeedService();

		new GetPlayerProfileTask().execute();
		detailEditBottom.clearFocus();
		// Settings, add-money, get-money and info all open fragments through startFragment with
		// the same flag pair.
		settingsPanel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				SettingsFragment settingsFragment = new SettingsFragment();
				getBaseActivity().startFragment(settingsFragment, false, true);
			}

		});

		addMoneyPanel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				AddMoneyFragment addMoneyFragment = new AddMoneyFragment();
				getBaseActivity().startFragment(addMoneyFragment, false, true);
			}

		});

		getMoneyPanel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GetMoneyFragment getMoneyFragment = new GetMoneyFragment();
				getBaseActivity().startFragment(getMoneyFragment, false, true);
			}
		});

		tabTextLeft.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onTabButtonsClicked(FeedTabs.Coupons);
			}
		});

		tabTextRight.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onTabButtonsClicked(FeedTabs.Comments);
			}
		});

		infoPanel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				AboutFragment aboutFragment = new AboutFragment();
				getBaseActivity().startFragment(aboutFragment, false, true);
			}
		});

		// Also called from onResumeFragment so the shared navigation bar matches this screen again
		// on return.
		initializeTabBar();
	}

	private ImageView loadingDotsView;

	/**
	 * Kept so onFragmentBeingDestroed can interrupt the refresh loop.
	 */
	private Thread balanceThread;

	// Periodically refreshes the player status so the balance stays current
	private void updateBalanceText() {
		// Each pass sleeps 58500 ms, or 58.5 s, then posts GetStatusTask to the UI thread, because
		// AsyncTask.execute must be called from there. Thread.interrupted() both checks and clears
		// the flag, so the loop ends on the first check after an interrupt.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				while (!Thread.interrupted())
					try {
						Thread.sleep(58500);
						getBaseActivity().runOnUiThread(new Runnable() {
							public void run() {

								new GetStatusTask().execute();

							}
						});
					} catch (InterruptedException e) {
						// Catching InterruptedException clears the flag. Setting it again lets the
						// while condition see it; without this the loop would keep sleeping after
						// destruction.
						Thread.currentThread().interrupt();
					}
			}
		});
		balanceThread = thread;
		thread.start();
	}

	public void setBalanceState() {
		String balance;
		// Every link of the chain is null-checked, because this also runs from GetStatusTask,
		// which can finish long after the screen was built.
		if ((ObleliaApplication.getInstance() != null) && (ObleliaApplication.getInstance().getUserState() != null) && (ObleliaApplication.getInstance().getUserState().getLoginResponse() != null) && (ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer() != null) && (ObleliaApplication.getInstance().getUserState().isAuthenticated())) {

			balance = String.valueOf(ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getMoneyBalance());

			try {
				// A string with no dot leaves values with one element, so values[1] throws; the
				// catch below then blanks the text.
				String[] values = balance.split(Pattern.quote("."));
				String decimal = values[1];
				if ((decimal != null) && (decimal.equals("0"))) {
					decimal = "00";
				}
				// A single decimal digit is padded, so "5" becomes "50". Decimals longer than two
				// digits are kept as they are.
				if ((decimal != null) && (decimal.length() == 1)) {
					decimal = decimal + "0";
				}

				// At most two separators are inserted. "1234" becomes "1.234" and "1234567"
				// becomes "1.234.567", while ten digits such as "1234567890" become
				// "1234.567.890".
				if (values[0].length() > 6) {
					String number = values[0];
					number = number.substring(0, number.length() - 6) + "." + number.substring(number.length() - 6, number.length() - 3) + "." + number.substring(number.length() - 3, number.length());
					values[0] = number;
				} else if (values[0].length() > 3) {
					String number = values[0];
					number = number.substring(0, number.length() - 3) + "." + number.substring(number.length() - 3, number.length());
					values[0] = number;
				}
				balance = values[0] + "." + decimal;

				profileBalanceText.setText(balance + " TL");
			} catch (Exception e) {
				profileBalanceText.setText("");
			}
		} else {
			// Signed-out users get an empty balance. A user who is signed in but whose player or
			// login response is null keeps the current text.
			if (ObleliaApplication.getInstance() != null) {
				if ((ObleliaApplication.getInstance().getUserState() != null) && (!ObleliaApplication.getInstance().getUserState().isAuthenticated())) {
					profileBalanceText.setText("");
				}
			}
		}

	}

	/**
	 * Configures the navigation bar owned by the hosting activity, which is cast to MainView, so
	 * the host must be a MainView. Profile gets a back button and no right item; MyProfile gets a
	 * notification button and no left item.
	 */
	private void initializeTabBar() {
		switch (profileType) {
		case Profile:
			((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
			((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new LeftNavigationItemClickListener() {

				@Override
				public void onLeftItemClick() {

					// The type is reset before going back, so any later use of this fragment
					// instance behaves as the own profile.
					setProfileType(ProfileType.MyProfile);
					getBaseActivity().onBackPressed();
					// When the application holds a profileId, a message is left in MainView's
					// static mainViewHandlerMessage. MainView is then brought to the front, and
					// REORDER_TO_FRONT reuses its existing instance instead of stacking a new one.
					if (ObleliaApplication.getInstance().profileId != null) {
						Message message = Message.obtain();
						Bundle bundle = new Bundle(1);
						Intent intent = new Intent(getActivity(), MainView.class);
						message.what = 500000;
						bundle.putInt("500001", 30001);
						message.setData(bundle);
						MainView.mainViewHandlerMessage = message;
						intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
					}

				}
			});

			((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
			((MainView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(null);
			((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.profile_header));
			break;
		case MyProfile:
			((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.my_profile_header));
			((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(0);
			((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(null);
			((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_notification_button);
			((MainView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new RightNavigationItemClickListener() {

				@Override
				public void onRightItemClick() {

					// Opens notifications as a separate activity that slides in from the bottom.
					Intent intent = new Intent(getBaseActivity(), NotificationView.class);
					getBaseActivity().startActivity(intent);
					getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);

				}
			});

			break;
		}
	}

	/**
	 * Fetches the profile off the UI thread. An exception is returned as the result instead of
	 * thrown, so onPostExecute sorts it on the UI thread. Both exception branches do nothing,
	 * which leaves the header unfilled on failure.
	 */
	private class GetPlayerProfileTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			LoadingProgress.showDialog(getBaseActivity());
			currentActiveService = GET_PROFILE_INFO;
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object object = null;

			try {
				object = ServiceApi.getInstance().playerProfile(playerId);
			} catch (Exception e) {
				object = e;
			}

			return object;
		}

		@Override
		protected void onPostExecute(Object result) {
			LoadingProgress.dismissDialog();
			currentActiveService = SERVICE_IDLE;

			// The dialog is dismissed and the state reset before this check, so both happen even
			// when the fragment is no longer visible; only the view updates are skipped.
			if (!isFragmentVisible)
				return;

			if (result instanceof ServiceFailException) {

			} else if (result instanceof Exception) {

			} else if (result instanceof PlayerProfileResponse) {
				playerProfileResponse = (PlayerProfileResponse) result;
				if (playerProfileResponse != null) {
					setPlayerInfoData();
				}

			}
		}
	}

	/**
	 * Requires a non-null playerProfileResponse and fills the header from it. An avatar id longer
	 * than two characters selects the user's uploaded avatar, whose URL takes the first three
	 * characters of playerId; otherwise the built-in avatar is used. Panels are then shown or
	 * hidden by profileType.
	 */
	private void setPlayerInfoData() {

		String bigAvatarId = playerProfileResponse.getAvatarId();
		if ((bigAvatarId != null) && (bigAvatarId.length() > 2)) {
			// The local URI is cleared before the remote one is set, so the image view loads from
			// the remote address.
			avatarImage.setLocalURI(null);
			avatarImage.setRemoteURI(CommonFunctions.getUserAvatarURL(playerId.substring(0, 3), playerId, playerProfileResponse.getAvatarId(), "g_160.jpg"));
			avatarImage.loadImage(false);
		} else {
			avatarImage.setLocalURI(null);
			avatarImage.setRemoteURI(CommonFunctions.getBuiltInAvatarURL(playerProfileResponse.getBuiltin(), "g_160.jpg"));
			avatarImage.loadImage(false);
		}

		profileName.setText(playerProfileResponse.getName());
		profileFriendCountText.setText("" + playerProfileResponse.getSubscriptionCount());
		profileFollowerCount.setText("" + playerProfileResponse.getSubscriberCount());

		switch (profileType) {
		// Another player's profile hides all own-account panels and the comment input. One follow
		// panel toggles: its icon, label, colour and listener reflect isSubscribed, and
		// FollowUnfollowTask swaps them after each success.
		case Profile:
			settingsPanel.setVisibility(View.GONE);
			followPanel.setVisibility(View.VISIBLE);
			userOperationsPanel.setVisibility(View.GONE);
			badgePanel.setVisibility(View.GONE);
			infoSupportPanel.setVisibility(View.GONE);
			commentPanel.setVisibility(View.GONE);

			if (playerProfileResponse.isSubscribed()) {
				followUnfollowIcon.setImageResource(R.drawable.profile_not_fallow_icon);
				followUnfollowText.setText("Takip Etme");
				followUnfollowText.setTextColor(getResources().getColor(R.color.profile_info_text_color));
				UnfollowOnclickListener unfollowOnclickListener = new UnfollowOnclickListener();
				followPanel.setOnClickListener(unfollowOnclickListener);
			} else {
				followUnfollowIcon.setImageResource(R.drawable.profile_fallow_icon);
				followUnfollowText.setText("Takip Et");
				followUnfollowText.setTextColor(getResources().getColor(R.color.profile_follow_text_color));
				FollowOnclickListener followOnclickListener = new FollowOnclickListener();
				followPanel.setOnClickListener(followOnclickListener);
			}

			break;
		// The balance here is padded by editBalanceValue without thousands grouping, unlike
		// setBalanceState. A balance whose string form is "250.5" shows as "250.50 TL".
		case MyProfile:
			settingsPanel.setVisibility(View.VISIBLE);
			followPanel.setVisibility(View.GONE);
			userOperationsPanel.setVisibility(View.VISIBLE);
			profileBalanceText.setText(editBalanceValue(playerProfileResponse.getMoneyBalance() + "") + " TL");
			badgePanel.setVisibility(View.VISIBLE);
			infoSupportPanel.setVisibility(View.VISIBLE);
			commentPanel.setVisibility(View.VISIBLE);

			badgePanel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Sends an analytics event first, then hands MainView a message through its
					// static field and brings the existing MainView to the front.
					ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getActivity(), "Profile", "PopularBets", "Achievements", "");

					Message message = Message.obtain();
					Bundle bundle = new Bundle(1);
					Intent intent = new Intent(getActivity(), MainView.class);
					message.what = 500000;
					bundle.putInt("500001", 5);
					message.setData(bundle);
					MainView.mainViewHandlerMessage = message;
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
				}
			});

			// Opens live chat with PATH_FROM set to true, sliding it in from the bottom.
			infoSupportPanel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent(getBaseActivity(), LiveChatView.class);
					intent.putExtra(LiveChatView.PATH_FROM, true);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					getBaseActivity().startActivity(intent);
					getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
				}
			});

			// Copies the fresh bonus, balance and real money into the shared login player so
			// screens that read the login response see current values. MainView's own balance
			// display is then refreshed from them.
			ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().setBonusMoney(playerProfileResponse.getBonusMoney());
			ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().setMoneyBalance(playerProfileResponse.getMoneyBalance());
			ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().setRealMoney(playerProfileResponse.getRealMoney());
			((MainView) getBaseActivity()).setBalanceState();

			break;
		}

	}

	/**
	 * Pads a balance string to at least two decimals without grouping. "12.5" becomes "12.50",
	 * "12" becomes "12.00", null or "" becomes "0.00", and "12.345" is returned unchanged.
	 */
	public String editBalanceValue(String balanceValue) {

		if (balanceValue != null && balanceValue.length() > 0) {
			String oddValueArr[] = balanceValue.split("\\.");
			if (oddValueArr.length > 1) {
				if (oddValueArr[1].length() < 2)
					balanceValue += "0";
			} else {
				balanceValue += ".00";
			}
		} else {
			balanceValue = "0.00";
		}

		return balanceValue;
	}

	/**
	 * Builds the feed helper with home or othersProfile from profileType, but the request always
	 * passes the home type name. On success it chooses the empty-state or load-more footer and
	 * installs a coupon adapter. When the response is null or the request fails while the
	 * application holds a non-empty deeplink, it sends the user to LandingView with an error
	 * toast.
	 */
	private void callFeedService() {
		socialFeedServiceHelper = new SocialFeedServiceHelper(profileType == ProfileType.MyProfile ? SocialFeedType.home : SocialFeedType.othersProfile);
		socialFeedServiceHelper.callServiceTask(playerId, SocialFeedServiceHelper.SocialFeedType.home.name(), 5, 5, null, null, new SocialFeedServiceHelper.SocialFeedServiceListener() {

			@Override
			public void onServiceStarted() {
				LoadingProgress.showDialog(getBaseActivity());
			}

			@SuppressWarnings("deprecation")
			@Override
			public void onServiceFinished(SocialResponse response) {
				if ((response == null) && (ObleliaApplication.getInstance().deeplink != "")) {
					LoadingProgress.dismissDialog();
					Intent intent = new Intent(getActivity(), LandingView.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					Toast.makeText(getActivity(), getString(R.string.error_redirect), Toast.LENGTH_LONG).show();

				} else {
					if ((ObleliaApplication.getInstance() != null) && (getBaseActivity() != null)) {
						// The own profile judges emptiness by the shared coupon list, and another
						// player's profile by the feeds in this response.
						if (((profileType == ProfileType.MyProfile) && ((getCouponList() == null) || (getCouponList().size() == 0))) || ((profileType == ProfileType.Profile) && ((response == null) || (response.getFeeds() == null) || (response.getFeeds().size() == 0)))) {
							Map<String, String> player;
							player = ObleliaApplication.getInstance().getPlayerList().get(playerId);
							// Removing before adding keeps exactly one copy of the footer, since
							// this path can run after it was already added.
							profileListView.removeFooterView(contentNotFoundView);
							profileListView.addFooterView(contentNotFoundView);
							TextView topText = (TextView) contentNotFoundView.findViewById(R.id.textview_content_not_found_top);
							TextView botText = (TextView) contentNotFoundView.findViewById(R.id.textview_content_not_found_subtext);
							topText.setText(getBaseActivity().getResources().getString(R.string.profile_no_coupon));
							if (footerView != null) {
								profileListView.removeFooterView(footerView);
							}

							// The player's name is written only when the player list has an entry
							// for playerId; otherwise the subtext keeps its layout text.
							if (player != null)
								botText.setText(ObleliaApplication.getInstance().getPlayerList().get(playerId).get("name") + " " + getBaseActivity().getResources().getString(R.string.profile_no_find_coupon));
						} else {
							// The not-found footer is removed and the load-more row re-added once,
							// so a later load never leaves duplicates.
							profileListView.removeFooterView(contentNotFoundView);
							profileListView.removeFooterView(footerView);
							profileListView.addFooterView(footerView);

						}
					}
					// The adapter is replaced only when the response carries feeds. Otherwise
					// setAdapter below installs whichever coupon adapter already existed, which
					// may be none.
					if ((response != null) && (response.getFeeds() != null) && (getActivity() != null)) {
						couponListAdapter = new FeedCouponListAdapter(getActivity(), getBaseActivity(), profileType == ProfileType.MyProfile ? SocialFeedType.home : SocialFeedType.othersProfile);
						couponListAdapter.addProfileLocalList(response.getFeeds());
					}
					profileListView.setAdapter(couponListAdapter);
					LoadingProgress.dismissDialog();
				}
			}

			@SuppressWarnings("deprecation")
			@Override
			public void onServiceFailed() {
				LoadingProgress.dismissDialog();
				if (ObleliaApplication.getInstance().deeplink != "") {
					Intent intent = new Intent(getActivity(), LandingView.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					Toast.makeText(getActivity(), getString(R.string.error_redirect), Toast.LENGTH_LONG).show();
				}
			}

		});

	}

	/**
	 * Clicking the tab that is already shown does nothing. Coupons reuses or creates the coupon
	 * adapter and picks a footer at once. Comments fetches the first page on the first visit and
	 * reuses the adapter on later visits.
	 */
	private void onTabButtonsClicked(FeedTabs clickedTab) {
		if (clickedTab != currentFeedTab) {
			// The load-more row is made visible again because a short page on the other tab may
			// have hidden it.
			footerView.setVisibility(View.VISIBLE);
			profileListView.removeFooterView(contentNotFoundView);

			if (clickedTab == FeedTabs.Coupons) {
				profileTabBackground.setBackgroundResource(R.drawable.feed_tab_bg_left);
				tabTextLeft.setTextColor(getResources().getColor(R.color.white));
				tabTextRight.setTextColor(getResources().getColor(R.color.text_light_grey));
				if (couponListAdapter != null) {
					profileListView.setAdapter(couponListAdapter);
				} else {
					couponListAdapter = new FeedCouponListAdapter(getBaseActivity(), getBaseActivity(), currentSocialFeedType);
					profileListView.setAdapter(couponListAdapter);

				}

				// As on the first load, the own profile is judged by the shared coupon list, but
				// for another player the same shared list is checked here too.
				if (((getCouponList() == null) || (getCouponList().size() == 0))) {
					profileListView.addFooterView(contentNotFoundView);
					TextView topText = (TextView) contentNotFoundView.findViewById(R.id.textview_content_not_found_top);
					TextView botText = (TextView) contentNotFoundView.findViewById(R.id.textview_content_not_found_subtext);
					topText.setText(getBaseActivity().getResources().getString(R.string.profile_no_coupon));
					// As on the first load, the name is set only when playerId has a player-list
					// entry.
					if (ObleliaApplication.getInstance().getPlayerList().get(playerId) != null)
						botText.setText(ObleliaApplication.getInstance().getPlayerList().get(playerId).get("name") + " " + getBaseActivity().getResources().getString(R.string.profile_no_find_coupon));
					profileListView.removeFooterView(footerView);

				} else {
					profileListView.removeFooterView(footerView);
					profileListView.addFooterView(footerView);
					profileListView.removeFooterView(contentNotFoundView);
				}
				// Recorded after the footers change, so the load-more listener sees the new tab on
				// its next tap.
				currentFeedTab = clickedTab;
			} else {
				profileTabBackground.setBackgroundResource(R.drawable.feed_tab_bg_right);
				tabTextLeft.setTextColor(getResources().getColor(R.color.text_light_grey));
				tabTextRight.setTextColor(getResources().getColor(R.color.white));
				if (commentListAdapter == null) {
					// last is the action sequence of the first entry in the shared comment list
					// and is null when that list is empty. It is passed as the sixth argument,
					// where the load-more request passes its begin value fifth.
					Integer last = null;
					if ((getCommentList() != null) && (getCommentList().size() > 0)) {
						last = getCommentList().get(0).getActionSequence();
					}
					socialFeedServiceHelper.callServiceTask(playerId,
							SocialFeedServiceHelper.SocialFeedType.home.name(), 5, 1, null, last, new SocialFeedServiceHelper.SocialFeedServiceListener() {

						@SuppressWarnings("deprecation")
						@Override
						public void onServiceStarted() {
							LoadingProgress.showDialog(getBaseActivity());
						}

						@Override
						public void onServiceFinished(
								SocialResponse response) {
							// The own profile is judged by the shared comment list, and another
							// player's profile by this response's feeds.
							if (((profileType == ProfileType.MyProfile) && ((getCommentList() == null) || (getCommentList().size() == 0))) || ((profileType == ProfileType.Profile) && ((response == null) || (response.getFeeds() == null) || (response.getFeeds().size() == 0)))) {

								profileListView.addFooterView(contentNotFoundView);
								TextView topText = (TextView) contentNotFoundView.findViewById(R.id.textview_content_not_found_top);
								TextView botText = (TextView) contentNotFoundView.findViewById(R.id.textview_content_not_found_subtext);
								topText.setText(getBaseActivity().getResources().getString(R.string.profile_no_find_comment));
								if (ObleliaApplication.getInstance().getPlayerList().get(playerId) != null)
									botText.setText(ObleliaApplication.getInstance().getPlayerList().get(playerId).get("name") + " " + getBaseActivity().getResources().getString(R.string.profile_no_comment));

								profileListView.removeFooterView(footerView);
							} else {
								profileListView.removeFooterView(contentNotFoundView);
								profileListView.removeFooterView(footerView);
								profileListView.addFooterView(footerView);
							}

							// A new adapter is built when the request finishes. Only another
							// player's profile seeds it with the response feeds.
							commentListAdapter = new FeedCommentListAdapter(getActivity(), getBaseActivity(), profileType == ProfileType.MyProfile ? SocialFeedType.home : SocialFeedType.othersProfile);
							if ((profileType == ProfileType.Profile) && (response != null)) {
								commentListAdapter.addProfileLocalList(response.getFeeds());
							}
							profileListView.setAdapter(commentListAdapter);
							LoadingProgress.dismissDialog();
						}

						@Override
						public void onServiceFailed() {
							LoadingProgress.dismissDialog();
						}
					});

				} else {
					// Later visits reuse the adapter without a request. Another player's profile
					// is then judged empty by the adapter's own list.
					profileListView.setAdapter(commentListAdapter);

					if (((profileType == ProfileType.MyProfile) && ((getCommentList() == null) || (getCommentList().size() == 0))) || ((profileType == ProfileType.Profile) && ((commentListAdapter.getProfileLocalList() == null) || (commentListAdapter.getProfileLocalList().size() == 0)))) {
						profileListView.addFooterView(contentNotFoundView);
						TextView topText = (TextView) contentNotFoundView.findViewById(R.id.textview_content_not_found_top);
						TextView botText = (TextView) contentNotFoundView.findViewById(R.id.textview_content_not_found_subtext);
						topText.setText(getBaseActivity().getResources().getString(R.string.profile_no_find_comment));
						if (ObleliaApplication.getInstance().getPlayerList().get(playerId) != null)
							botText.setText(ObleliaApplication.getInstance().getPlayerList().get(playerId).get("name") + " " + getBaseActivity().getResources().getString(R.string.profile_no_comment));
						profileListView.removeFooterView(footerView);

					} else {
						profileListView.removeFooterView(footerView);
						profileListView.addFooterView(footerView);
					}
				}
				// On the first Comments visit this is set before the request returns, so a second
				// tap during loading is ignored.
				currentFeedTab = clickedTab;
			}
		}

	}

	/**
	 * Requests the page after the last loaded entry. begin is the last entry's action sequence as
	 * a string, taken from the shared list for the own profile when it has entries, or from the
	 * adapter's list otherwise; it stays null when both are empty. New feeds are appended. A page
	 * with fewer than five feeds, or none, hides the load-more row: a response of 3 feeds hides
	 * it.
	 */
	private View.OnClickListener loadMoreClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			String begin = null;
			if (currentFeedTab == FeedTabs.Coupons) {
				if ((profileType == ProfileType.MyProfile) && (getCouponList().size() > 0)) {
					begin = getCouponList().get(getCouponList().size() - 1).getActionSequence() + "";
				} else if (couponListAdapter.getProfileLocalList().size() > 0) {
					begin = couponListAdapter.getProfileLocalList().get(couponListAdapter.getProfileLocalList().size() - 1).getActionSequence() + "";
				}
				// Uses currentSocialFeedType's name with the same 5 and 5 as the first coupon
				// load, but passes begin where the first load passed null.
				socialFeedServiceHelper.callServiceTask(playerId, currentSocialFeedType.name(), 5, 5, begin, null, new SocialFeedServiceHelper.SocialFeedServiceListener() {

					@Override
					public void onServiceStarted() {
						startDotsAnimation();
					}

					@Override
					public void onServiceFinished(SocialResponse response) {
						if ((response != null) && (response.getFeeds() != null)) {
							couponListAdapter.addProfileLocalList(response.getFeeds());
						}
						if ((response == null) || (response.getFeeds() == null) || (response.getFeeds().size() < 5)) {
							// The row is hidden before stopDotsAnimation re-adds it as the footer,
							// so after a short page it stays in the list but is not shown.
							footerView.setVisibility(View.GONE);
						}
						couponListAdapter.notifyDataSetChanged();
						stopDotsAnimation();
					}

					@Override
					public void onServiceFailed() {
						stopDotsAnimation();
					}

				});
			} else if (currentFeedTab == FeedTabs.Comments) {
				// Creates and installs the comment adapter here if it does not exist yet.
				if (commentListAdapter == null) {
					commentListAdapter = new FeedCommentListAdapter(getActivity(), getBaseActivity(), profileType == ProfileType.MyProfile ? SocialFeedType.home : SocialFeedType.othersProfile);
					profileListView.setAdapter(commentListAdapter);
				}
				if ((profileType == ProfileType.MyProfile) && (getCommentList().size() > 0)) {
					begin = getCommentList().get(getCommentList().size() - 1).getActionSequence() + "";
				} else if (commentListAdapter.getProfileLocalList().size() > 0) {
					begin = commentListAdapter.getProfileLocalList().get(commentListAdapter.getProfileLocalList().size() - 1).getActionSequence() + "";
				}
				// Same request shape as the first comment load except for begin, which replaces
				// the null there.
				socialFeedServiceHelper.callServiceTask(playerId, currentSocialFeedType.name(), 5, 1, begin, null, new SocialFeedServiceHelper.SocialFeedServiceListener() {

					@Override
					public void onServiceStarted() {
						startDotsAnimation();
					}

					@Override
					public void onServiceFinished(SocialResponse response) {
						if ((response != null) && (response.getFeeds() != null)) {
							commentListAdapter.addProfileLocalList(response.getFeeds());
						}

						if ((response == null) || (response.getFeeds() == null) || (response.getFeeds().size() < 5)) {
							footerView.setVisibility(View.GONE);
						}
						commentListAdapter.notifyDataSetChanged();
						stopDotsAnimation();
					}

					@Override
					public void onServiceFailed() {
						stopDotsAnimation();
					}

				});
			}

		}
	};

	/**
	 * Swaps the load-more row for the loading dots so the row cannot be tapped again during the
	 * request.
	 */
	private void startDotsAnimation() {
		profileListView.removeFooterView(footerView);
		profileListView.addFooterView(loadingDots);
		loadingDots.startDotsAnimation();
	}

	/**
	 * Removing the load-more row before re-adding it keeps a single copy in the footer.
	 */
	private void stopDotsAnimation() {
		loadingDots.stopDotsAnimation();
		profileListView.removeFooterView(loadingDots);
		profileListView.removeFooterView(footerView);
		profileListView.addFooterView(footerView);
	}

	/**
	 * This list and the comment list below belong to the application instance and outlive the
	 * fragment; fragmentCreated clears both for the own profile.
	 */
	public ArrayList<SocialFeed> getCouponList() {
		return ObleliaApplication.getInstance().getProfileCouponList();
	}

	public ArrayList<SocialFeed> getCommentList() {
		return ObleliaApplication.getInstance().getProfileCommentList();
	}

	/**
	 * Interrupting the thread ends its loop at the next check. Tasks already posted still run.
	 */
	protected void onFragmentBeingDestroed() {
		if (balanceThread != null)
			balanceThread.interrupt();
	}

	/**
	 * Reapplies the navigation bar, refreshes whichever adapter backs the current tab, and for the
	 * own profile shows the login player's balance padded by editBalanceValue.
	 */
	protected void onResumeFragment() {

		initializeTabBar();

		if ((currentFeedTab == FeedTabs.Coupons) && (couponListAdapter != null))
			couponListAdapter.notifyDataSetChanged();
		else if ((currentFeedTab == FeedTabs.Comments) && (commentListAdapter != null))
			commentListAdapter.notifyDataSetChanged();

		if (ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer() != null) {

			switch (profileType) {
			case MyProfile:
				profileBalanceText.setText(editBalanceValue(ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getMoneyBalance() + "") + " TL");
				break;
			}

		}
	}

	/**
	 * Sends an analytics event, then follows the player if the user is signed in; otherwise it
	 * opens the sign-in screen from the bottom.
	 */
	private class FollowOnclickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Relationship", "Follow", null, null);

			if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
				new FollowUnfollowTask(true).execute();
			} else {
				Intent authenticationView = new Intent(getBaseActivity(), AuthenticationView.class);
				startActivity(authenticationView);
				getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
			}
		}

	}

	/**
	 * Sends an analytics event, then unfollows the player without checking sign-in.
	 */
	private class UnfollowOnclickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Relationship", "Unfollow", null, null);
			new FollowUnfollowTask(false).execute();
		}

	}

	/**
	 * Follows the player when isFollow is true and unfollows when it is false, using the profile
	 * response's id rather than playerId. Success swaps the panel's icon, label, colour and
	 * listener to the opposite action. Any exception shows a toast and leaves the panel unchanged.
	 */
	@SuppressWarnings("deprecation")
	private class FollowUnfollowTask extends AsyncTask<Void, Void, Object> {

		private boolean isFollow;

		public FollowUnfollowTask(boolean isFollow) {
			this.isFollow = isFollow;
		}

		@Override
		protected void onPreExecute() {
			currentActiveService = FOLLOW_UNFOLLOW_SERVICE_ACTIVE;
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object object = null;

			try {
				object = ServiceApi.getInstance().followUnfollow(isFollow, playerProfileResponse.getId());
			} catch (Exception e) {
				object = e;
			}

			return object;
		}

		@Override
		protected void onPostExecute(Object result) {
			currentActiveService = SERVICE_IDLE;

			if (!isFragmentVisible)
				return;

			if (result instanceof ServiceFailException) {
				Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();
			} else if (result instanceof Exception) {
				Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();
			} else if (result instanceof FollowUnfollowResponse) {

				if (isFollow) {
					followUnfollowIcon.setImageResource(R.drawable.profile_not_fallow_icon);
					followUnfollowText.setText("Takip Etme");
					followUnfollowText.setTextColor(getResources().getColor(R.color.profile_info_text_color));
					UnfollowOnclickListener unfollowOnclickListener = new UnfollowOnclickListener();
					followPanel.setOnClickListener(unfollowOnclickListener);
				} else {
					followUnfollowIcon.setImageResource(R.drawable.profile_fallow_icon);
					followUnfollowText.setText("Takip Et");
					followUnfollowText.setTextColor(getResources().getColor(R.color.profile_follow_text_color));
					FollowOnclickListener followOnclickListener = new FollowOnclickListener();
					followPanel.setOnClickListener(followOnclickListener);
				}

			}
		}
	}

	/**
	 * Posts the entered text. A response carrying either error builds an error popup that prefers
	 * errorMessage over the error object's message and is dismissed by its second button. Any
	 * response clears the input and hides the keyboard, while an exception keeps the text for
	 * another try.
	 */
	private class SendProfilePostTask extends AsyncTask<Void, Void, Object> {

		private String text;

		public SendProfilePostTask(String text) {
			this.text = text;
		}

		@Override
		protected void onPreExecute() {
			currentActiveService = SEND_POST_SERVICE_ACTIVE;
			LoadingProgress.showDialog(getBaseActivity());
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object object = null;

			try {
				object = ServiceApi.getInstance().profileSendPost(text);
			} catch (Exception e) {
				object = e;
			}

			return object;
		}

		@Override
		protected void onPostExecute(Object result) {
			LoadingProgress.dismissDialog();
			currentActiveService = SERVICE_IDLE;

			if (!isFragmentVisible)
				return;

			if (result instanceof ServiceFailException) {
				Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();
			} else if (result instanceof Exception) {
				Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();
			} else if (result instanceof ProfileSendPostResponse) {
				ProfileSendPostResponse response = (ProfileSendPostResponse) result;
				final CustomPopUpDialog customPopUpDialog;

				ProfileSendPostResponse.ErrorResponse error = response.getError();
				String errorMessage = response.getErrorMessage();

				if ((error != null) || (errorMessage != null)) {

					customPopUpDialog = new CustomPopUpDialog(getActivity(), PopUpType.ErrorMessage);
					customPopUpDialog.setDescription((null != errorMessage ? errorMessage : error.getMessage()));
					customPopUpDialog.initButton2ClickListener(new PopUpButton2ClickListener() {

						@Override
						public void onClick() {
							customPopUpDialog.dismiss();
						}
					});

				}

				detailEditBottom.setText("");
				closeKeyboard(detailEditBottom);
				detailEditBottom.clearFocus();

			}
		}
	}

	/**
	 * Started by the refresh thread. A LoginResponse result replaces the stored login response,
	 * marks the user signed in and reformats the balance; any other result, including an
	 * exception, is ignored.
	 */
	private class GetStatusTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			WebServiceState = GET_STATUS_TASK;
		}

		@Override
		protected Object doInBackground(Void... arg0) {
			Object object = null;
			try {
				object = ServiceApi.getInstance().getPlayerStatus();
			} catch (Exception e) {
				object = e;
			}

			return object;
		}

		@Override
		protected void onPostExecute(Object result) {
			WebServiceState = WEB_SERVICE_IDLE;

			if (result instanceof LoginResponse) {

				ObleliaApplication.getInstance().getUserState().setLoginResponse((LoginResponse) result);
				ObleliaApplication.getInstance().getUserState().setAuthenticated(true);
				setBalanceState();
			}
		}
	}

	/**
	 * Codes stored in WebServiceState; GetStatusTask switches it between GET_STATUS_TASK and
	 * WEB_SERVICE_IDLE.
	 */
	private static int WEB_SERVICE_IDLE = 40000;
	private static int ACTIVATE_MOBILE_NUMBER_TASK = 40001;
	private static int RESEND_ACTIVATION_CODE_TASK = 40002;

	private static int GET_STATUS_TASK = 40003;

	private int WebServiceState;

}
