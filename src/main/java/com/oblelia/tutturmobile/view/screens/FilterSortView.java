/*
 * Lets the user pick sort order, play-count display, game type, league and date for the sports
 * bulletin, editing the filter object held in a static field of BulletinFragment in place.
 * onCreate takes that object and picks the sport's event list from the application singleton, then
 * builds the league and date spinners with a placeholder at index 0. After that, selectSpinnerCash
 * restores every control from the object's current values. Submit writes the spinner choices back
 * into the object, sets result code 800001 and closes with a slide-out animation. Clean resets the
 * filters and order to their defaults and refreshes the controls.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.BulletinSortFilterFieldsObject;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.helpers.Enums.BulletinOrderType;
import com.oblelia.tutturmobile.helpers.Enums.BulletinType;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Bulten sıralama ve filtreleme için kullanılan ekran
 */

public class FilterSortView extends BaseFragmentActivity {

	/**
	 * Created in initializeScreen. onResume and onPause check it for null before starting or
	 * stopping its time listener.
	 */
	private CustomNavigationBar navigationBar;
	private CustomTextView rateOpenText, rateCloseText;
	private CustomButton dateButton, mbsButton, leagueButton;
	private Spinner gameTypeSpinner, gameTimeSpinner, leagueSpinner;
	private CustomButton submitButton, cleanButton;

	/**
	 * The same instance BulletinFragment holds, so every setter call here changes the filter the
	 * bulletin screen sees, even before submit.
	 */
	private BulletinSortFilterFieldsObject bulletinSortFilterFieldsObject;

	/**
	 * Index-aligned with the league spinner's adapter: position 0 is the placeholder and positions
	 * 1..n are league names, so a spinner position indexes this list directly.
	 */
	private ArrayList<String> leagueList;
	/**
	 * Kept index-aligned with dateListString: both are built from the same sorted millis, and each
	 * gets its placeholder (0 here) inserted at index 0.
	 */
	private ArrayList<Long> dateListMS;
	private ArrayList<String> dateListString;

