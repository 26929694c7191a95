/*
 * Builds the add-money screen from the logged-in player held in the application's user state. It
 * shows the player's name, member number and an avatar loaded from a remote URL, plus three
 * balances padded to two decimals by editBalanceValue. Three buttons push the mobile payment,
 * banks and EFT screens through the host activity's startFragment. The navigation bar is set up
 * during creation and again on each resume.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.service.call.Player;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.component.RemoteImageView;

/**
 * Add Money Page
 * 
 */
public class AddMoneyFragment extends BaseFragment {
	
	private RemoteImageView playerAvatar;
	private CustomTextView playerName, memberNo, moneyBalance, realMoney, bonusMoney;
	private RelativeLayout mobilePaymentButton, banksButton, eftButton;

	@Override
	protected int setResourceID() {
		return R.layout.add_money_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		initializeScreen();
	}
	
	private void initializeScreen() {
		initializeTabBar();
		playerAvatar = (RemoteImageView) getView().findViewById(R.id.playerAvatar);
		
		playerName = (CustomTextView) getView().findViewById(R.id.playerName);
		memberNo = (CustomTextView) getView().findViewById(R.id.memberNo);
		moneyBalance = (CustomTextView) getView().findViewById(R.id.moneyBalance);
		realMoney = (CustomTextView) getView().findViewById(R.id.realMoney);
		bonusMoney = (CustomTextView) getView().findViewById(R.id.bonusMoney);
		mobilePaymentButton = (RelativeLayout) getView().findViewById(R.id.mobilePaymentButton);
		banksButton = (RelativeLayout) getView().findViewById(R.id.banksButton);
		eftButton = (RelativeLayout) getView().findViewById(R.id.eftButton);
		
		// This chain reads the player through the login response, so a login must have stored a
		// response with a player before this screen is created.
		Player player = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer();
		playerName.setText(player.getPlayerName());
		memberNo.setText(player.getPlayerNumber());
		
		String bigAvatarId = player.getPlayerAvatarId();
		
		// An avatar id longer than two characters is addressed under a path built from the player
		// id. A null or shorter id is passed to the built-in avatar URL instead. Both paths ask
		// for the same "g_50.jpg" file.
		if (bigAvatarId != null && bigAvatarId.length() > 2) {
			playerAvatar.setLocalURI(null);
			// substring(0, 3) needs a player id of at least three characters, or it throws
			// StringIndexOutOfBoundsException.
			playerAvatar.setRemoteURI(CommonFunctions.getUserAvatarURL(player.getPlayerId().substring(0, 3), player.getPlayerId(), bigAvatarId, "g_50.jpg"));
			playerAvatar.loadImage(false);
		} else {
			playerAvatar.setLocalURI(null);
			playerAvatar.setRemoteURI(CommonFunctions.getBuiltInAvatarURL(bigAvatarId, "g_50.jpg"));
			playerAvatar.loadImage(false);
		}
		
		// Each getter's value is turned into text by string concatenation, so the formatter works
		// on the value's default Java string form.
		moneyBalance.setText(editBalanceValue(player.getMoneyBalance() + ""));
		realMoney.setText(editBalanceValue(player.getRealMoney() + ""));
		bonusMoney.setText(editBalanceValue(player.getBonusMoney() + ""));
		
		mobilePaymentButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MobilePaymentFragment mobilePaymentFragment = new MobilePaymentFragment();
				getBaseActivity().startFragment(mobilePaymentFragment, false, true);
			}
		});
		
		banksButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				BanksFragment banksFragment = new BanksFragment();
				getBaseActivity().startFragment(banksFragment, false, true);
			}
		});
		
		eftButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EFTFragment eftFragment = new EFTFragment();
				getBaseActivity().startFragment(eftFragment, false, true);
			}
		});
		
	}
	
	/**
	 * Editing value for balance value
	 * 
	 * @param balanceValue
	 * @return String
	 */
	public String editBalanceValue(String balanceValue) {
		
		// Pads the text to two decimals: "12.5" becomes "12.50", "12" becomes "12.00", and
		// "12.345" is returned unchanged. A null or empty input returns "-".
		if (balanceValue != null && balanceValue.length() > 0) {
			// split takes a regular expression, so the dot must be escaped; an unescaped "." would
			// match every character.
			String[] oddValueArr = balanceValue.split("\\.");
			if (oddValueArr.length > 1) {
				// Only the one-digit case needs padding, so a single "0" is appended; two or more
				// digits are left as they are.
				if (oddValueArr[1].length() < 2) {
					balanceValue += "0";
				}
			} else {
				balanceValue += ".00";
			}
		} else {
			balanceValue = "-";
		}
		
		return balanceValue;
	}
	
	/**
	 * Initialize Top Navigation Bar
	 */
	private void initializeTabBar() {
		
		// Back Button
		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			
			@Override
			public void onLeftItemClick() {
				getBaseActivity().onBackPressed();
			}
		});

		//Right Button
		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
				
		//Title
		((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.add_money_header));
		
	}

	@Override
	protected void onFragmentBeingDestroed() {
		
	}

	@Override
	protected void onResumeFragment() {
		// Each return to this screen puts the back button and add-money title back on the shared
		// bar.
		initializeTabBar();
	}
	
}
