/*
 * Holds process-wide state for the app and manages the user's betting coupon. At process start it
 * registers itself as the object getInstance returns and creates the user state, coupon and
 * analytics helpers. It also starts the digest service, launches a background fetch of per-sport
 * event counts and registers a custom notifier. Screens read and replace cached feeds, bulletin
 * lists and follow lists through plain getters and setters. The bulletin lists stay null until
 * their init method runs and go back to null after clearBulletin. Adding or removing an odd first
 * passes a local check; an AsyncTask then sends the toggle to the server and, on the UI thread,
 * updates the coupon map by event code according to whether the server reports an add or a remove,
 * refreshes the coupon count on MainView and notifies the caller's listener.
 */
package com.oblelia.tutturmobile;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.android.gcm.GCMRegistrar;
import com.newrelic.agent.android.NewRelic;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.AnalyticsTool;
import com.oblelia.tutturmobile.helpers.BulletinServiceTask;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.Constants;
import com.oblelia.tutturmobile.helpers.CouponHelper;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.helpers.DigestServiceHelper;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.FollowServiceTask;
import com.oblelia.tutturmobile.helpers.MyCouponObject;
import com.oblelia.tutturmobile.helpers.NotificationServiceTask;
import com.oblelia.tutturmobile.helpers.UserState;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.helpers.interfaces.ServiceStateListener;
import com.oblelia.tutturmobile.notification.CapptainCustomNotifier;
import com.oblelia.tutturmobile.responsehandler.FeedEvent;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.Bank;
import com.oblelia.tutturmobile.service.call.BestOfSubTabResponse;
import com.oblelia.tutturmobile.service.call.Bet;
import com.oblelia.tutturmobile.service.call.BulletinAddRemoveOddResponse;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.FollowCompletedEvent;
import com.oblelia.tutturmobile.service.call.FollowLiveMatch;
import com.oblelia.tutturmobile.service.call.FollowMyCouponItem;
import com.oblelia.tutturmobile.service.call.GetEventCountResponse;
import com.oblelia.tutturmobile.service.call.NextBetsResponse;
import com.oblelia.tutturmobile.service.call.Odd;
import com.oblelia.tutturmobile.service.call.SocialAddCouponOdd;
import com.oblelia.tutturmobile.service.call.SocialEvent;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;
import com.oblelia.tutturmobile.view.screens.MainView;
import com.ubikod.capptain.android.sdk.CapptainApplication;
import com.ubikod.capptain.android.sdk.reach.CapptainReachAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Startup work lives in the onApplicationProcessCreate override below, not in a constructor, so
 * every field set there is unset until it runs.
 */
public class ObleliaApplication extends CapptainApplication {
	
	
	/**
	 * Shared instance, assigned in onApplicationProcessCreate; getInstance returns null before
	 * that point.
	 */
	private static ObleliaApplication me;
	/**
	 * Created and started during process creation; registerDigestHelper dereferences it, so it
	 * must not be called earlier.
	 */
	private DigestServiceHelper digestServiceHelper;

	private UserState userState;
	private AnalyticsTool analyticsTool;
	/**
	 * At most one bulletin fetch is tracked here: callBulletinFootballService starts a task only
	 * while this is null, and the task's finish callback sets it back to null.
	 */
	private BulletinServiceTask footballServiceTask;
	/**
	 * Set by callServicesNeedLogin and stopped by stopServicesNeedLogin; stopping does not clear
	 * the reference, so the getter can still return a stopped task.
	 */
	private FollowServiceTask followServiceTask;
	private NotificationServiceTask notificationServiceTask;
	private MyCouponObject myCouponObject;
	private NextBetsResponse nextBetResponse;

	/**
	 * Feed coupon state shared between screens; the bulletin add/remove task resets feedCouponId
	 * to null after each successful add or remove.
	 */
	public ArrayList<SocialAddCouponOdd> feedCouponOdds;
	public String feedCouponId = null;
	public Integer feedCouponCount = 0;

	/**
	 * Empty strings mean no pending deep link; these are plain public fields that screens set and
	 * read directly.
	 */
	public String deeplink = "";
	public String BulletinDeepLink = "";
	public BulletinEvent bulletinEvent = null;
	public BulletinSpecialEventObject bulletinSpecialEvent = null;
	public String profileId = null;
	public SocialFeed socialFeed = null;
	public String playedCouponFromFollow = "";
	
	/**
	 * Cached lists start empty and are swapped wholesale by their setters, so a caller holding an
	 * old list keeps the old contents after a set.
	 */
	private ArrayList<Bank> banks = new ArrayList<Bank>();
	private Map<String, Map<String, String>> playerList = new HashMap<String, Map<String, String>>();

	private ArrayList<SocialFeed> friendsCouponList = new ArrayList<SocialFeed>();
	private ArrayList<SocialFeed> friendsCommentList = new ArrayList<SocialFeed>();
	
	private ArrayList<SocialFeed> editorCouponList = new ArrayList<SocialFeed>();
	private ArrayList<SocialFeed> editorCommentList = new ArrayList<SocialFeed>();
	
	private ArrayList<SocialFeed> heroCouponList = new ArrayList<SocialFeed>();
	private ArrayList<SocialFeed> populerCouponList = new ArrayList<SocialFeed>();

	private ArrayList<SocialFeed> profileCouponList = new ArrayList<SocialFeed>();
	private ArrayList<SocialFeed> profileCommentList = new ArrayList<SocialFeed>();

	private String currentDigest;
        
        
	/**
	 * Follow lists start null and stay null until their init method or setter runs, so readers
	 * must check for null.
	 */
	private ArrayList<FollowMyCouponItem> followMyCouponItem = null;
	private ArrayList<FollowCompletedEvent> followCompletedEventList = null;
	private ArrayList<FollowLiveMatch> followLiveMatchList = null;
        /**
         * String-to-string cache shared by screens; only replaced through its setter, never
         * cleared here.
         */
        private Map<String,String> starMatchesCache = new HashMap<String,String>();

