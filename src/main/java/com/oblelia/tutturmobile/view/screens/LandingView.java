/*
 * Shows the home screen: six tiles that lead into the main screen, a date line that updates each
 * minute and, for a signed-in user, a formatted balance. onCreate binds the tiles and starts the
 * updater check. If the user is already authenticated, it also starts a background loop that runs
 * GetStatusTask on the UI thread every 60 seconds; that task stores the fresh login response in
 * the application's user state and calls setBalanceState. onResume starts the clock receiver and
 * redraws the balance, onPause unregisters the receiver, and onDestroy interrupts the balance
 * loop. A tile hands its target page to the main screen through the static
 * MainView.mainViewHandlerMessage before starting it. For a guest on any tile except the bulletin,
 * it instead opens the authentication screen with that page id to open after login.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.Constants;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import tr.com.turkcellteknoloji.turkcellupdater.UpdaterDialogManager;

public class LandingView extends FragmentActivity implements UpdaterDialogManager.UpdaterUiListener {
	private RelativeLayout bestofButton;
	private RelativeLayout bulletinButton;
	private RelativeLayout couponButton;
	private RelativeLayout popularButton;
	private RelativeLayout liveButton;
	private RelativeLayout resultsButton;
	private CustomTextView dateText;
    private CustomTextView balanceText;
    /**
     * Built by startTimeListener on each resume and set back to null once unregistered in onPause.
     */
    private BroadcastReceiver timeUpdater;
    /**
     * Only created when the user is authenticated in onCreate; otherwise it stays null, which
     * onDestroy checks.
     */
    private Thread balanceThread;
    /**
     * Values held in WebServiceState: GetStatusTask sets GET_STATUS_TASK before it runs and
     * WEB_SERVICE_IDLE when it finishes.
     */
    private static int WEB_SERVICE_IDLE = 40000;
	private static int ACTIVATE_MOBILE_NUMBER_TASK = 40001;
	private static int RESEND_ACTIVATION_CODE_TASK = 40002;
	private static int GET_STATUS_TASK = 40003;
	private int WebServiceState;
	private Message pendingMessage = new Message();
    private String AnalyticsCategory = "RedirectFromLandingPage";
    /**
     * Gives day, full month name in the Turkish locale and 24-hour time; SimpleDateFormat is not
     * thread-safe, and here it is only used on the UI thread, from onResume and the receiver's
     * onReceive.
     */
    private final SimpleDateFormat currentTime = new SimpleDateFormat("dd MMMM HH:mm", new Locale("tr"));

	/**
	 * A new updater manager is made on each call, which is once per onCreate; this activity is
	 * passed both as context and as the listener for the callbacks below.
	 */
	private void startUpdateCheck() {
        UpdaterDialogManager updaterUI = new UpdaterDialogManager(Constants.UPDATER_URL);
        updaterUI.startUpdateCheck(this, this);
    }

    @Override
    public void onUpdateCheckCompleted() {
    }

    @Override
    public boolean onDisplayMessage(tr.com.turkcellteknoloji.turkcellupdater.Message message) {
        return false;
    }
    
    /**
     * Back does nothing here; the screen is left through a tile or when the updater calls
     * onExitApplication.
     */
    @Override
	public void onBackPressed() {
		// Ignore
	}
    @Override
    public void onExitApplication() {
    	finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.landing_view);
		// Must follow setContentView so findViewById can find the tiles and text views.
		initializeScreen();
		startUpdateCheck();
	}

	private void initializeScreen() {
		// The 60-second balance poll starts only for a user authenticated when this instance is
		// created; signing in later does not start it on this instance.
		if(ObleliaApplication.getInstance().getUserState().isAuthenticated()){
			updateBalanceText(); //updating balance text
		}
		bulletinButton = (RelativeLayout)findViewById(R.id.bulletinButton);
		popularButton = (RelativeLayout)findViewById(R.id.popularButton);
		couponButton = (RelativeLayout)findViewById(R.id.couponButton);
		liveButton = (RelativeLayout)findViewById(R.id.liveButton);
		bestofButton = (RelativeLayout)findViewById(R.id.bestofButton);
		resultsButton = (RelativeLayout)findViewById(R.id.resultsButton);
		balanceText = (CustomTextView)findViewById(R.id.balanceText);
		dateText = (CustomTextView)findViewById(R.id.dateText);
		
		// One listener serves all six tiles and branches on the clicked view's id.
		ButtonsClickListener buttonsClickListener = new ButtonsClickListener();
		bulletinButton.setOnClickListener(buttonsClickListener);
		popularButton.setOnClickListener(buttonsClickListener);
		couponButton.setOnClickListener(buttonsClickListener);
		liveButton.setOnClickListener(buttonsClickListener);
		bestofButton.setOnClickListener(buttonsClickListener);
		resultsButton.setOnClickListener(buttonsClickListener);
	}
	
	/**
	 * Draws the balance as "label amount TL" with "." between thousands and "," before two
	 * decimals. Example: a balance text of 1234567.5 splits into "1234567" and "5"; the decimal
	 * becomes "50", the integer part of more than six digits becomes "1.234.567", giving
	 * "1.234.567,50". A text with no "." makes values[1] throw, and the catch shows the label
	 * alone. An unauthenticated user state empties the text; any other null in the chain leaves it
	 * unchanged.
	 */
	public void setBalanceState(){
		if(ObleliaApplication.getInstance() != null && ObleliaApplication.getInstance().getUserState() != null && ObleliaApplication.getInstance().getUserState().getLoginResponse() != null && ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer() != null && ObleliaApplication.getInstance().getUserState().isAuthenticated()){
			String balance = String.valueOf(ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getMoneyBalance());
			try{ 
				String[] values = balance.split(Pattern.quote("."));   // Splitting Balance to get
				String decimal = values[1];												// Decimals
				if(decimal !=null && decimal.equals("0")){  // Adding trailing zeroes if necessary
					decimal = "00";
				}
				// A single digit such as "5" is padded to "50" so cents show as two digits.
				if(decimal !=null && decimal.length() == 1){ // Adding trailing zeroes if necessary  
					decimal = decimal + "0";
				}
				if(values[0].length() > 6){  // Adding dots if necessary
					String number = values[0];
					number = number.substring(0, number.length()-6) + "." + number.substring(number.length()-6, number.length()-3) + "." + number.substring(number.length()-3, number.length());				
					values[0] = number;
				}else if(values[0].length() > 3){ // Same thing
					String number = values[0];
					number = number.substring(0, number.length()-3) + "." + number.substring(number.length()-3, number.length());
					values[0] = number;
				}
				balance = values[0] + "," + decimal; // Recreating balance
				balanceText.setText(getString(R.string.balance_capital) + " " + balance +  " TL");
			}catch(Exception e){ // Any failure in formatting shows the label without an amount.
				balanceText.setText(getString(R.string.balance_capital));
			}
		}else if(ObleliaApplication.getInstance() !=  null && ObleliaApplication.getInstance().getUserState() !=  null && !ObleliaApplication.getInstance().getUserState().isAuthenticated()){
			balanceText.setText("");
		}
	}

	/**
	 * The loop waits 60 seconds and then posts a new GetStatusTask to the UI thread, since an
	 * AsyncTask must be executed there; the first refresh therefore comes a minute after creation.
	 */
	private void updateBalanceText(){	
		balanceThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!Thread.interrupted()){
		
					try {
						Thread.sleep(60000);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								new GetStatusTask().execute();
							}
						});
					} catch (InterruptedException e) {
						// Catching InterruptedException clears the interrupt flag, so it is set
						// again here; otherwise the while test would miss the interrupt from
						// onDestroy and the loop would keep going.
						Thread.currentThread().interrupt();
					}
				}
			}
		});
		balanceThread.start();
	}
	
    /*This method is used to start time ticker listener to set date respectively when time has
     * passed 1 min on the device.
     */
	public void startTimeListener(){
		// The date is set at once because ACTION_TIME_TICK is only delivered at each minute
		// change.
		dateText.setText(currentTime.format(new Date()));
		timeUpdater = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				if(intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0){
					dateText.setText(currentTime.format(new Date()));
				}
			}
		};
		// ACTION_TIME_TICK can only be received by a receiver registered in code, so it is
		// registered here rather than declared.
		registerReceiver(timeUpdater, new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	/**
	 * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
	 * that is caught and logged so onPause cannot crash.
	 */
	public void unRegisterReceivers(){
	    try {
	        unregisterReceiver(timeUpdater);
	        timeUpdater = null;
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Pairs with the unregistration in onPause, so the clock only updates while the screen is
		// visible; the balance is also redrawn from whatever the user state now holds.
		startTimeListener();
		setBalanceState();
	}
	
    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceivers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (balanceThread != null) {
            // Stops the balance loop; without this the thread would keep posting status requests
            // after the screen is gone.
            balanceThread.interrupt();
        }
    }
    
	private class ButtonsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Each branch fills this message with what 500000 and a page id under the key
			// "500001". It then stores the message in the static MainView.mainViewHandlerMessage
			// before starting MainView; that field holds only one message at a time.
			Message message = Message.obtain();
			Bundle bundle = new Bundle(1);
			Intent mainView = new Intent(LandingView.this, MainView.class);

			switch (v.getId()) {
			// The bulletin tile skips the authentication check that every other tile makes.
			case R.id.bulletinButton:
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(LandingView.this, "Interaction", AnalyticsCategory,
						getString(R.string.bulletin), null);
				
				message.what = 500000;
				bundle.putInt("500001", 30001);
				message.setData(bundle);
				MainView.mainViewHandlerMessage = message;
				// FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainView to the top instead of
				// creating another, and finish() then takes this screen off the back stack.
				mainView.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(mainView);
				finish();
				break;
			case R.id.popularButton:
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(LandingView.this, "Interaction", AnalyticsCategory,
						getString(R.string.populer_kuponlar), null);
			    if(ObleliaApplication.getInstance().getUserState().isAuthenticated()){
				message.what = 500000;
				bundle.putInt("500001", 5);
				message.setData(bundle);
				MainView.mainViewHandlerMessage = message;
				mainView.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(mainView);
				finish();
			    }else{
	                // A guest goes to the authentication screen with the same page id, 5, to open
	                // after login, and the liveChat extra this screen received is passed on; this
	                // screen is not finished in this case.
	                Intent authenticationView = new Intent(LandingView.this,
	                        AuthenticationView.class);
	                authenticationView.putExtra("liveChat", getIntent().getBooleanExtra("liveChat", false));
	                authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
	                authenticationView.putExtra("fromLanding", true);
	                authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
	                startActivity(authenticationView);
			    }
				break;
			case R.id.couponButton:
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(LandingView.this, "Interaction", AnalyticsCategory,
						getString(R.string.takip), null);
                // Same pattern as the popular tile, using page id 30003 both for MainView and for
                // the after-login page.
                if(ObleliaApplication.getInstance().getUserState().isAuthenticated()){
				message.what = 500000;
				bundle.putInt("500001", 30003);
				message.setData(bundle);
				MainView.mainViewHandlerMessage = message;
				mainView.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(mainView);
				finish();
                }else{
                    Intent authenticationView = new Intent(LandingView.this,
                            AuthenticationView.class);
	                authenticationView.putExtra("liveChat", getIntent().getBooleanExtra("liveChat", false));
                    authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                    authenticationView.putExtra("fromLanding", true);
                    authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 30003);
                    startActivity(authenticationView);
                }
				break;
			case R.id.liveButton:
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(LandingView.this, "Interaction", AnalyticsCategory,
						getString(R.string.canli_sonuclar), null);
                if(ObleliaApplication.getInstance().getUserState().isAuthenticated()){
				message.what = 500000;
				bundle.putInt("500001", 26);
				message.setData(bundle);
				MainView.mainViewHandlerMessage = message;
				mainView.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(mainView);
				finish();
                }else{
                    Intent authenticationView = new Intent(LandingView.this,
                            AuthenticationView.class);
	                authenticationView.putExtra("liveChat", getIntent().getBooleanExtra("liveChat", false));
                    authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                    authenticationView.putExtra("fromLanding", true);
                    authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 26);
                    startActivity(authenticationView);
                }
				break;
			case R.id.bestofButton:
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(LandingView.this, "Interaction", AnalyticsCategory,
						getString(R.string.en_iyiler), null);
                if(ObleliaApplication.getInstance().getUserState().isAuthenticated()){

				message.what = 500000;
				bundle.putInt("500001", 8);
				message.setData(bundle);
				MainView.mainViewHandlerMessage = message;
				mainView.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(mainView);
				finish();
                }else{
                    Intent authenticationView = new Intent(LandingView.this,
                            AuthenticationView.class);
	                authenticationView.putExtra("liveChat", getIntent().getBooleanExtra("liveChat", false));
                    authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                    authenticationView.putExtra("fromLanding", true);
                    authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 8);
                    startActivity(authenticationView);
                }
				break;
			case R.id.resultsButton:
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(LandingView.this, "Interaction", AnalyticsCategory,
						getString(R.string.sonuclar), null);
                if(ObleliaApplication.getInstance().getUserState().isAuthenticated()){
				message.what = 500000;
				bundle.putInt("500001", 27);
				message.setData(bundle);
				MainView.mainViewHandlerMessage = message;
				mainView.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(mainView);
				finish();
                }else{
                    Intent authenticationView = new Intent(LandingView.this,
                            AuthenticationView.class);
	                authenticationView.putExtra("liveChat", getIntent().getBooleanExtra("liveChat", false));
                    authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                    authenticationView.putExtra("fromLanding", true);
                    authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 27);
                    startActivity(authenticationView);
                }
				break;
			}
		}
	}
	
	/**
	 * Fetches the player status off the UI thread. doInBackground returns either the LoginResponse
	 * or the caught exception as an Object, so onPostExecute can tell them apart; a failure leaves
	 * the user state and balance as they were.
	 */
	private class GetStatusTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			WebServiceState = GET_STATUS_TASK;
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object loginResponse;
			try {
				loginResponse = ServiceApi.getInstance().getPlayerStatus();
			} catch (Exception e) {
				loginResponse = e;
			}
			return loginResponse;
		}

		@Override
		protected void onPostExecute(Object result) {
			WebServiceState = WEB_SERVICE_IDLE;
			// A successful status call also marks the user as authenticated before the balance is
			// redrawn.
			if (result instanceof LoginResponse) {
				ObleliaApplication.getInstance().getUserState()
						.setLoginResponse((LoginResponse) result);
				ObleliaApplication.getInstance().getUserState()
						.setAuthenticated(true);
				setBalanceState();
			}
		}
	}

}
