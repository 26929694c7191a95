/*
 * Lets the logged-in player request a transfer of real money to one of their bank accounts. On
 * creation it binds the views and reads the player from application state. If real money is below
 * 10 it shows only a warning; otherwise it fills in the profile, the balances and the bank
 * spinner, and wires up the submit button. A valid submit runs GetMoneyTask, and a successful
 * response chains to GetStatusTask, which refreshes the stored login state and opens
 * GetMoneySubmitFragment. currentActiveService blocks a second submit while a request runs, and
 * errorCount opens the live help panel on every third failure.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.AnimationHelper;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.GetMoneyResponse;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.call.Player;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.component.RemoteImageView;

import java.util.ArrayList;
import java.util.List;

public class GetMoneyFragment extends BaseFragment{
	
	/**
	 * Service Identifiers
	 */
	private static final int SERVICE_IDLE =-1;
	/**
	 * Held in currentActiveService from GetMoneyTask.onPreExecute until onPostExecute; while it is
	 * set, the submit click returns at once.
	 */
	private static final int GET_MONEY_SERVICE_ACTIVE=10000;

		
	/**
	 * UI Components
	 */
	
	private CustomEditText amountEdit, floatingEdit;
	private RemoteImageView playerAvatar;
	private CustomTextView playerName, memberNo, moneyBalance, realMoney, getMoneyErrorBoxText;
	private RelativeLayout getMoneyErrorBox;
	
	private CustomButton getMoneySubmit, liveHelpButtonYes ,liveHelpButtonNo;
	
	//Warning and main views
	private LinearLayout getMoneyWarningView, getMoneyMainView;
	
	//Spinner
	private Spinner banksSpinner;
	
	//CurrentActiveService
	private int currentActiveService = SERVICE_IDLE;
	
	//ErrorCounter
	private int errorCount = 0;
	
	//Player
	private Player player;
	
	//Live Help
	private RelativeLayout liveHelpPanel, getMoneyViewBasePanel;
	
	@Override
	protected int setResourceID() {
		return R.layout.get_money_view;
	}

	
	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {		
		//get all corresponding ui controls
		initializeScreen();
	}

	/**
	 * Called from fragmentCreated, so getView() already returns the inflated layout that every
	 * lookup below relies on.
	 */
	private void initializeScreen(){
		
		playerAvatar = (RemoteImageView)getView().findViewById(R.id.playerAvatar);
		playerName = (CustomTextView) getView().findViewById(R.id.playerName);
		memberNo = (CustomTextView) getView().findViewById(R.id.memberNo);
		moneyBalance = (CustomTextView) getView().findViewById(R.id.moneyBalance);
		realMoney = (CustomTextView) getView().findViewById(R.id.realMoney);
		getMoneyErrorBoxText = (CustomTextView) getView().findViewById(R.id.getMoneyErrorBoxText);
		getMoneyErrorBox = (RelativeLayout) getView().findViewById(R.id.getMoneyErrorBox);
		
		amountEdit = (CustomEditText) getView().findViewById(R.id.amountEdit);
		floatingEdit = (CustomEditText) getView().findViewById(R.id.floatingEdit);
		banksSpinner = (Spinner) getView().findViewById(R.id.banksSpinner);
		
		getMoneySubmit = (CustomButton) getView().findViewById(R.id.getMoneySubmit);
		
		getMoneyWarningView = (LinearLayout) getView().findViewById(R.id.getMoneyWarningView);
		getMoneyMainView = (LinearLayout) getView().findViewById(R.id.getMoneyMainView);
		
		liveHelpButtonYes = (CustomButton) getView().findViewById(R.id.liveHelpButtonYes);
		liveHelpButtonNo = (CustomButton) getView().findViewById(R.id.liveHelpButtonNo);
		
		liveHelpPanel = (RelativeLayout) getView().findViewById(R.id.liveHelpPanel);
		getMoneyViewBasePanel = (RelativeLayout) getView().findViewById(R.id.getMoneyViewBasePanel);
		
		liveHelpButtonYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the help panel the same way the No button does, then opens LiveChatView
				// with PATH_FROM set; FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running
				// LiveChatView forward instead of stacking a new one.
				AnimationHelper.animateLiveHelpPanel(liveHelpPanel, getMoneyViewBasePanel, true, 100);
				liveHelpPanel.setVisibility(View.INVISIBLE);
				
				Intent openLiveChat = new Intent(getBaseActivity(), LiveChatView.class);
				openLiveChat.putExtra(LiveChatView.PATH_FROM, true);
				openLiveChat.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				getBaseActivity().startActivity(openLiveChat);
				getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
			}
		});
		
		liveHelpButtonNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AnimationHelper.animateLiveHelpPanel(liveHelpPanel, getMoneyViewBasePanel, true, 100);
				liveHelpPanel.setVisibility(View.INVISIBLE);
			}
		});
		
		// Runs the same closing animation with a duration of 1, so the help panel starts out
		// hidden almost at once; handleErrorState later reveals it.
		AnimationHelper.animateLiveHelpPanel(liveHelpPanel, getMoneyViewBasePanel, true, 1);
		
		amountEdit.setHintTextColor(getResources().getColor(R.color.profile_info_text_color));
		floatingEdit.setHintTextColor(getResources().getColor(R.color.profile_info_text_color));
		
		//get player from app state
		player = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer();
		
		//Check real money balance
		if(player.getRealMoney() < 10){
			// With less than 10 real money the form is replaced by the warning, and no submit
			// listener is attached, so this screen cannot start a request.
			getMoneyWarningView.setVisibility(View.VISIBLE);
			getMoneyMainView.setVisibility(View.GONE);
		}else{
			getMoneyWarningView.setVisibility(View.GONE);
			getMoneyMainView.setVisibility(View.VISIBLE);
			
			playerName.setText(player.getPlayerName());
			memberNo.setText(player.getPlayerNumber());
			
			String bigAvatarId = player.getPlayerAvatarId();
			// Avatar ids longer than two characters are resolved as uploaded images, using the
			// first three characters of the player id as a path part; null or shorter ids go to
			// the built-in avatar URL.
			if(bigAvatarId != null && bigAvatarId.length() > 2){
				playerAvatar.setLocalURI(null);
				playerAvatar.setRemoteURI(CommonFunctions.getUserAvatarURL(player.getPlayerId().substring(0, 3), player.getPlayerId(), bigAvatarId, "g_50.jpg"));
				playerAvatar.loadImage(false);
			}else{
				playerAvatar.setLocalURI(null);
				playerAvatar.setRemoteURI(CommonFunctions.getBuiltInAvatarURL(bigAvatarId, "g_50.jpg"));
				playerAvatar.loadImage(false);
			}
			
			// Balances pass through parseBalanceString, so, for example, 12.5 is shown as "12.50".
			moneyBalance.setText(parseBalanceString(String.valueOf(player.getMoneyBalance())));
			realMoney.setText(parseBalanceString(String.valueOf(player.getRealMoney())));
			
			initSpinner();
			getMoneySubmit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {					
					if(currentActiveService != SERVICE_IDLE){
						return;
					}
					// An empty, non-numeric or out-of-int-range entry leaves amountInt at 0, so it
					// lands in the below-10 error branch; for example, "abc" gives 0.
					int amountInt = 0;
					try{
						amountInt = Integer.parseInt(amountEdit.getText().toString());
					}catch(Exception e){
						
					}
					
					if(amountEdit.getText().equals("") || amountInt < 10){
						getMoneyErrorBox.setVisibility(View.VISIBLE);
						getMoneyErrorBoxText.setText(R.string.get_money_error);
						handleErrorState();
					}else{
						// For example, with real money 50, an amount of 60 shows "Yetersiz bakiye"
						// and counts toward the help panel.
						if(amountInt > player.getRealMoney()){
							getMoneyErrorBox.setVisibility(View.VISIBLE);
							getMoneyErrorBoxText.setText("Yetersiz bakiye");
							handleErrorState();
						}else{
							getMoneyErrorBox.setVisibility(View.GONE);
							// The spinner reports -1 when nothing is selected, for example when
							// the player has no bank accounts; the request is not sent then.
							if(banksSpinner.getSelectedItemPosition() < 0){
								Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();
								return;
							}
							// The spinner position indexes getBankAccounts() directly, because
							// initSpinner adds one label per account in array order. The typed
							// text, not amountInt, is sent as the amount, and the floatingEdit
							// text is sent as the second value.
							new GetMoneyTask(amountEdit.getText().toString(), floatingEdit.getText().toString(), player.getBankAccounts()[banksSpinner.getSelectedItemPosition()].getId()).execute();
						}
							
					}
				}
			});
		}
	}
	
	/**
	 * Counts failed validations and failed requests together; the count resets on the third, so
	 * the panel appears on failures 3, 6, 9 and so on.
	 */
	private void handleErrorState(){
		errorCount++;
		if(errorCount == 3){
			AnimationHelper.animateLiveHelpPanel(liveHelpPanel, getMoneyViewBasePanel, false, 100);
			liveHelpPanel.setVisibility(View.VISIBLE);
			errorCount = 0;
		}
	}
	
	/**
	 * One label per bank account in array order, made by joining bank name and account number with
	 * no separator; submit depends on this order matching the array.
	 */
	private void initSpinner(){
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < player.getBankAccounts().length; i++) {
			list.add(player.getBankAccounts()[i].getBankName() + player.getBankAccounts()[i].getAccountNumber());
		}
		
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getBaseActivity(), R.layout.mobile_payment_spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		banksSpinner.setAdapter(dataAdapter);
	}
	
	@Override
	protected void onFragmentBeingDestroed() {
	}

	@Override
	protected void onResumeFragment() {
		// The navigation bar belongs to MainView and is shared between screens, so each resume
		// sets it again: back image, back click handler, no right image, and this screen's title.
		initializeTabBar();
	}
	
	private void initializeTabBar(){
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			
			@Override
			public void onLeftItemClick() {
				getBaseActivity().onBackPressed();
			}
		});
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((MainView)getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.get_money_header));
	}
	
	/**
	 * Sends the request off the main thread and returns either the response or the caught
	 * exception, so onPostExecute can branch on the result's type.
	 */
	private class GetMoneyTask extends AsyncTask<Void, Void, Object> {
		
		private String amount, amountRP, pbaId;
		
		public GetMoneyTask(String amount, String amountRP, String pbaId){
			this.amount = amount;
			this.amountRP = amountRP;
			this.pbaId = pbaId;
		}
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the background work starts, so the lock is in place
			// before any further click is handled.
			currentActiveService = GET_MONEY_SERVICE_ACTIVE;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return ServiceApi.getInstance().getMoney(amount, amountRP, pbaId);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			// handle result
			currentActiveService = SERVICE_IDLE;
			
			if (result instanceof ServiceFailException) {
				handleErrorState();
				Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();
			} else if (result instanceof Exception) {
				handleErrorState();
				Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();
			} else if (result instanceof GetMoneyResponse) {
				final GetMoneyResponse getMoneyResponse = (GetMoneyResponse) result;
				// Only a true status chains to GetStatusTask; a false status with a non-null error
				// message builds an error popup whose second button dismisses it.
				if(getMoneyResponse.isStatus()){
					new GetStatusTask().execute();
				}else{
					if(getMoneyResponse.getErrorMessage() != null){
						final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
						customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
							
							@Override
							public void onClick() {
								customPopUpDialog.dismiss();
							}
						});
						customPopUpDialog.setDescription(getMoneyResponse.getErrorMessage());
					}						
				}
			}
		}

	}
	
	/**
	 * Fetches the player status after a successful request. If a LoginResponse comes back, it
	 * replaces the stored login state and marks the user authenticated. In every case it then
	 * opens GetMoneySubmitFragment, so a failed refresh still reaches the confirmation screen with
	 * the old stored balances.
	 */
	private class GetStatusTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return ServiceApi.getInstance().getPlayerStatus();
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			// handle result
			if (result instanceof LoginResponse) {
				LoginResponse loginResponse = (LoginResponse) result;
				// save player state
				ObleliaApplication.getInstance().getUserState().setLoginResponse(loginResponse);
				// set is authenticated flag into true
				ObleliaApplication.getInstance().getUserState().setAuthenticated(true);
			}
			
			GetMoneySubmitFragment getMoneySubmitFragment = new GetMoneySubmitFragment();
			getBaseActivity().startFragment(getMoneySubmitFragment, false, true);
			// Only a MainView host gets its displayed player status refreshed.
			if(getBaseActivity() instanceof MainView){
				((MainView)getBaseActivity()).updatePlayerStatus();
			}
		}

	}
	
	/**
	 * Pads or cuts the part after the first dot to two digits without rounding: "12.5" gives
	 * "12.50", "12.345" gives "12.34", "12" gives "12.00", and null or empty gives "0.00".
	 */
	private String parseBalanceString(String money){
		
		String returnValue = "";
		
		if(money != null && money.length() > 0){
			String[] moneyArray = money.split("\\.");
			
			if(moneyArray.length > 1){
				String kurus = moneyArray[1];
				if(kurus.length() == 1){
					kurus = kurus + "0";
				}else if(kurus.length() > 2){
					kurus = kurus.substring(0, 2);
				}
				returnValue = moneyArray[0] + "." + kurus;
			}else{
				returnValue = moneyArray[0] + ".00";
			}		
		}else{
			returnValue = "0.00";
		}
		return returnValue;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloads the player from application state, so balances updated by GetStatusTask appear
		// on return, and clears both inputs for a new request.
		player = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer();

		moneyBalance.setText(parseBalanceString(String.valueOf(player.getMoneyBalance())));
		realMoney.setText(parseBalanceString(String.valueOf(player.getRealMoney())));
		
		amountEdit.setText("");
		floatingEdit.setText("");
	}
}