	private BestOfSubTabResponse bestCouponsResponse;

	/**
	 * Per-sport event counts shared statically; GetEventCountTask fills them when it finishes, and
	 * until then, or if the request fails, they keep their default of 0.
	 */
	public static int footballEventsNum;
	public static int basketballEventsNum;
	public static int volleyballEventsNum;
	public static int handballEventsNum;
	public static int motorSportsEventsNum;
	public static int tennisEventsNum;
	public static int athleticsEventsNum;
	public static int billiardEventsNum;
	public static int boksEventsNum;
	public static int specialEventsNum;

	/**
	 * Bulletin lists per sport; each is null until its initXEvents method runs, and clearBulletin
	 * sets all of them back to null.
	 */
	private ArrayList<BulletinEvent> footballEvents;
	private ArrayList<BulletinEvent> basketballEvents;
	private ArrayList<BulletinEvent> volleyballEvents;
	private ArrayList<BulletinEvent> handballEvents;
	private ArrayList<BulletinEvent> motorSportsEvents;
	private ArrayList<BulletinEvent> tennisEvents;
	private ArrayList<BulletinEvent> athleticsEvents;
	private ArrayList<BulletinEvent> billiardEvents;
	private ArrayList<BulletinEvent> boksEvents;
	private ArrayList<BulletinEvent> specialEvents;
        
        /**
         * Static list shared across the process; it starts empty and nothing in this class fills
         * it.
         */
        public static ArrayList<FeedEvent> allEvents = new ArrayList<FeedEvent>();
        
        /**
         * Static flag defaulting to true, read and written through the static accessors near the
         * end of the class.
         */
        private static boolean showExtraIdentity = true;

	/**
	 * Forwards the listener to the digest helper, which exists only after
	 * onApplicationProcessCreate has run.
	 */
	public void registerDigestHelper(ServiceStateListener serviceStateListener) {
		digestServiceHelper.setDigestChangeListener(serviceStateListener);
	}

	public static ObleliaApplication getInstance() {
		return me;
	}

	public UserState getUserState() {
		return userState;
	}

	public void setUserState(UserState userState) {
		this.userState = userState;
	}

	public AnalyticsTool getAnalyticsTool() {
		return analyticsTool;
	}

	/**
	 * Order matters: the cookie manager is set up first, me is assigned before the helpers are
	 * created so that code they run through getInstance finds this object, and the digest service
	 * and event-count fetch start only after user state and the coupon exist.
	 */
	@Override
	public void onApplicationProcessCreate() {
		super.onApplicationProcessCreate();

		// The cookie sync manager must exist before cookie syncing is used anywhere in the
		// process, and accepting cookies lets web views keep session cookies.
		CookieSyncManager.createInstance(this);
		CookieManager.getInstance().setAcceptCookie(true);
		me = this;
		userState = new UserState();
		// A fresh, empty coupon per process; getCouponList reads straight from this object, so it
		// must exist before any add/remove runs.
		myCouponObject = new MyCouponObject();
		analyticsTool = new AnalyticsTool();
		analyticsTool.startAnalytics();
		NewRelic.withApplicationToken(
	                "YOUR_NEWRELIC_APPLICATION_TOKEN"
	        ).start(this);

		
		// The digest helper is created here and started at once; a listener registered later
		// through registerDigestHelper attaches to this same instance.
		digestServiceHelper = new DigestServiceHelper();
		digestServiceHelper.startDigestService();
		// Fire-and-forget; the static event counts are written later on the UI thread when the
		// request completes.
		new GetEventCountTask().execute();
		
		// Registers the custom notifier for the default intent category with the reach agent.
		CapptainReachAgent reachAgent = CapptainReachAgent.getInstance(this);
		reachAgent.registerNotifier(new CapptainCustomNotifier(this), Intent.CATEGORY_DEFAULT );
	}

