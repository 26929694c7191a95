/*
 * Startup screen that checks connectivity, logs in silently with remembered credentials, preloads
 * a social feed, then routes either to LandingView or to the target named by a "deepLink" intent
 * extra. Control runs onCreate → callLoginService → AsyncLoginTask (only when credentials are
 * stored) → callPopularService or callEditorService, whose finish callbacks open LandingView or
 * call RedirectDepplink. Deep-link handling slices the link with getDeepLink and the substring
 * helpers, may run SingleFeedTask or the bulletin tasks, and hands results on through
 * ObleliaApplication fields and MainView's static message. Feed and login failures and deep-link
 * parse errors end at LandingView.
 */
package com.oblelia.tutturmobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.BulletinFilterAndSortTask;
import com.oblelia.tutturmobile.helpers.BulletinServiceTask;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.BulletinSpecialEventGame;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.service.call.SocialResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.AuthenticationView;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;
import com.oblelia.tutturmobile.view.screens.LandingView;
import com.oblelia.tutturmobile.view.screens.LoginFragment;
import com.oblelia.tutturmobile.view.screens.MainView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class SplashScreen extends FragmentActivity {
	
	private CustomTextView splashBottomBox;
	/**
	 * Built with four frames of 100 ms each and set to loop; it is only started when a network is
	 * present.
	 */
	private AnimationDrawable dotsAnimation;
	/**
	 * Replaced by a new helper on every feed call, so only the latest request is referenced.
	 */
	private SocialFeedServiceHelper socialFeedServiceHelper;
	/**
	 * Filled by checkUserLoggedIn and read by callLoginService right after, so that check must run
	 * first.
	 */
	private String username;
	private String password;
	private ArrayList<Integer> specialInfo = new ArrayList<Integer>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);

		dotsAnimation = new AnimationDrawable();
		dotsAnimation.addFrame(getResources().getDrawable(R.drawable.loading_1),100);
		dotsAnimation.addFrame(getResources().getDrawable(R.drawable.loading_2),100);
		dotsAnimation.addFrame(getResources().getDrawable(R.drawable.loading_3),100);
		dotsAnimation.addFrame(getResources().getDrawable(R.drawable.loading_4),100);
		dotsAnimation.setOneShot(false);

		
		// Without an active connection no login or feed call is made; the dialog cannot be
		// cancelled, so Close, which finishes the activity, is the only way out.
		if(!checkNetworkConnection()){
			AlertDialog aler = new AlertDialog.Builder(SplashScreen.this)
			.setMessage(R.string.no_internet_connection)
			.setCancelable(false)
			.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					SplashScreen.this.finish();
				}
			})
			.create();
			aler.show();	
		} else{
			ImageView dotsImage = (ImageView)findViewById(R.id.dotsImage);
			splashBottomBox = (CustomTextView)findViewById(R.id.splashBottomBox);

			dotsImage.setBackgroundDrawable(dotsAnimation);
			dotsAnimation.start();

			callLoginService();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * True only when an active network exists and reports itself connected; a null NetworkInfo, as
	 * with airplane mode, gives false.
	 */
	public boolean checkNetworkConnection() {
		ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();

		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Loads the anonymous-path feed with both numeric arguments set to 5; the result itself is not
	 * used, only the fact that the call ended decides where to go next.
	 */
	private void callEditorService(){
		socialFeedServiceHelper = new SocialFeedServiceHelper(SocialFeedServiceHelper.SocialFeedType.editor);
		socialFeedServiceHelper.callServiceTask(null, SocialFeedServiceHelper.SocialFeedType.editor.name(), 5, 5,null,null, new SocialFeedServiceHelper.SocialFeedServiceListener() {
			public void onServiceStarted() {	}	
			public void onServiceFinished(SocialResponse socialResponse) {
				if(getDeepLink().equals("")){
					Intent intent = new Intent(SplashScreen.this, LandingView.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					SplashScreen.this.finish();
				}else{
					// Only exceptions thrown synchronously by RedirectDepplink land here, such as
					// a link too short for the substring offsets; failures inside its async tasks
					// are handled in those tasks.
					try{
						RedirectDepplink();
					}catch (Exception ex){
						goMainScreen();
					}
				}
			}
			public void onServiceFailed() {
				Intent intent = new Intent(SplashScreen.this, LandingView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				SplashScreen.this.finish();
			}
		});
	}

	/**
	 * Despite the name it opens LandingView, closes the splash and shows the redirect error toast
	 * through the application context, which outlives this finished activity.
	 */
	private void goMainScreen(){
		Intent intent = new Intent(SplashScreen.this, LandingView.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		SplashScreen.this.finish();
		Toast.makeText(getApplicationContext(), getString(R.string.error_redirect), Toast.LENGTH_LONG).show();

	}

	/**
	 * The message is stored in MainView's static field before startActivity, so it is already in
	 * place when MainView starts.
	 */
	private void goDeepLinkScreen(int fragIdentifier){

		Message message = Message.obtain();
		Bundle bn = new Bundle(1);
		Intent intent = new Intent(SplashScreen.this, MainView.class);
		message.what = 500000;
		bn.putInt("500001", fragIdentifier);
		message.setData(bn);
		MainView.mainViewHandlerMessage = message; 
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// Profile links also carry the profile id, taken from character offset 20 of the link to
		// its end.
		if(fragIdentifier == 37 )
			intent.putExtra("profileId", getProfileId(20));
		startActivity(intent);
	}
	
	/**
	 * Passes the incoming "liveChat" flag through unchanged and asks the login screen to open the
	 * given page id once login succeeds.
	 */
	private void goAuthenticationViewFragment(int pageIdAfterLogin){

		Intent intent = new Intent(SplashScreen.this, AuthenticationView.class);
		intent.putExtra("liveChat", getIntent().getBooleanExtra("liveChat", false));
		intent.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
		intent.putExtra("fromLanding", true);
		intent.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, pageIdAfterLogin);
		startActivity(intent);
	}

	/**
	 * Used only after a successful silent login; apart from the feed type its callbacks match
	 * callEditorService.
	 */
	private void callPopularService(){
		socialFeedServiceHelper = new SocialFeedServiceHelper(SocialFeedServiceHelper.SocialFeedType.popular);
		socialFeedServiceHelper.callServiceTask(null, SocialFeedServiceHelper.SocialFeedType.popular.name(), 5, 5,null,null, new SocialFeedServiceHelper.SocialFeedServiceListener() {
			public void onServiceStarted() {	}	
			public void onServiceFinished(SocialResponse socialResponse) {
				if(getDeepLink().equals("")){
					Intent intent = new Intent(SplashScreen.this, LandingView.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					SplashScreen.this.finish();
				}else{
					try{
						RedirectDepplink();
					}catch (Exception ex){
						goMainScreen();
					}
				}
			}
			public void onServiceFailed() {
				Intent intent = new Intent(SplashScreen.this, LandingView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				SplashScreen.this.finish();
			}
		});
	}

	private void callLoginService(){
		if(checkUserLoggedIn()){
			AsyncLoginTask asyncLoginTask = new AsyncLoginTask();
			asyncLoginTask.execute(username,password);
		}else{
			callEditorService();
		}
	}

	//check if user Logged In before
	private boolean checkUserLoggedIn(){

		SharedPreferences prefs = getApplicationContext().getSharedPreferences("com.oblelia.tutturmobile.rememberme", 0);//0 indicates private preference file
		username =prefs.getString("USERNAME", "");
		password = prefs.getString("PASSWORD", "");

		// An empty username or password counts as logged out, so the login call is skipped and the
		// editor feed loads instead.
		if(username==null || password==null || username.equals("") || password.equals("")){
			return false;
		}else{
			return true;
		}
	}

	//async task for login
	public class AsyncLoginTask extends AsyncTask<String, Void, Object> {
		/**
		 * Any exception is returned as the result instead of thrown, so onPostExecute can pick the
		 * next step on the UI thread.
		 */
		@Override
		protected Object doInBackground(String... loginInfo) {
			try {
				LoginResponse result = ServiceApi.getInstance().loginRequest(loginInfo[0], loginInfo[1], ObleliaApplication.getInstance().getRegisterationId());
				return result;
			} catch (Exception e) {
				return e;
			}
		}
		@Override
		protected void onPostExecute(Object result) {
			// Service and other exceptions are handled the same way: fall back to the anonymous
			// editor feed.
			if(result instanceof ServiceFailException){
				callEditorService();
			}
			else if(result instanceof Exception)
			{
				callEditorService();
			}
			else if (result instanceof LoginResponse){
				LoginResponse response = (LoginResponse) result;
				// The user state is filled before callServicesNeedLogin and before any deep-link
				// check, which later tests isAuthenticated.
				if(response != null && response.isLoggedIn()){
					//store login state in the shared application object
					ObleliaApplication.getInstance().getUserState().setLoginResponse(response);
					ObleliaApplication.getInstance().getUserState().setAuthenticated(true);
					ObleliaApplication.getInstance().callServicesNeedLogin();
					//call Popular
					callPopularService();
				}else{
					//call editor
					callEditorService();
				}
			}

		}
	}

	/**
	 * Returns "" when there are no extras or no "deepLink" string, so callers can compare with
	 * equals without a null check.
	 */
	private String getDeepLink(){
		String deepLinkString ="";
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			deepLinkString = "";
		} else {
			// Every call also copies the link into ObleliaApplication.deeplink.
			deepLinkString = extras.getString("deepLink");
			ObleliaApplication.getInstance().deeplink = deepLinkString;
			if (deepLinkString == null) {
				deepLinkString = "";
			}
		}
		return deepLinkString;
	}
	private void RedirectDepplink(){
		ObleliaApplication.getInstance().BulletinDeepLink = getDeepLink();
		// The three bulletin links share one fixed MainView message; the exact link is left in
		// BulletinDeepLink, set just above.
		if(getDeepLink().equals("tutturapp://bulletin/football")||getDeepLink().equals("tutturapp://bulletin/basketball")||getDeepLink().equals("tutturapp://bulletin/special")){
			Message message = Message.obtain();
			Bundle bn = new Bundle(1);
			Intent intent = new Intent(SplashScreen.this, MainView.class);
			message.what = 500000;
			bn.putInt("500001", 30001);
			message.setData(bn);
			MainView.mainViewHandlerMessage = message; 
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
		} else{
			// Single-event links are matched by substring first, so their bulletin type and screen
			// id come from the sport segment.
			if(getDeepLink().contains("singleevent"))
			{
				if(getDeepLink().contains("tutturapp://singleevent/football/")){
					callBulletinService(Enums.BulletinType.Football_MR, 34);
				}else if(getDeepLink().contains("tutturapp://singleevent/basketball/")){
					callBulletinService(Enums.BulletinType.Basketball_MR , 35);
				}else if(getDeepLink().contains("tutturapp://singleevent/special/"))
					callBulletinService(Enums.BulletinType.Special , 36);

			}else if (getDeepLink().equals("tutturapp://popular")){
				// Logged-in users go straight to the screen; others go to login with that screen
				// queued for afterwards.
				if(ObleliaApplication.getInstance().getUserState().isAuthenticated())
					goDeepLinkScreen(5);
				else
				goAuthenticationViewFragment(5);
			}else if(getDeepLink().equals("tutturapp://register")){
				if(ObleliaApplication.getInstance().getUserState().isAuthenticated())
					goDeepLinkScreen(5);
				else{
					Intent intent = new Intent(SplashScreen.this, AuthenticationView.class);
					intent.putExtra("isRegister",true);
					startActivity(intent);
				}
			}else if(getDeepLink().equals("tutturapp://kingsofbets")){
				if(ObleliaApplication.getInstance().getUserState().isAuthenticated())
					goDeepLinkScreen(4);
				else
					goAuthenticationViewFragment(4);
			}else if (getDeepLink().contains("tutturapp://profile/"))
			{
				// The profile id is stored before branching so it is also available if the user
				// must log in first.
				ObleliaApplication.getInstance().profileId = getProfileId(20);
				if(ObleliaApplication.getInstance().getUserState().isAuthenticated())
					goDeepLinkScreen(37);
				else
					goAuthenticationViewFragment(37);
			}else if(getDeepLink().contains("tutturapp://singlefeed/")){
				SingleFeedTask singleFeedTask = new SingleFeedTask();
				singleFeedTask.execute();
			}
			else{
				goMainScreen();
			}
		}
	}
	private class SingleFeedTask extends AsyncTask<Void, Void, Object> {

		/**
		 * Read when the task is constructed on the UI thread: the link from offset 23 to its end.
		 */
		private String fid = getProfileId(23);

		@Override
		protected Object doInBackground(Void... params) {
			try {
				Object singleFeed = ServiceApi.getInstance().singleFeed(fid);
				return singleFeed;
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof SocialResponse) {
				SocialResponse socialResponse = (SocialResponse)result;
				// Missing players, missing feeds or an empty feed list all count as failure and
				// send the user to LandingView.
				if(socialResponse.getPlayers() == null || socialResponse.getFeeds() == null || socialResponse.getFeeds().isEmpty()){
					goMainScreen();
				}else{
					// Only the first feed is kept, and its players are merged into the shared
					// player list for the next screen.
					ObleliaApplication.getInstance().socialFeed = (SocialFeed) socialResponse.getFeeds().get(0);
					ObleliaApplication.getInstance().getPlayerList().putAll(socialResponse.getPlayers());
					if(ObleliaApplication.getInstance().getUserState().isAuthenticated())
						goDeepLinkScreen(38);
					else
						goAuthenticationViewFragment(38);
				}
			}else {
				goMainScreen();
			}
		}
	}


	/**
	 * All non-digit runs are removed and the digits joined, so a link ending "football/1234"
	 * yields 1234; a link with no digits, or too many, makes parseInt throw.
	 */
	private int getCode(){
		int code =0 ;
		String deepLink = getDeepLink();
		code=Integer.parseInt(deepLink.replaceAll("[^0-9]+"," ".trim()));
		return code;
	}

	/**
	 * The part of the link after offset 32 is split on "/"; callers read field 0 as the event
	 * code, 1 as a yyyy-MM-dd day and 2 as the game number, so a suffix "812/D/3" gives
	 * ["812","D","3"].
	 */
	private String[] getSpecialInfo(){

		String str = getDeepLink().substring(32, getDeepLink().length());
		String[] myString =str.split("/");//split the string
		return myString;
	}

	/**
	 * Returns the link from index to its end; for a 25-character link, index 20 gives the last 5
	 * characters, and a shorter link than index throws.
	 */
	private String getProfileId(int index){
		String profileId = getDeepLink().substring(index, getDeepLink().length());
		return profileId;
	}

	/**
	 * The zone is fixed at GMT+4 whatever the device zone is, so an instant at 21:00 UTC falls on
	 * the next calendar day.
	 */
	private String getDate(long dateLong){
		Date date = new Date(dateLong);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+4")); 
		String dateStr = dateFormat.format(date);
		return dateStr;
	}

	/**
	 * First loads the bulletin of the given type, then sorts it by date, then looks for the event
	 * named in the deep link before opening fragIdentifier.
	 */
	private void callBulletinService(final Enums.BulletinType bulletinType, final int fragIdentifier){
		BulletinServiceTask bulletinServiceTask = new BulletinServiceTask(bulletinType){	

			public void onServiceStarted() {	}	
			public void onServiceFinished(final Enums.BulletinType bulletinType) {
				// The loading dialog is closed before the sort task starts.
				LoadingProgress.dismissDialog();

				BulletinFilterAndSortTask bulletinFilterAndSortTask =  new BulletinFilterAndSortTask(SplashScreen.this, bulletinType , Enums.BulletinOrderType.Date, null, null, null){

					public void onTaskStarted() {

					}

					public void onTaskFinished(ArrayList<BulletinEvent> bulletinEvents) {
						boolean isCodeTrue = false;
						try{
							if(bulletinType == Enums.BulletinType.Special){
								BulletinFragment bulletinFragment = new BulletinFragment();
								ArrayList<BulletinSpecialEventObject> bulletinSpecialEventObjects=bulletinFragment.convertToSpecialEventObject(bulletinEvents);
								// The loop does not stop on a match, so when several events match
								// the last one is kept.
								for (int i = 0; i < bulletinSpecialEventObjects.size(); i++) {
									BulletinSpecialEventGame bulletinSpecialEventGame = bulletinSpecialEventObjects.get(i).getBulletinSpecialEventGame();
									if(bulletinSpecialEventObjects.get(i).getBulletinEvent().getCode() == Integer.parseInt(getSpecialInfo()[0]) && bulletinSpecialEventGame.getGameNumber() == Integer.parseInt(getSpecialInfo()[2]) && getDate(bulletinSpecialEventGame.getGameStartDate()).equals(getSpecialInfo()[1])){
										ObleliaApplication.getInstance().bulletinSpecialEvent = bulletinSpecialEventObjects.get(i);
										isCodeTrue = true;
									}
								}
							}else{
								for (int i = 0; i <bulletinEvents.size(); i++) {
									if( bulletinEvents.get(i).getCode() == getCode()){
										ObleliaApplication.getInstance().bulletinEvent = bulletinEvents.get(i);
										isCodeTrue = true;
									}
								}	
							}

							// No match sends the user to LandingView; any exception thrown during
							// the search, such as a failed parse, does the same through the catch
							// below.
							if(!isCodeTrue){
								goMainScreen();
							} else{
								goDeepLinkScreen(fragIdentifier);
							}
						}catch (Exception e) {
							goMainScreen();
						}
					}
				};
				bulletinFilterAndSortTask.execute();
			}

		};
		bulletinServiceTask.executeTask();
	}
}