	/**
	 * Left null when the bulletin type's main name matches none of the four sports below; both
	 * spinner loaders then produce only their placeholder entry.
	 */
	private ArrayList<BulletinEvent> events;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.filter_order_view);
		// The object must already carry a bulletin type, because getGameTypeArray and the sport
		// switch in initializeScreen dereference it directly.
		bulletinSortFilterFieldsObject = BulletinFragment.bulletinSortFilterFieldsObject;
		initializeScreen();
	}

	private void initializeScreen() {

		navigationBar = (CustomNavigationBar) findViewById(R.id.navigationBar);
		rateOpenText = (CustomTextView) findViewById(R.id.rateOpenText);
		rateCloseText = (CustomTextView) findViewById(R.id.rateCloseText);

		dateButton = (CustomButton) findViewById(R.id.dateButton);
		mbsButton = (CustomButton) findViewById(R.id.mbsButton);
		leagueButton = (CustomButton) findViewById(R.id.leagueButton);
		gameTypeSpinner = (Spinner) findViewById(R.id.gameTypeSpinner);
		gameTimeSpinner = (Spinner) findViewById(R.id.gameTimeSpinner);
		leagueSpinner = (Spinner) findViewById(R.id.leagueSpinner);
		submitButton = (CustomButton) findViewById(R.id.submitButton);
		cleanButton = (CustomButton) findViewById(R.id.cleanButton);

		initializeTabBar();

		RateButtonsClickListener rateButtonsClickListener = new RateButtonsClickListener();
		rateOpenText.setOnClickListener(rateButtonsClickListener);
		rateCloseText.setOnClickListener(rateButtonsClickListener);

		SwitchButtonsClickListener switchButtonsClickListener = new SwitchButtonsClickListener();
		dateButton.setOnClickListener(switchButtonsClickListener);
		mbsButton.setOnClickListener(switchButtonsClickListener);
		leagueButton.setOnClickListener(switchButtonsClickListener);

		ArrayAdapter<String> dataAdapterHTypes = new ArrayAdapter<String>(this,
				R.layout.mobile_payment_spinner_item, getGameTypeArray());
		dataAdapterHTypes
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		gameTypeSpinner.setAdapter(dataAdapterHTypes);

		// getMainNameTR returns a string resource id, so the cases compare resource ids rather
		// than text.
		switch (bulletinSortFilterFieldsObject.getBulletinType().getMainNameTR()) {
		case R.string.futbol:
			events = ObleliaApplication.getInstance().getFootballEvents();
			break;
		case R.string.basketbol:
			events = ObleliaApplication.getInstance().getBasketballEvents();
			break;
		case R.string.hentbol:
			events = ObleliaApplication.getInstance().getHandballEvents();
			break;
		case R.string.voleybol:
			events = ObleliaApplication.getInstance().getVolleyballEvents();
			break;
		}

		// Both lists must be built before selectSpinnerCash, which searches leagueList and
		// dateListString to restore the saved league and date selections.
		loadLeagueSpinner();
		loadDateSpinner();
		selectSpinnerCash();

		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Position 0 is the "all leagues" placeholder, and -1 is Spinner's "nothing
				// selected" value; either one clears the league filter.
				if (leagueSpinner.getSelectedItemPosition() == 0
						|| leagueSpinner.getSelectedItemPosition() == -1)
					bulletinSortFilterFieldsObject.setLeagueName(null);
				else
					bulletinSortFilterFieldsObject
							.setLeagueName(leagueList.get(leagueSpinner
									.getSelectedItemPosition()));

				// As with leagues, position 0 or -1 clears both date fields. Otherwise the display
				// string and its millis come from the same index of the two aligned lists.
				if (gameTimeSpinner.getSelectedItemPosition() == 0
						|| gameTimeSpinner.getSelectedItemPosition() == -1) {
					bulletinSortFilterFieldsObject.setDate(null);
					bulletinSortFilterFieldsObject.setDateMS(null);
				} else {
					bulletinSortFilterFieldsObject
							.setDate(dateListString.get(gameTimeSpinner
									.getSelectedItemPosition()));
					bulletinSortFilterFieldsObject
							.setDateMS(dateListMS.get(gameTimeSpinner
									.getSelectedItemPosition()));
				}

				// Maps the selected label back to a BulletinType for the current game type. If the
				// label matches none of the known strings, the previous type is left unchanged.
				createBulletinType(getGameTypeArray()[gameTypeSpinner.getSelectedItemPosition()]);

				Intent intent = new Intent();
				// 800001 is the result code this screen reports to its caller. The empty intent
				// carries no extras, because the filter itself lives in the shared object.
				setResult(800001, intent);
				finish();
				overridePendingTransition(0, R.anim.slide_out_bottom);
			}
		});
		
		cleanButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Clears the date, league and order filters and sets the type to the current game
				// type's MR variant. The play-count flag is not touched here, so selectSpinnerCash
				// only redraws the rate buttons from its existing value.
				bulletinSortFilterFieldsObject.setDate(null);
				bulletinSortFilterFieldsObject.setDateMS(null);
				bulletinSortFilterFieldsObject.setLeagueName(null);
				bulletinSortFilterFieldsObject.setBulletinOrderType(BulletinOrderType.Date);
				createBulletinType(getString(R.string.mr));
				leagueSpinner.setSelection(0);
				gameTypeSpinner.setSelection(0);
				gameTimeSpinner.setSelection(0);
				// Runs after the setSelection(0) calls so the order buttons are repainted for the
				// Date order just set. Its type switch then moves the game type spinner to the MR
				// index, which is 0.
				selectSpinnerCash();
				
			}
		});
	}

	/**
	 * Pushes the object's current state onto the controls. It highlights the active order button,
	 * selects the game type, league and date entries, and styles the rate buttons. Each branch
	 * writes the value it just read back into the object, which leaves the state unchanged.
	 */
	private void selectSpinnerCash() {

		if (bulletinSortFilterFieldsObject.getBulletinOrderType() != null)
			switch (bulletinSortFilterFieldsObject.getBulletinOrderType()) {
			case Date:
				dateButton.setBackgroundResource(R.drawable.activation_tap_buton);
				mbsButton.setBackgroundResource(0);
				leagueButton.setBackgroundResource(0);
				dateButton.setTextColor(getResources().getColor(R.color.black));
				mbsButton.setTextColor(getResources().getColor(R.color.profile_info_text_color));
				leagueButton.setTextColor(getResources().getColor(R.color.profile_info_text_color));
				bulletinSortFilterFieldsObject.setBulletinOrderType(BulletinOrderType.Date);
				break;
			case MBS:
				dateButton.setBackgroundResource(0);
				mbsButton.setBackgroundResource(R.drawable.activation_tap_buton);
				leagueButton.setBackgroundResource(0);
				dateButton.setTextColor(getResources().getColor(R.color.profile_info_text_color));
				mbsButton.setTextColor(getResources().getColor(R.color.black));
				leagueButton.setTextColor(getResources().getColor(R.color.profile_info_text_color));
				bulletinSortFilterFieldsObject.setBulletinOrderType(BulletinOrderType.MBS);
				break;
			case League:
				dateButton.setBackgroundResource(0);
				mbsButton.setBackgroundResource(0);
				leagueButton.setBackgroundResource(R.drawable.activation_tap_buton);
				dateButton.setTextColor(getResources().getColor(R.color.profile_info_text_color));
				mbsButton.setTextColor(getResources().getColor(R.color.profile_info_text_color));
				leagueButton.setTextColor(getResources().getColor(R.color.black));
				bulletinSortFilterFieldsObject.setBulletinOrderType(BulletinOrderType.League);
				break;
			default:
				break;
			}
		
		// Each index must match the entry order of the sport's game type string array and the
		// labels createBulletinType compares. For example, Football_GS selects index 4, so the
		// fifth footballGameTypes entry must equal the gs string for submit to map it back to
		// Football_GS.
		if(bulletinSortFilterFieldsObject.getBulletinType() != null)
			switch (bulletinSortFilterFieldsObject.getBulletinType()) {
			case Football_MR:
				gameTypeSpinner.setSelection(0);
				break;
			case Football_DC:
				gameTypeSpinner.setSelection(1);
				break;
			case Football_SF:
				gameTypeSpinner.setSelection(2);
				break;
			case Football_SR:
				gameTypeSpinner.setSelection(3);
				break;
			case Football_GS:
				gameTypeSpinner.setSelection(4);
				break;
			case Football_HR:
				gameTypeSpinner.setSelection(5);
				break;
			case Football_GNG:
				gameTypeSpinner.setSelection(6);
				break;
			case Football_OU:
				gameTypeSpinner.setSelection(7);
				break;
			case Basketball_MR:
				gameTypeSpinner.setSelection(0);
				break;
			case Basketball_HR:
				gameTypeSpinner.setSelection(1);
				break;
			case Basketball_MRWOH:
				gameTypeSpinner.setSelection(2);
				break;
			case Basketball_SR:
				gameTypeSpinner.setSelection(3);
				break;
			case Basketball_OU:
				gameTypeSpinner.setSelection(4);
				break;
			case Basketball_SF:
				gameTypeSpinner.setSelection(5);
				break;
			case Volleyball_MR:
				gameTypeSpinner.setSelection(0);
				break;
			case Handball_MR:
				gameTypeSpinner.setSelection(0);
				break;
			case Handball_DC:
				gameTypeSpinner.setSelection(1);
				break;

			default:
				break;
			}

		// Linear search over the rebuilt list. If the saved league is missing from the current
		// events, the spinner keeps its current selection instead of showing the saved one.
		if (bulletinSortFilterFieldsObject.getLeagueName() != null)
			for (int i = 0; i < leagueList.size(); i++)
				if (leagueList.get(i).equals(
						bulletinSortFilterFieldsObject.getLeagueName())) {
					leagueSpinner.setSelection(i);
					break;
				}
		// Matches on the display string, which loadDateSpinner regenerates from millis. A saved
		// date only restores if CommonFunctions formats it the same way now.
		if (bulletinSortFilterFieldsObject.getDate() != null)
			for (int i = 0; i < dateListString.size(); i++)
				if (dateListString
						.get(i)
						.equals(bulletinSortFilterFieldsObject.getDate())) {
					gameTimeSpinner.setSelection(i);
					break;
				}

		// Applies the same styling RateButtonsClickListener uses, so the rate buttons show the
		// saved play-count choice when the screen opens or is cleared.
		if (bulletinSortFilterFieldsObject.isPlayCount()) {
			rateOpenText.setBackgroundResource(R.drawable.settings_button);
			rateCloseText.setBackgroundResource(0);
			rateOpenText.setTextColor(getResources().getColor(
					R.color.user_name_light_blue));
			rateCloseText.setTextColor(getResources().getColor(
					R.color.profile_info_text_color));
			bulletinSortFilterFieldsObject.setPlayCount(true);
		} else  {
			rateOpenText.setBackgroundResource(0);
			rateCloseText.setBackgroundResource(R.drawable.settings_button);
			rateOpenText.setTextColor(getResources().getColor(
					R.color.profile_info_text_color));
			rateCloseText.setTextColor(getResources().getColor(
					R.color.settings_dark_gray));
			bulletinSortFilterFieldsObject.setPlayCount(false);
		}
	}

	private void initializeTabBar() {

		navigationBar
				.setNavigationBarLeftImage(R.drawable.navigation_bar_close_button);
		navigationBar
				.setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {

					@Override
					public void onLeftItemClick() {

						// Closes without setting a result, so the caller gets the default result
						// code, although any click-listener changes to order or play count are
						// already in the shared object.
						finish();
						overridePendingTransition(0, R.anim.slide_out_bottom);
						return;
					}
				});

		navigationBar.setNavigationBarRightImage(0);
		navigationBar
				.switchToDefaultNavigationBar(getString(R.string.title_filter));
	}

	/**
	 * Shared by the two rate texts and told apart by view id. One highlights "open" and sets play
	 * count true, the other highlights "close" and sets it false.
	 */
	private class RateButtonsClickListener implements View.OnClickListener {


		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.rateOpenText:

				rateOpenText.setBackgroundResource(R.drawable.settings_button);
				rateCloseText.setBackgroundResource(0);
				rateOpenText.setTextColor(getResources().getColor(
						R.color.user_name_light_blue));
				rateCloseText.setTextColor(getResources().getColor(
						R.color.profile_info_text_color));
				bulletinSortFilterFieldsObject.setPlayCount(true);
				break;

			case R.id.rateCloseText:

				rateOpenText.setBackgroundResource(0);
				rateCloseText.setBackgroundResource(R.drawable.settings_button);
				rateOpenText.setTextColor(getResources().getColor(
						R.color.profile_info_text_color));
				rateCloseText.setTextColor(getResources().getColor(
						R.color.settings_dark_gray));
				bulletinSortFilterFieldsObject.setPlayCount(false);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Shared by the three order buttons. It highlights the tapped one, greys the other two and
	 * stores the matching BulletinOrderType immediately, without waiting for submit.
	 */
	private class SwitchButtonsClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.dateButton:

				dateButton
						.setBackgroundResource(R.drawable.activation_tap_buton);
				mbsButton.setBackgroundResource(0);
				leagueButton.setBackgroundResource(0);
				dateButton.setTextColor(getResources().getColor(R.color.black));
				mbsButton.setTextColor(getResources().getColor(
						R.color.profile_info_text_color));
				leagueButton.setTextColor(getResources().getColor(
						R.color.profile_info_text_color));
				bulletinSortFilterFieldsObject
						.setBulletinOrderType(BulletinOrderType.Date);
				break;

			case R.id.mbsButton:

				dateButton.setBackgroundResource(0);
				mbsButton.setBackgroundResource(R.drawable.activation_tap_buton);
				leagueButton.setBackgroundResource(0);
				dateButton.setTextColor(getResources().getColor(
						R.color.profile_info_text_color));
				mbsButton.setTextColor(getResources().getColor(R.color.black));
				leagueButton.setTextColor(getResources().getColor(
						R.color.profile_info_text_color));
				bulletinSortFilterFieldsObject
						.setBulletinOrderType(BulletinOrderType.MBS);
				break;

			case R.id.leagueButton:

				dateButton.setBackgroundResource(0);
				mbsButton.setBackgroundResource(0);
				leagueButton
						.setBackgroundResource(R.drawable.activation_tap_buton);
				dateButton.setTextColor(getResources().getColor(
						R.color.profile_info_text_color));
				mbsButton.setTextColor(getResources().getColor(
						R.color.profile_info_text_color));
				leagueButton.setTextColor(getResources().getColor(R.color.black));
				bulletinSortFilterFieldsObject
						.setBulletinOrderType(BulletinOrderType.League);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Builds the distinct league names from the current events. A HashMap is used as a set, with
	 * key and value the same name. For example, events in leagues A, B, A give the entries A and
	 * B.
	 */
	private void loadLeagueSpinner() {

		Map<String, String> resultMap = new HashMap<String, String>();

		if (events != null && events.size() > 0)
			for (int i = 0; i < events.size(); i++)
				if (events.get(i).getLeagueName() != null)
					resultMap.put(events.get(i).getLeagueName(), events.get(i)
							.getLeagueName());

		leagueList = new ArrayList<String>(resultMap.size());
		// HashMap iteration order is unspecified, so leagues appear in no particular order after
		// the placeholder.
		leagueList.addAll(resultMap.values());
		// Inserted after the names so it sits at index 0, the position the submit handler treats
		// as "no league filter".
		leagueList.add(0, getString(R.string.title_filter_leagues));

		ArrayAdapter<String> dataLeaguesAdapter = new ArrayAdapter<String>(this,
				R.layout.mobile_payment_spinner_item, leagueList);
		dataLeaguesAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		leagueSpinner.setAdapter(dataLeaguesAdapter);
	}

	/**
	 * Builds the list of distinct start dates. Events are grouped by the event's own formatted
	 * start string, and when several share one string the last event's millis wins. The list is
	 * sorted by millis and shown with strings regenerated through CommonFunctions.
	 */
	private void loadDateSpinner() {

		HashMap<String, Long> dateMap = new HashMap<String, Long>();

		if (events != null && events.size() != 0)
			for (int i = 0; i < events.size(); i++)
				if (events.get(i).getStartDate() > 1000)
					dateMap.put(events.get(i).getStartDateInString(this), events.get(i).getStartDate());

		dateListMS = new ArrayList<Long>(dateMap.size());
		dateListString = new ArrayList<String>(dateMap.size());
		dateListMS.addAll(dateMap.values());
		// Sorting the millis gives chronological order, unlike the league list. The display
		// strings are derived afterwards so they follow the same order.
		Collections.sort(dateListMS);

		for (int i = 0; i < dateListMS.size(); i++)
			dateListString.add(CommonFunctions.getStartDateInString(dateListMS.get(i), this));

		// The 0L placeholder keeps dateListMS the same length and order as dateListString after
		// its placeholder is added.
		dateListMS.add(0, (long) 0);
		dateListString.add(0, getString(R.string.title_filter_dates));

		ArrayAdapter<String> dataDatesAdapter = new ArrayAdapter<String>(this,
				R.layout.mobile_payment_spinner_item, dateListString);
		dataDatesAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		gameTimeSpinner.setAdapter(dataDatesAdapter);
	}

	/**
	 * No-op on this screen.
	 */
	@Override
	protected void onBackStackEmpty() {}

	/**
	 * No-op on this screen.
	 */
	@Override
	public void updateCouponMatchCountText() {}

	/**
	 * Chooses the enum by game type first, then by comparing the label to localized string
	 * resources. The same label can mean different types per sport: mr gives Football_MR or
	 * Handball_MR depending on getBulletinGameType.
	 */
	private void createBulletinType(String typeInString) {

		switch (bulletinSortFilterFieldsObject.getBulletinGameType()) {
		case Football:
			if (typeInString.equals(getString(R.string.mr)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Football_MR);
			else if (typeInString.equals(getString(R.string.dc)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Football_DC);
			else if (typeInString.equals(getString(R.string.sf)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Football_SF);
			else if (typeInString.equals(getString(R.string.sr)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Football_SR);
			else if (typeInString.equals(getString(R.string.gs)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Football_GS);
			else if (typeInString.equals(getString(R.string.hr)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Football_HR);
			else if (typeInString.equals(getString(R.string.gng)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Football_GNG);
			else if (typeInString.equals(getString(R.string.ou)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Football_OU);
			break;
		case Basketball:
			if (typeInString.equals(getString(R.string.mr)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Basketball_MR);
			else if (typeInString.equals(getString(R.string.hr)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Basketball_HR);
			else if (typeInString.equals(getString(R.string.mrwoh)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Basketball_MRWOH);
			else if (typeInString.equals(getString(R.string.sr)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Basketball_SR);
			else if (typeInString.equals(getString(R.string.ou)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Basketball_OU);
			else if (typeInString.equals(getString(R.string.sf)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Basketball_SF);
			break;
		case Voleyball:
			if (typeInString.equals(getString(R.string.mr)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Volleyball_MR);
			break;
		case Handball:
			if (typeInString.equals(getString(R.string.mr)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Handball_MR);
			else if (typeInString.equals(getString(R.string.dc)))
				bulletinSortFilterFieldsObject.setBulletinType(BulletinType.Handball_DC);
			break;
		}
	}

	/**
	 * Picks the game type labels for the sport of the current bulletin type. Their order defines
	 * the spinner indexes used in selectSpinnerCash and in the submit handler. It returns null
	 * when the game type is none of the four handled cases.
	 */
	private String[] getGameTypeArray() {

		String[] returnValue = null;
		switch (bulletinSortFilterFieldsObject.getBulletinType().getBulletinGameType()) {
		case Football:
			returnValue = getResources().getStringArray(R.array.footballGameTypes);
			break;
		case Basketball:
			returnValue = getResources().getStringArray(R.array.basketballGameTypes);
			break;
		case Voleyball:
			returnValue = getResources().getStringArray(R.array.volleyballGameTypes);
			break;
		case Handball:
			returnValue = getResources().getStringArray(R.array.handballGameTypes);
			break;
		default:
			break;
		}
		return returnValue;
	}

	@Override
	public void updateNotificationTextCount() {}
	
	/**
	 * Starts the navigation bar's time listener while the screen is visible. onPause unregisters
	 * it, so each resume is paired with a pause.
	 */
	@Override
	protected void onResume() {

		super.onResume();
		if (navigationBar != null)
			navigationBar.startTimeListener(this);
	}

	@Override
	protected void onPause() {

		super.onPause();
		if (navigationBar != null)
			navigationBar.unRegisterReceivers(this);
	}
}