	/**
	 * Returns true only when an active network exists and reports itself connected; with no active
	 * network (null) the result is false.
	 */
	public boolean checkNetworkConnection() {
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		if (activeNetwork != null && activeNetwork.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Creates fresh follow and notification tasks and overwrites any earlier references without
	 * stopping them, so stopServicesNeedLogin should run first if older tasks may still be active.
	 */
	public void callServicesNeedLogin() {
		followServiceTask = new FollowServiceTask();
		notificationServiceTask = new NotificationServiceTask();
	}

	/**
	 * Each task is stopped only if it was ever created, so calling this before login does nothing.
	 */
	public void stopServicesNeedLogin() {
		if (followServiceTask != null) {
			followServiceTask.stopService();
		}
		if (notificationServiceTask != null) {
			notificationServiceTask.stopService();
		}
	}

	/**
	 * Relaunches the package's launcher activity with CLEAR_TOP and a boolean extra named restart
	 * set to true, which the launched activity can read to tell a restart from a normal start.
	 */
	public void restartApplication() {
		Intent mStartActivity = getBaseContext().getPackageManager()
				.getLaunchIntentForPackage(getBaseContext().getPackageName());
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mStartActivity.putExtra("restart", true);
		startActivity(mStartActivity);
	}

	/**
	 * Returns the stored push registration id; when none is stored (null or empty) it starts a
	 * background registration and returns an empty string, so callers must ask again later for the
	 * real id.
	 */
	public String getRegisterationId() {
		final String regId = GCMRegistrar.getRegistrationId(getApplicationContext());

		if (regId == null || regId.equals("")) {
			startGCMRegistrationTask();
			return "";
		}

		return regId;
	}

	public void startGCMRegistrationTask() {
		new GCMRegistrationTask().execute();
	}

	public ArrayList<Bank> getBanks() {
		return banks;
	}

	public void setBanks(ArrayList<Bank> banks) {
		this.banks = banks;
	}

	public ArrayList<SocialFeed> getFriendsCouponList() {
		return friendsCouponList;
	}

	public void setFriendsCouponList(ArrayList<SocialFeed> friendsCouponList) {
		this.friendsCouponList = friendsCouponList;
	}

	public Map<String, Map<String, String>> getPlayerList() {
		return playerList;
	}

	public void setPlayerList(Map<String, Map<String, String>> playerList) {
		this.playerList = playerList;
	}

	public ArrayList<SocialFeed> getFriendsCommentList() {
		return friendsCommentList;
	}

	public void setFriendsCommentList(ArrayList<SocialFeed> friendsCommentList) {
		this.friendsCommentList = friendsCommentList;
	}

	public ArrayList<SocialFeed> getEditorCouponList() {
		return editorCouponList;
	}

	public void setEditorCouponList(ArrayList<SocialFeed> editorCouponList) {
		this.editorCouponList = editorCouponList;
	}

	public ArrayList<SocialFeed> getEditorCommentList() {
		return editorCommentList;
	}

	public void setEditorCommentList(ArrayList<SocialFeed> editorCommentList) {
		this.editorCommentList = editorCommentList;
	}

	public ArrayList<SocialFeed> getHeroCouponList() {
		return heroCouponList;
	}

	public void setHeroCouponList(ArrayList<SocialFeed> heroCouponList) {
		this.heroCouponList = heroCouponList;
	}

	public ArrayList<SocialFeed> getPopulerCouponList() {
		return populerCouponList;
	}

	public void setPopulerCouponList(ArrayList<SocialFeed> populerCouponList) {
		this.populerCouponList = populerCouponList;
	}

	public BestOfSubTabResponse getBestCouponsResponse() {
		return bestCouponsResponse;
	}

	public void setBestCouponsResponse(BestOfSubTabResponse bestCouponsResponse) {
		this.bestCouponsResponse = bestCouponsResponse;
	}

	public ArrayList<SocialFeed> getProfileCouponList() {
		return profileCouponList;
	}

	public void setProfileCouponList(ArrayList<SocialFeed> profileCouponList) {
		this.profileCouponList = profileCouponList;
	}

	public ArrayList<SocialFeed> getProfileCommentList() {
		return profileCommentList;
	}

	public void setProfileCommentList(ArrayList<SocialFeed> profileCommentList) {
		this.profileCommentList = profileCommentList;
	}

	public String getCurrentDigest() {
		return currentDigest;
	}

	/**
	 * Drops all ten sport lists at once; the getters then return null until the matching
	 * initXEvents method runs again.
	 */
	public void clearBulletin() {
		footballEvents = null;
		basketballEvents = null;
		volleyballEvents = null;
		handballEvents = null;
		motorSportsEvents = null;
		tennisEvents = null;
		athleticsEvents = null;
		billiardEvents = null;
		boksEvents = null;
		specialEvents = null;
	}

	public void setCurrentDigest(String currentDigest) {
		this.currentDigest = currentDigest;
	}

	public ArrayList<BulletinEvent> getFootballEvents() {
		return footballEvents;
	}

	/**
	 * Idempotent: an existing list is kept, and a new empty one is created only when the field is
	 * null; every sport below follows the same pattern.
	 */
	public void initFootballEvents() {
		if (footballEvents == null) {
			footballEvents = new ArrayList<BulletinEvent>();
		}
	}

	public ArrayList<BulletinEvent> getBasketballEvents() {
		return basketballEvents;
	}

	public void initBasketballEvents() {
		if (basketballEvents == null) {
			basketballEvents = new ArrayList<BulletinEvent>();
		}
	}

	public ArrayList<BulletinEvent> getVolleyballEvents() {
		return volleyballEvents;
	}

	public void initVolleyballEvents() {
		if (volleyballEvents == null) {
			volleyballEvents = new ArrayList<BulletinEvent>();
		}
	}

	public ArrayList<BulletinEvent> getHandballEvents() {
		return handballEvents;
	}

	public void initHandballEvents() {
		if (handballEvents == null) {
			handballEvents = new ArrayList<BulletinEvent>();
		}
	}

	public ArrayList<BulletinEvent> getMotorSportsEvents() {
		return motorSportsEvents;
	}

	public void initMotorSportsEvents() {
		if (motorSportsEvents == null) {
			motorSportsEvents = new ArrayList<BulletinEvent>();
		}
	}

	public ArrayList<BulletinEvent> getTennisEvents() {
		return tennisEvents;
	}

	public void initTennisEvents() {
		if (tennisEvents == null) {
			tennisEvents = new ArrayList<BulletinEvent>();
		}
	}

	public ArrayList<BulletinEvent> getAthleticsEvents() {
		return athleticsEvents;
	}

	public void initAthleticsEvents() {
		if (athleticsEvents == null) {
			athleticsEvents = new ArrayList<BulletinEvent>();
		}
	}

	public ArrayList<BulletinEvent> getBilliardEvents() {
		return billiardEvents;
	}

	public void initBilliardEvents() {
		if (billiardEvents == null) {
			billiardEvents = new ArrayList<BulletinEvent>();
		}
	}

	public ArrayList<BulletinEvent> getBoksEvents() {
		return boksEvents;
	}

	public void initBoksEvents() {
		if (boksEvents == null) {
			boksEvents = new ArrayList<BulletinEvent>();
		}
	}

	public ArrayList<BulletinEvent> getSpecialEvents() {
		return specialEvents;
	}

	public void initSpecialEvents() {
		if (specialEvents == null) {
			specialEvents = new ArrayList<BulletinEvent>();
		}
	}

	public MyCouponObject getMyCouponObject() {
		return myCouponObject;
	}

	/**
	 * Live map from event code to coupon entry; the add/remove tasks edit it in place, so callers
	 * see changes without refetching.
	 */
	public Map<Integer, CouponItem> getCouponList() {
		return myCouponObject.getCouponList();
	}

	public BulletinServiceTask getFootballServiceTask() {
		return footballServiceTask;
	}

	public void setFootballServiceTask(BulletinServiceTask footballServiceTask) {
		this.footballServiceTask = footballServiceTask;
	}

	/**
	 * Starts a football bulletin fetch only when none is tracked; repeated calls while a fetch
	 * runs do nothing.
	 */
	public void callBulletinFootballService() {
		if (footballServiceTask == null) {
			footballServiceTask = new BulletinServiceTask(
					Enums.BulletinType.Football_MR) {

				@Override
				public void onServiceStarted() {

				}

				@Override
				public void onServiceFinished(Enums.BulletinType bulletinType) {
					// Clearing the field when the fetch ends lets the next
					// callBulletinFootballService start a new one.
					ObleliaApplication.this.footballServiceTask = null;
				}
			};
			footballServiceTask.executeTask();
		}
	}

	/**
	 * footballServiceTask is used directly, so this needs a fetch started by
	 * callBulletinFootballService that has not yet finished.
	 */
	public void registerBulletinServiceTask(
			BulletinFragment bulletinFragment) {
		footballServiceTask.registerBulletinFragment(bulletinFragment);
	}

	public void unregisterBulletinFragment() {
		footballServiceTask.unregisterBulletinFragment();
	}

	/**
	 * Local check before any server call. It rejects a second, incompatible odd on an event that
	 * is already in the coupon and shows an error popup when it rejects. gameCode is not read
	 * here.
	 */
	private boolean oddCanBeAdd(String type, int gameNum, String gameCode, String odd) {
		boolean valid = true;
		// The rule applies only when the event is already in the coupon and this odd is not yet
		// selected on it; an odd that is already selected, or an event not in the coupon, keeps
		// valid true.
		if (getCouponList().containsKey(gameNum) && !getCouponList().get(gameNum).getSelectedOdds().containsKey(odd)) {
			// A new odd on an event already in the coupon is allowed only if the event holds one
			// of F.1, F.X or F.2 and the new odd is also one of those three. Example: event 123
			// holds F.1, so adding F.X gives true while any other code gives false. If event 123
			// holds only other codes, every new code gives false.
			if (getCouponList().get(gameNum).getSelectedOdds().containsKey("F.1") ||
					getCouponList().get(gameNum).getSelectedOdds().containsKey("F.X") ||
					getCouponList().get(gameNum).getSelectedOdds().containsKey("F.2")) {
				valid = true;
			} else {
				valid = false;
			}

			if (valid && (odd.equals("F.1") || odd.equals("F.X") || odd.equals("F.2"))) {
				valid = true;
			} else {
				valid = false;
			}
		}
		
		// Special-type events skip the rule, overriding a false result from above.
		if (type.equals("special")) {
			valid = true;
		}
		
		// On rejection an error popup with the localized duplicate message is built on the
		// currently visible activity; its second button dismisses it.
		if (!valid) {
			final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(BaseFragmentActivity.currentVisibleActivity, CustomPopUpDialog.PopUpType.AddRemoveOddError);
			customPopUpDialog.setDescription(BaseFragmentActivity.currentVisibleActivity.getString(R.string.add_remove_error_dublicate));
			customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
				
				@Override
				public void onClick() {
					customPopUpDialog.dismiss();
				}
			});
		}
		return valid;
	}

