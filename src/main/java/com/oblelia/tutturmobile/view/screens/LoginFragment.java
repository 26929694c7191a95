/*
 * Runs the login screen: it wires the views and the host activity's navigation bar, checks the
 * typed username and password, and sends the login request on a background AsyncTask. Validation
 * failures and server failures both go through showServerResponseError, which counts failed
 * attempts and, after enough of them, reveals the live help panel. On success, onPostExecute
 * stores the response in the application's user state, saves the credentials if the checkbox is
 * ticked, leaves a Message in MainView's static field, and opens MainView while finishing this
 * activity. WebServiceState is shared between the click handlers and the task, so only one login
 * request runs at a time.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.AnimationHelper;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuListItem;
import com.oblelia.tutturmobile.service.OperationResultEnums;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomCheckBox;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class LoginFragment extends BaseFragment{

	private CustomButton loginButton;	
	private CustomButton registerButton;
	private CustomTextView forgotPassText;
	private CustomButton navigationBarLoginButton;
	private CustomEditText usernameText;
	private CustomEditText passwordText;
	private CustomTextView loginWarningText;
	private RelativeLayout loginWarningPanel;
	private RelativeLayout liveHelpPanel;
	private RelativeLayout loginViewBasePanel;
	private CustomButton liveHelpButtonYes;
	private CustomButton liveHelpButtonNo;
	private CustomCheckBox rememberMe;
	private String userName, password;
	private int lastSelectedItemId;
	/**
	 * Intent extra keys read from the hosting activity's intent: whether to open a page after
	 * login and which page ID to pass on.
	 */
	public static String OPEN_PAGE_AFTER_LOGIN = "openPageAfterLogin";
	public static String PAGE_ID_AFTER_LOGIN = "pageID";
	public static String MESSENGER_KEY = "messenger";
	private boolean openPageAfterLogin = false;
	//Failed login attempt count, Live Help Panel is shown once this count is bigger than 2
	private int liveHelpShowStateCount = 0;
	
	/**
	 * Only compared for equality with WebServiceState; the numbers themselves carry no meaning in
	 * this class.
	 */
	private static int WEB_SERVICE_IDLE = 40000; 
	private static int LOGIN_TASK_ACTIVE = 40001; 
	
	/**
	 * Set to LOGIN_TASK_ACTIVE in onPreExecute and back to WEB_SERVICE_IDLE in onPostExecute;
	 * startLoginProcess starts a task only while it is idle.
	 */
	private int WebServiceState;
	
	
	@Override
	protected int setResourceID() {
		return R.layout.login_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		// initializeScreen runs first because it needs getView() to look up every child view
		// before any listener can fire.
		initializeScreen();
		openPageAfterLogin = getBaseActivity().getIntent().getBooleanExtra(OPEN_PAGE_AFTER_LOGIN, false);
		WebServiceState = WEB_SERVICE_IDLE; 
	}
	
	private void initializeScreen() {
		initializeTabBar(false);
		registerButton = (CustomButton) getView().findViewById(R.id.registerButton);
		forgotPassText = (CustomTextView) getView().findViewById(R.id.forgotPasswordText);
		loginButton = (CustomButton) getView().findViewById(R.id.loginButton);
		rememberMe = (CustomCheckBox) getView().findViewById(R.id.remindMeCheckBox);
		usernameText = (CustomEditText) getView().findViewById(R.id.editUserName);
		passwordText = (CustomEditText) getView().findViewById(R.id.editPassword);
		liveHelpPanel = (RelativeLayout) getView().findViewById(R.id.liveHelpPanel);
		loginViewBasePanel = (RelativeLayout) getView().findViewById(R.id.loginViewBasePanel);
		liveHelpButtonNo = (CustomButton) getView().findViewById(R.id.liveHelpButtonNo);
		liveHelpButtonYes = (CustomButton) getView().findViewById(R.id.liveHelpButtonYes);
		loginWarningPanel = (RelativeLayout) getView().findViewById(R.id.loginWarningPanel);
		loginWarningText = (CustomTextView) getView().findViewById(R.id.loginWarningText);
		// Passes the same true flag as the Yes/No handlers that dismiss the panel, with 1 as the
		// last argument instead of 100.
		AnimationHelper.animateLiveHelpPanel(liveHelpPanel, loginViewBasePanel, true, 1);
		rememberMe.setChecked(true);
		
		registerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RegisterFragment registerFragment = new RegisterFragment();
				getBaseActivity().startFragment(registerFragment, false, true);
			}
		});
		forgotPassText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
				getBaseActivity().startFragment(forgotPasswordFragment, false, true);
			}
		});	
				
		loginButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startLoginProcess();
			}
		});
		
		rememberMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			}
		});
		
		liveHelpButtonYes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AnimationHelper.animateLiveHelpPanel(liveHelpPanel, loginViewBasePanel, true, 100);
				liveHelpPanel.setVisibility(View.INVISIBLE);
				
				Intent openLiveChat = new Intent(getBaseActivity(), LiveChatView.class);
				
				// PATH_FROM is sent as false here; LiveChatView reads it.
				openLiveChat.putExtra(LiveChatView.PATH_FROM, false);		
				
				// REORDER_TO_FRONT brings an existing LiveChatView instance forward instead of
				// stacking a new one.
				openLiveChat.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);			
					
				getBaseActivity().startActivity(openLiveChat);
				
					
				getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
			}
		});
		
		liveHelpButtonNo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AnimationHelper.animateLiveHelpPanel(liveHelpPanel, loginViewBasePanel, true, 100);
				liveHelpPanel.setVisibility(View.INVISIBLE);
			}
		});
		
	}
	
	/**
	 * The animate argument is not read; the bar gets its images, listeners and title on both first
	 * creation and resume.
	 */
	private void initializeTabBar(boolean animate) {
		((AuthenticationView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_close_button);
		((AuthenticationView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			
			@Override
			public void onLeftItemClick() {
				// The "fromLanding" extra decides the close target: LandingView when true,
				// MainView otherwise. In both cases this activity is finished.
				if(getBaseActivity().getIntent().getBooleanExtra("fromLanding", false) == true){
					Intent openMainActivity = new Intent(getBaseActivity(),LandingView.class);					
					openMainActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(openMainActivity);
					getBaseActivity().finish();
				} else {
					Intent openMainActivity = new Intent(getBaseActivity(),MainView.class);					
					openMainActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(openMainActivity);
					getBaseActivity().finish();
				}
			}
		});
		
		((AuthenticationView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_login_button);
		((AuthenticationView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new CustomNavigationBar.RightNavigationItemClickListener() {
			
			@Override
			public void onRightItemClick() {
				startLoginProcess();
			}
		});
		
		((AuthenticationView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.login));
		
	}
	
	/**
	 * Both fields are trimmed, so input made only of spaces counts as empty. The prepared
	 * exception carries the NON_AUTHORATIVE_INFORMATION code so that showServerResponseError shows
	 * the "check inputs" warning for empty fields, just as it does for that server code.
	 */
	private void startLoginProcess() {
		
		userName = usernameText.getText().toString().trim();
		password = passwordText.getText().toString().trim();
		ServiceFailException exception = new ServiceFailException();
		exception.setResponseCode(OperationResultEnums.NON_AUTHORATIVE_INFORMATION.getResultCode());
		if(userName == null || userName.length() == 0) {
			showServerResponseError(exception);
			usernameText.setError(getActivity().getString(R.string.login_username_field_empty_error_text));
			// liveHelpPanelShowState also runs inside showServerResponseError, so an empty field
			// adds 2 to the counter. The first empty submit takes it from 0 to 2; the second takes
			// it to 3, which shows the panel.
			liveHelpPanelShowState();
		} else {
			usernameText.setError(null);	
			if(password == null || password.length() == 0) {
				showServerResponseError(exception);
				passwordText.setError(getActivity().getString(R.string.login_password_field_empty_error_text));
				liveHelpPanelShowState();
			} else {
				passwordText.setError(null);
				
				// onPreExecute runs on the UI thread inside execute(), so the state flips to
				// active before another click can reach this check. Repeated taps during a request
				// are ignored.
				if(WebServiceState == WEB_SERVICE_IDLE){
					new AsyncLoginTask().execute(userName, password);
				}							
			}
		}
	}
	
	public class AsyncLoginTask extends AsyncTask<String, Void, Object> {
		
		
		@Override
		protected void onPreExecute() {
			WebServiceState = LOGIN_TASK_ACTIVE;
		}
		
		/**
		 * No exception escapes. Any failure is returned as the result, so onPostExecute can tell
		 * failures from success by type alone.
		 */
		@Override
		protected Object doInBackground(String... params) {
			try {
				// The application's registration ID is sent with the username and password.
				LoginResponse loginResponse = ServiceApi.getInstance().loginRequest(params[0], params[1], ObleliaApplication.getInstance().getRegisterationId());		
				return loginResponse;
			}catch (Exception e) {
				return e;
			}			
		}

		@Override
		protected void onPostExecute(Object result) {
			// Reset first, so the user can retry after any outcome, including an error.
			WebServiceState = WEB_SERVICE_IDLE; 
			// The ServiceFailException test comes before the general Exception test, so its
			// response code goes to showServerResponseError rather than handleError.
			if(result instanceof ServiceFailException) {				
				showServerResponseError((ServiceFailException) result);
			} else if(result instanceof Exception) {
				Exception error = (Exception) result;
				handleError(error);
			} else if(result instanceof LoginResponse){				
				// The activity is checked only on the success path, because this path needs it for
				// preferences, analytics and navigation.
				if(getActivity() == null || getBaseActivity() == null){
					return;
				}
				SlidingMenuListItem.lastSelectedItemId = lastSelectedItemId;
				LoginResponse loginResponse = (LoginResponse) result;
				// The user state is filled and marked authenticated before callServicesNeedLogin
				// runs.
				ObleliaApplication.getInstance().getUserState().setLoginResponse(loginResponse);
				ObleliaApplication.getInstance().getUserState().setAuthenticated(true);
				ObleliaApplication.getInstance().callServicesNeedLogin();
				// The event label comes from getPageName, which is an empty string when no known
				// page ID was passed.
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Logistration", getPageName(), null, null);
				ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().setSettings(loginResponse.getPlayer().getSettings());
				
				
				// If the box is unchecked, nothing is written, and any previously stored values
				// stay. When checked, both values go to a private preferences file under USERNAME
				// and PASSWORD.
				if(rememberMe.isChecked()) {
					SharedPreferences pref = getActivity().getApplicationContext().getSharedPreferences("com.oblelia.tutturmobile.rememberme", android.content.Context.MODE_PRIVATE); 
				    SharedPreferences.Editor editor = pref.edit();
				    editor.putString("USERNAME", userName).commit();
				    editor.putString("PASSWORD", password).commit();
				}
					
				if(openPageAfterLogin) {
					
					// MainView picks up this static Message. The page ID goes under key "500001",
					// or -1 if the intent had no PAGE_ID_AFTER_LOGIN extra.
					Message getMessage = Message.obtain();
					getMessage.what = 500000;
					Bundle bundle = new Bundle(1);
					bundle.putInt("500001", getBaseActivity().getIntent().getIntExtra(PAGE_ID_AFTER_LOGIN, -1));
        			getMessage.setData(bundle);
        			MainView.mainViewHandlerMessage = getMessage;
				} 
				else {
					Message getMessage = Message.obtain();
					getMessage.what = 20002;
					MainView.mainViewHandlerMessage = getMessage;
				}
				
				// REORDER_TO_FRONT reuses a running MainView, and finish() removes this
				// authentication activity from the back stack.
				Intent openMainActivity = new Intent(getBaseActivity(),MainView.class);
				openMainActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(openMainActivity);
				getBaseActivity().finish();
			}
		}
	}
	
	
	/**
	 * Counts one failed attempt. Once the count passes 2, it shows and animates the help panel and
	 * sets the counter to -1. That stops further counting, so the panel appears at most once for
	 * each fragment instance.
	 */
	private void liveHelpPanelShowState() {
		if(liveHelpShowStateCount >= 0) {
			liveHelpShowStateCount++;
			if(liveHelpShowStateCount > 2) {
				liveHelpPanel.setVisibility(View.VISIBLE);
				// The username error is cleared while the panel is shown.
				usernameText.setError(null);
				AnimationHelper.animateLiveHelpPanel(liveHelpPanel, loginViewBasePanel, false, 100);
				liveHelpShowStateCount = -1;
			}
		}
	}
	
	/**
	 * Every call counts as a failed attempt, whatever the code. The warning text and background
	 * change only when the code equals NON_AUTHORATIVE_INFORMATION's result code; a null response
	 * or null code only counts.
	 */
	public void showServerResponseError(ServiceFailException response) {
		liveHelpPanelShowState();
		if(response != null && response.getResponseCode() != null && response.getResponseCode().equals(OperationResultEnums.NON_AUTHORATIVE_INFORMATION.getResultCode())){
			loginWarningText.setText(getResources().getString(R.string.login_failed_check_inputs));
			loginWarningPanel.setBackgroundResource(R.drawable.hata_ust);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}


	@Override
	protected void onFragmentBeingDestroed() {
	}

	/**
	 * Reapplies the navigation bar images, listeners and title when this fragment resumes, because
	 * the bar belongs to the hosting activity.
	 */
	@Override
	protected void onResumeFragment() {		
		initializeTabBar(true);
	}
	
	/**
	 * Maps the PAGE_ID_AFTER_LOGIN extra to a title string for analytics. A missing extra (-1) or
	 * an unlisted ID returns an empty string; for example, ID 5 returns the popular title.
	 */
	private String getPageName() {
		String pageName = "";
		switch(getBaseActivity().getIntent().getIntExtra(PAGE_ID_AFTER_LOGIN, -1)){
			
			case 2:
				pageName = getBaseActivity().getString(R.string.title_social_friend);
				break;
			case 4:
				pageName = getBaseActivity().getString(R.string.title_social_hero);
				break;
			case 5:
				pageName = getBaseActivity().getString(R.string.title_popular);
				break;
			case 7:
				pageName = getBaseActivity().getString(R.string.rozetliler);
				break;
			case 8:
				pageName = getBaseActivity().getString(R.string.title_bestof_heroes);
				break;
			case 9:
				pageName = getBaseActivity().getString(R.string.title_bestof_highestoddsum);
				break;
			case 10:
				pageName = getBaseActivity().getString(R.string.title_bestof_bestcoupons);
				break;
			case 11:
				pageName = getBaseActivity().getString(R.string.title_bestof_bestbetwinratio);
				break;
			case 30004:
				pageName = getBaseActivity().getString(R.string.title_profile);
				break;
			default:
				break;
			
		}		
		return pageName;
	}
}