	/**
	 * The server toggle runs only when oddCanBeAdd passes; the event code is the coupon key that
	 * the check looks up.
	 */
	public void addRemoveOddToCouponFromBulletin(BaseFragmentActivity activity, BulletinEvent bulletinEvent,
			String odd, AdapterDataChangedListener listener) {
		if (oddCanBeAdd(bulletinEvent.getType(), bulletinEvent.getCode(), null, odd)) {
			new AddRemoveOddToCouponFromBulletinTask(activity, bulletinEvent, odd, listener).execute();
		}
	}

	/**
	 * Special bulletin odds skip oddCanBeAdd and pass the special game's number as a string key,
	 * so game number 7 becomes the key "7" in the event's special-odd map.
	 */
	public void addRemoveSpecialOddToCouponFromBulletin(
			BaseFragmentActivity activity, BulletinSpecialEventObject bulletinSpecialEventObject,
			String odd, AdapterDataChangedListener listener) {
		new AddRemoveOddToCouponFromBulletinTask(activity,
				bulletinSpecialEventObject, odd, ""
						+ bulletinSpecialEventObject
						.getBulletinSpecialEventGame().getGameNumber(),
				listener).execute();

	}

	/**
	 * Picks the Odd whose id equals the bet's primary id when isFirstSet is true, otherwise its
	 * secondary id. If several match, the last one wins; with no match, nothing is sent.
	 */
	public void addRemoveOddToCouponFromSocial(BaseFragmentActivity activity, Bet bet,
			AdapterDataChangedListener listener) {
		Odd selectedOdd = null;
		SocialEvent event = bet.getEvent();
		for (Odd odd : event.getOdds()) {
			if (bet.isFirstSet() == true) {
				if (odd.getId() != null && odd.getId().equals(bet.getPrimaryOddId())) {
					selectedOdd = odd;
				}
			} else {
				if (odd.getId() != null && odd.getId().equals(bet.getSecondaryOddId())) {
					selectedOdd = odd;
				}
			}
		}
		
		if (selectedOdd != null && oddCanBeAdd(event.getType(), event.getCode(), event.getGameNumber() + "", selectedOdd.getCode())) {
			new AddRemoveOddToCouponFromSocialTask(activity, bet, listener).execute();
		}
	}

	/**
	 * Only MainView can search for follow-up bets; a null activity or any other activity type is
	 * ignored.
	 */
	private void callNextBets(BaseFragmentActivity activity, String signCode, String eventCode) {
		if (activity != null && activity instanceof MainView) {
			MainView mainView = (MainView) activity;
			mainView.searchForNextBets(signCode, eventCode);
		}
	}
	
	/**
	 * Returns true when the response carries a non-empty error map, and in that case also builds
	 * an error popup on the visible activity; callers skip all coupon changes on true.
	 */
	private boolean handleAddRemoveError(BulletinAddRemoveOddResponse response) {
		boolean hasError = false;
		if (response.getError() != null && response.getError().size() > 0) {
			hasError = true;
			final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(BaseFragmentActivity.currentVisibleActivity, CustomPopUpDialog.PopUpType.AddRemoveOddError);
			// The message is chosen in order. Code "0" with a message containing the fixed word
			// checked here shows the localized duplicate-odd text; otherwise the server message is
			// used if non-empty; otherwise subTitle is used.
			if (response.getError().get("code") != null && response.getError().get("code").equals("0") &&
					response.getError().get("message").contains("zaten")) {
				customPopUpDialog.setDescription(BaseFragmentActivity.currentVisibleActivity.getString(R.string.add_odd_dublicate_error));
			} else if (response.getError().get("message") != null && response.getError().get("message").length() > 0) {
				customPopUpDialog.setDescription(response.getError().get("message"));
			} else {
				customPopUpDialog.setDescription(response.getError().get("subTitle"));
			}
			customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
				
				@Override
				public void onClick() {
					customPopUpDialog.dismiss();
				}
			});
		}
		return hasError;
	}

	/**
	 * Sends one odd toggle for a bulletin event on a background thread, then mirrors the server's
	 * answer into the coupon map on the UI thread.
	 */
	public class AddRemoveOddToCouponFromBulletinTask extends
			AsyncTask<Void, Void, Object> {
		private BulletinEvent bulletinEvent;
		private BulletinSpecialEventObject bulletinSpecialEventObject;
		private String odd;
		private String specialGameNumber;
		private AdapterDataChangedListener listener;
		private BaseFragmentActivity activity;

		public AddRemoveOddToCouponFromBulletinTask(
				BaseFragmentActivity activity, BulletinEvent bulletinEvent, String odd,
				AdapterDataChangedListener listener) {
			this.odd = odd;
			this.bulletinEvent = bulletinEvent;
			this.listener = listener;
			this.activity = activity;
		}

		/**
		 * The special constructor takes the bulletin event from the special object and keeps the
		 * game number that keys this pick in the event's special-odd map.
		 */
		public AddRemoveOddToCouponFromBulletinTask(
				BaseFragmentActivity activity,
				BulletinSpecialEventObject bulletinSpecialEventObject,
				String odd, String specialGameNumber,
				AdapterDataChangedListener listener) {
			this.odd = odd;
			this.specialGameNumber = specialGameNumber;
			this.bulletinSpecialEventObject = bulletinSpecialEventObject;
			this.bulletinEvent = bulletinSpecialEventObject.getBulletinEvent();
			this.listener = listener;
			this.activity = activity;
		}

		/**
		 * Exceptions are returned as the result instead of thrown; onPostExecute ignores anything
		 * that is not a response, so a failed call leaves the coupon unchanged and shows nothing.
		 */
		@Override
		protected Object doInBackground(Void... arg0) {
			try {
				return ServiceApi.getInstance().addRemoveOdd(
						bulletinEvent.getCode() + "", odd, bulletinEvent.getStartDateForService());
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof BulletinAddRemoveOddResponse) {
				BulletinAddRemoveOddResponse response = (BulletinAddRemoveOddResponse) result;
				// When the server reports an error, the coupon, the count text and the listener
				// are all left untouched.
				if (!handleAddRemoveError(response)) {
					// The server's reply, not the caller, decides whether this was an add or a
					// remove, so the same request serves both directions.
					if (response.isAdd()) {
						feedCouponId = null;
						// After an add, MainView is asked for follow-up bets for this odd and
						// event code.
						callNextBets(activity, odd, bulletinEvent.getCode() + "");
						// Special events store a CouponSpecialItem under the game number key. The
						// three analytics actions differ only by where the pick came from:
						// multi-bet, next-bet or a plain bulletin.
						if (bulletinEvent.isSpecial()) {
							if(bulletinEvent.isFromMultiBet()){
								ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "AddMultiBet", "Oyun turu - odd group",
										bulletinSpecialEventObject.getBulletinSpecialEventGame().getOdds().get(
												odd).get("outcome"));
							} else if (bulletinEvent.isFromNextBet()) {
								ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "AddNextBet", "Oyun turu - odd group",
										bulletinSpecialEventObject.getBulletinSpecialEventGame().getOdds().get(
												odd).get("outcome"));
							} else {
								ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "AddBet", "Oyun turu - odd group",
										bulletinSpecialEventObject.getBulletinSpecialEventGame().getOdds().get(
												odd).get("outcome"));
							}
							// If the event is already in the coupon, the special item joins its
							// existing map; otherwise a new CouponItem is built around it and
							// stored under the event code.
							if (getCouponList().containsKey(
									bulletinEvent.getCode())) {
								CouponSpecialItem couponSpecialItem = new CouponSpecialItem();
								couponSpecialItem.setCode(bulletinEvent.getCode());
								couponSpecialItem.setOddCode(odd);
								couponSpecialItem
										.setOddOutcome(bulletinSpecialEventObject
												.getBulletinSpecialEventGame()
												.getOdds().get(odd).get(
														"outcome"));
								couponSpecialItem
								.setOddDescription(bulletinSpecialEventObject
										.getBulletinSpecialEventGame()
										.getOdds().get(odd).get(
												"description"));
								couponSpecialItem
										.setGameName(bulletinSpecialEventObject
												.getSpecialEventName());
								couponSpecialItem
										.setGameNumber(bulletinSpecialEventObject
												.getBulletinSpecialEventGame()
												.getGameNumber());
								couponSpecialItem
										.setMbc(bulletinSpecialEventObject
												.getBulletinSpecialEventGame()
												.getMbc());
								getCouponList()
										.get(bulletinEvent.getCode())
										.getSpecialSelectedOdds()
										.put(specialGameNumber,
												couponSpecialItem);

							} else {
								CouponSpecialItem couponSpecialItem = new CouponSpecialItem();
								couponSpecialItem.setCode(bulletinEvent.getCode());
								couponSpecialItem.setOddCode(odd);
								couponSpecialItem
										.setOddOutcome(bulletinSpecialEventObject
												.getBulletinSpecialEventGame()
												.getOdds().get(odd).get(
														"outcome"));
								couponSpecialItem
								.setOddDescription(bulletinSpecialEventObject
										.getBulletinSpecialEventGame()
										.getOdds().get(odd).get(
												"description"));
								couponSpecialItem
										.setGameName(bulletinSpecialEventObject
												.getSpecialEventName());
								couponSpecialItem
										.setGameNumber(bulletinSpecialEventObject
												.getBulletinSpecialEventGame()
												.getGameNumber());
								couponSpecialItem
										.setMbc(bulletinSpecialEventObject
												.getBulletinSpecialEventGame()
												.getMbc());
								// A new coupon entry copies the event's name, type, mbc and team
								// names so the coupon can be shown without the bulletin.
								CouponItem couponItem = new CouponItem();
								couponItem
										.setSpecialEventName(bulletinEvent
												.getEventName());
								couponItem.setCode(bulletinEvent.getCode());
								couponItem.getSpecialSelectedOdds().put(
										specialGameNumber, couponSpecialItem);
								couponItem.setType(bulletinEvent.getType());
								couponItem.setMbc(bulletinEvent.getMbc());
								couponItem.setHomeTeamName(bulletinEvent.getHomeTeamName());
								couponItem.setAwayTeamName(bulletinEvent.getAwayTeamName());

								getCouponList().put(bulletinEvent.getCode(),
										couponItem);
							}

						} else {

							if(bulletinEvent.isFromMultiBet()){
								ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "AddMultiBet", "Oyun turu - odd group", bulletinEvent.getOdds().get(odd));
							} else if (bulletinEvent.isFromNextBet()) {
								ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "AddNextBet", "Oyun turu - odd group", bulletinEvent.getOdds().get(odd));
							} else {
								ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "AddBet", "Oyun turu - odd group", bulletinEvent.getOdds().get(odd));
							}
							// Regular odds map the odd code to the value the event's odd map holds
							// for that code; an event already in the coupon just gains another
							// entry.
							if (getCouponList().containsKey(
									bulletinEvent.getCode())) {
								getCouponList()
										.get(bulletinEvent.getCode())
										.getSelectedOdds()
										.put(odd,
												bulletinEvent.getOdds().get(
														odd));
							} else {
								// The mbc for a new entry comes from CouponHelper using this event
								// and the chosen odd.
								int mbc = CouponHelper.calculateMbc(bulletinEvent, odd);
								CouponItem couponItem = new CouponItem();
								couponItem
										.setCode(bulletinEvent.getCode());
								couponItem.getSelectedOdds().put(odd,
										bulletinEvent.getOdds().get(odd));
								couponItem.setMbc(mbc);
								couponItem.setType(bulletinEvent.getType());
								couponItem.setHomeTeamName(bulletinEvent.getHomeTeamName());
								couponItem.setAwayTeamName(bulletinEvent.getAwayTeamName());
								couponItem.setHandicapHalf1(bulletinEvent.getS1Handicap());
								couponItem.setHandicapHalf2(bulletinEvent.getExtraHomeHandicap());
								
								// When the event's odd map has a *LIMIT* entry, it becomes the
								// entry's over/under limit; the H1 handicap is copied only when
								// present.
								if (bulletinEvent.getOdds().get("*LIMIT*") != null) {
									couponItem.setOverUnderLimit(bulletinEvent.getOdds().get("*LIMIT*"));
								}
								if (bulletinEvent.getH1Handicap() != null) {
									couponItem.setH1Handicap(bulletinEvent.getH1Handicap());
								}

								getCouponList().put(bulletinEvent.getCode(),
										couponItem);

							}
							
						}
					} else {
						// Removal does nothing to the map if the event is no longer in the coupon.
						feedCouponId = null;
						if (getCouponList().containsKey(
								bulletinEvent.getCode())) {

							if (bulletinEvent.isSpecial()) {
								ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "RemoveBet", "Oyun turu - odd group",
										bulletinSpecialEventObject.getBulletinSpecialEventGame().getOdds().get(odd).get(
												"outcome"));
								getCouponList()
										.get(bulletinEvent.getCode())
										.getSpecialSelectedOdds()
										.remove(specialGameNumber);
							} else {

								ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "RemoveBet", "Oyun turu - odd group", bulletinEvent.getOdds().get(odd));
								getCouponList()
										.get(bulletinEvent.getCode())
										.getSelectedOdds()
										.remove(odd);
								
							}

							// An event left with no regular and no special picks is dropped, so
							// containsKey on the coupon means the event still has selections.
							if (getCouponList()
									.get(bulletinEvent.getCode())
									.getSelectedOdds().size() == 0
									&& getCouponList()
											.get(bulletinEvent.getCode())
											.getSpecialSelectedOdds().size() == 0) {
								getCouponList().remove(bulletinEvent.getCode());
							}
						}

					}

					// The visible match count is refreshed only when the activity is a MainView.
					if (activity != null && activity instanceof MainView) {
						MainView mainView = (MainView) activity;
						mainView.updateCouponMatchCountText();
					}
					
					// listener is called without a null check; it receives true after an add and
					// false after a remove.
					listener.onDataChanged(response.isAdd());
				} 
			}
		}
	}

	/**
	 * Same toggle flow as the bulletin task, but for a bet shown in the social feed. The chosen
	 * odd and its handicap are resolved on the background thread, and that odd is then reused on
	 * the UI thread.
	 */
	public class AddRemoveOddToCouponFromSocialTask extends
			AsyncTask<Void, Void, Object> {
		private Bet bet;
		private Odd selectedOdd = null;
		private AdapterDataChangedListener listener;
		private BaseFragmentActivity activity;
		

		public AddRemoveOddToCouponFromSocialTask(BaseFragmentActivity activity, Bet bet,
				AdapterDataChangedListener listener) {
			this.bet = bet;

			this.listener = listener;
			this.activity = activity;
		}

		@Override
		protected Object doInBackground(Void... arg0) {
			try {
				// The handicap copied onto the chosen odd is read from the event's first odd on
				// every loop pass; a secondary odd receives it only when it is above zero.
				Double handicap = null;
				SocialEvent event = bet.getEvent();

				for (Odd odd : event.getOdds()) {
					handicap = event.getOdds().get(0).getHandicap();
					if (bet.isFirstSet() == true) {
						if (odd.getId() != null && odd.getId().equals(bet.getPrimaryOddId())) {
							selectedOdd = odd;
							selectedOdd.setHandicap(handicap);
						}
					} else {
						if (odd.getId() != null && odd.getId().equals(bet.getSecondaryOddId())) {
							selectedOdd = odd;
							if (handicap > 0) {
								selectedOdd.setHandicap(handicap);
							}
						}
					}
				}

				// If no odd matched, selectedOdd is null here; the exception thrown is returned as
				// the result, and onPostExecute ignores it.
				return ServiceApi.getInstance().addRemoveOdd(
						bet.getEvent().getCode() + "", selectedOdd.getCode(), bet.getEvent().getStartDateForService());

			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof BulletinAddRemoveOddResponse) {
				BulletinAddRemoveOddResponse response = (BulletinAddRemoveOddResponse) result;
				if (!handleAddRemoveError(response)) {
					if (response.isAdd()) {
						callNextBets(activity, selectedOdd.getCode(), bet.getEvent().getCode() + "");
						// Feed bets log a single AddFeedBet action for both special and regular
						// events, with the outcome turned into a string.
						if (bet.getEvent().getType().equals("special")) {
							
							ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "AddFeedBet", "Oyun turu - odd group", 
									selectedOdd.getOutcome() + "");
							
							// A special pick is keyed by the event's game number as a string, both
							// in an existing coupon entry and in a new one.
							if (getCouponList().containsKey(
									bet.getEvent().getCode())) {
								CouponSpecialItem couponSpecialItem = new CouponSpecialItem();
								couponSpecialItem.setCode(bet.getEvent().getCode());
								couponSpecialItem.setOddCode(selectedOdd.getCode());
								couponSpecialItem
										.setOddDescription(selectedOdd
												.getDescription());
								couponSpecialItem.setOddOutcome(selectedOdd
										.getOutcome()
										+ "");
								couponSpecialItem.setGameName(bet.getEvent()
										.getName());
								couponSpecialItem.setGameNumber(bet.getEvent()
										.getGameNumber());
								couponSpecialItem.setMbc(bet.getEvent().getMbc());
								getCouponList()
										.get(bet.getEvent().getCode())
										.getSpecialSelectedOdds()
										.put(bet.getEvent().getGameNumber()
												+ "", couponSpecialItem);

							} else {
								CouponSpecialItem couponSpecialItem = new CouponSpecialItem();
								couponSpecialItem.setCode(bet.getEvent()
										.getCode());
								couponSpecialItem.setOddCode(selectedOdd
										.getCode());
								couponSpecialItem
										.setOddDescription(selectedOdd
												.getDescription());
								couponSpecialItem.setOddOutcome(selectedOdd
										.getOutcome()
										+ "");
								couponSpecialItem.setGameName(bet.getEvent()
										.getName());
								couponSpecialItem.setMbc(bet.getEvent().getMbc());
								couponSpecialItem.setGameNumber(bet.getEvent()
										.getGameNumber());
								CouponItem couponItem = new CouponItem();
								couponItem.setCode(bet.getEvent().getCode());
								couponItem.getSpecialSelectedOdds().put(
										bet.getEvent().getGameNumber() + "",
										couponSpecialItem);
								couponItem.setType(bet.getEvent().getType());
								couponItem.setMbc(selectedOdd.getMbc());
								couponItem.setHomeTeamName(bet.getEvent().getHomeTeam());
								couponItem.setAwayTeamName(bet.getEvent().getVisitorTeam());
								

								getCouponList().put(bet.getEvent().getCode(),
										couponItem);
							}

						} else {
							
							ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "AddFeedBet", "Oyun turu - odd group", 
									selectedOdd.getOutcome() + "");
							
							if (getCouponList().containsKey(
									bet.getEvent().getCode())) {
								// Regular feed odds store the outcome turned into a string under
								// the odd code.
								getCouponList()
										.get(bet.getEvent().getCode())
										.getSelectedOdds()
										.put(selectedOdd.getCode(),
												selectedOdd.getOutcome() + "");
							} else {
								CouponItem couponItem = new CouponItem();
								couponItem.setCode(bet.getEvent().getCode());
								couponItem.getSelectedOdds().put(
										selectedOdd.getCode(),
										selectedOdd.getOutcome() + "");
								couponItem.setMbc(selectedOdd.getMbc());
								couponItem.setType(bet.getEvent().getType());
								couponItem.setHomeTeamName(bet.getEvent().getHomeTeam());
								couponItem.setAwayTeamName(bet.getEvent().getVisitorTeam());
								couponItem.setOverUnderLimit(bet.getEvent().getOverUnderLimit() + "");
								
								// H.1, H.X and H.2 put the handicap into the H1 field; any other
								// code puts it into the first-half field, while the second-half
								// field always takes the event's special handicap.
								if (selectedOdd.getCode().equals("H.1") ||
										selectedOdd.getCode().equals("H.X") ||
										selectedOdd.getCode().equals("H.2")) {
									couponItem.setH1Handicap(selectedOdd.getHandicap());	
								} else {
									couponItem.setHandicapHalf1(selectedOdd.getHandicap());
								}
								couponItem.setHandicapHalf2(bet.getEvent().getSpecialHandicap());

								getCouponList().put(bet.getEvent().getCode(),
										couponItem);
							}
							
						}

					} else {
						// RemoveBet is logged before the coupon is checked, so it is sent even
						// when the event is not in the coupon.
						ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Bet", "RemoveBet", "Oyun turu - odd group",  selectedOdd.getOutcome() + "");
						if (getCouponList().containsKey(
								bet.getEvent().getCode())) {
							// A special removal acts only when the game number key exists; either
							// branch drops the event once both of its pick maps are empty.
							if (bet.getEvent().getType().equals("special")) {
								if (getCouponList()
										.get(bet.getEvent().getCode())
										.getSpecialSelectedOdds()
										.containsKey(
												bet.getEvent().getGameNumber()
														+ "")) {
									getCouponList()
											.get(bet.getEvent().getCode())
											.getSpecialSelectedOdds()
											.remove(bet.getEvent()
													.getGameNumber() + "");
									if (getCouponList()
											.get(bet.getEvent().getCode())
											.getSelectedOdds().size() == 0
											&& getCouponList()
													.get(bet.getEvent()
															.getCode())
													.getSpecialSelectedOdds()
													.size() == 0) {
										getCouponList().remove(
												
												bet.getEvent().getCode());
									}
								}

							} else {
								getCouponList().get(bet.getEvent().getCode())
										.getSelectedOdds()
										.remove(selectedOdd.getCode());
								if (getCouponList()
										.get(bet.getEvent().getCode())
										.getSelectedOdds().size() == 0
										&& getCouponList()
												.get(bet.getEvent().getCode())
												.getSpecialSelectedOdds()
												.size() == 0) {
									getCouponList().remove(
											bet.getEvent().getCode());
								}
							}
							
						}

					}
					if (activity != null && activity instanceof MainView) {
						MainView mainView = (MainView) activity;
						mainView.updateCouponMatchCountText();
					}
					
					listener.onDataChanged(response.isAdd());
					
				} 
			} 
		}
	}


	public NextBetsResponse getNextBetResponse() {
		return nextBetResponse;
	}

	public void setNextBetResponse(NextBetsResponse nextBetResponse) {
		this.nextBetResponse = nextBetResponse;
	}

	public ArrayList<FollowMyCouponItem> getFollowMyCouponItem() {
		return followMyCouponItem;
	}

	public void setFollowMyCouponItem(ArrayList<FollowMyCouponItem> followMyCouponItem) {
		this.followMyCouponItem = followMyCouponItem;
	}

	/**
	 * Replaces any existing list with a new empty one on each call, unlike the bulletin init
	 * methods, which keep an existing list.
	 */
	public void initFollowMyCouponItem() {
		this.followMyCouponItem = new ArrayList<FollowMyCouponItem>();
	}

	public ArrayList<FollowCompletedEvent> getFollowCompletedEventList() {
		return followCompletedEventList;
	}

	public void initFollowCompletedEventList() {
		this.followCompletedEventList = new ArrayList<FollowCompletedEvent>();
	}

	public ArrayList<FollowLiveMatch> getFollowLiveMatchList() {
		return followLiveMatchList;
	}

	public void initFollowLiveMatchList() {
		this.followLiveMatchList = new ArrayList<FollowLiveMatch>();
	}

	public FollowServiceTask getFollowServiceTask() {
		return followServiceTask;
	}

	public void setFollowServiceTask(FollowServiceTask followServiceTask) {
		this.followServiceTask = followServiceTask;
	}

    public Map<String, String> getStarMatchesCache() {
        return starMatchesCache;
    }

    public void setStarMatchesCache(Map<String, String> starMatchesCache) {
        this.starMatchesCache = starMatchesCache;
    }

    public NotificationServiceTask getNotificationServiceTask() {
        return notificationServiceTask;
    }

    public void setNotificationServiceTask(NotificationServiceTask notificationServiceTask) {
        this.notificationServiceTask = notificationServiceTask;
    }

    public static boolean isShowExtraIdentity() {
        return showExtraIdentity;
    }

    public static void setShowExtraIdentity(boolean showExtraIdentity) {
        ObleliaApplication.showExtraIdentity = showExtraIdentity;
    }
	
    /**
     * On success it copies the per-sport counts into the static fields on the UI thread; failures
     * are returned as exceptions and ignored, so the counts keep their previous values.
     */
    private class GetEventCountTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected Object doInBackground(Void... arg0) {
			try {
				return ServiceApi.getInstance().getEventCounts();
			} catch (Exception e) {
				return e;
			}
		}
		
		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof GetEventCountResponse) {
				GetEventCountResponse response = (GetEventCountResponse) result;
				footballEventsNum = response.getFootball();
				basketballEventsNum = response.getBasketball();
				handballEventsNum = response.getHandball();
				volleyballEventsNum = response.getVolleyball();
				motorSportsEventsNum = response.getMotorsports();
				tennisEventsNum = response.getTennis();
				athleticsEventsNum = response.getAthletics();
				billiardEventsNum = response.getBilliard();
				specialEventsNum = response.getSpecial();
			} 
		}
		
    }
	
	/**
	 * Runs on a background thread, rechecks the stored id, and registers with the fixed sender id
	 * only while it is still empty; the task itself returns nothing, so the new id is not
	 * delivered through it.
	 */
	class GCMRegistrationTask extends AsyncTask<Boolean, Void, Void> {

		@Override
		protected Void doInBackground(Boolean... arg0) {
			if (GCMRegistrar.getRegistrationId(getApplicationContext()).equals(
					"")) {
				GCMRegistrar.register(getApplicationContext(),
						Constants.SENDER_ID);
			}
			return null;
		}
	}
}
