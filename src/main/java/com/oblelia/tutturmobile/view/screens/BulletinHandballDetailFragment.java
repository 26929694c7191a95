/*
 * Shows the betting detail for one handball event: two rows of three odd panels, plus a list of
 * special bets built from the event's linked events. The event must be supplied through
 * setBulletinEvent before fragmentCreated runs. fragmentCreated sends an analytics event, then
 * calls initializeScreen, which binds the views, formats the odds with editOddValue, builds the
 * special-bet rows and highlights odds already in the coupon list. A tap on a panel goes through
 * the application's add/remove coupon calls, and their callback reports the new selected state so
 * the panel can be repainted. On each resume the navigation bar is rebuilt, and the main panels
 * are reset to unselected when the coupon list is empty.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.BulletinSpecialEventGame;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.Map;

public class BulletinHandballDetailFragment extends BaseFragment {

	/**
	 * Event whose odds are shown. It stays null until setBulletinEvent is called, and
	 * fragmentCreated, initializeScreen and initializeTabBar all dereference it.
	 */
	private BulletinEvent bulletinEvent;
	/**
	 * Taken from the base activity in fragmentCreated. editLinkedEvents inflates every header and
	 * item row with it, so it must be set before initializeScreen runs.
	 */
	public LayoutInflater inflater;

	/**
	 * Badges that show the event's mbc number in the two rows. Their background follows the same 1
	 * to 4 colour mapping used for the special-game headers.
	 */
	private CustomTextView mrMMC;
	private CustomTextView dcMMC;
	/**
	 * Tappable odd panels. The mr row holds keys F.1, F.X and F.2, and the dc row holds DC.1X,
	 * DC.12 and DC.X2, in first, second, third order. editOddValue sets their canBeClicked flag
	 * and PanelsClickListener checks it.
	 */
	private CustomOddRelativeLayout mrFirstOddPanel;
	private CustomOddRelativeLayout mrSecondOddPanel;
	private CustomOddRelativeLayout mrThirdOddPanel;
	private CustomOddRelativeLayout dcFirstOddPanel;
	private CustomOddRelativeLayout dcSecondOddPanel;
	private CustomOddRelativeLayout dcThirdOddPanel;

	// Values Area
	private CustomTextView mrFirstOddText1;
	/**
	 * Text2 of each panel receives the formatted odd. Text1 is only recoloured here: white when
	 * selected, black when not.
	 */
	private CustomTextView mrFirstOddText2;
	private CustomTextView mrSecondOddText1;
	private CustomTextView mrSecondOddText2;
	private CustomTextView mrThirdOddText1;
	private CustomTextView mrThirdOddText2;
	private CustomTextView dcFirstOddText1;
	private CustomTextView dcFirstOddText2;
	private CustomTextView dcSecondOddText1;
	private CustomTextView dcSecondOddText2;
	private CustomTextView dcThirdOddText1;
	private CustomTextView dcThirdOddText2;

	// Special Area
	private LinearLayout specialBetsPanel;

	public BulletinEvent getBulletinEvent() {
		return bulletinEvent;
	}

	/**
	 * Precondition for showing the fragment; the reference is stored as given.
	 */
	public void setBulletinEvent(BulletinEvent bulletinEvent) {
		this.bulletinEvent = bulletinEvent;
	}

	/**
	 * Every id looked up in initializeScreen must exist in this layout, or the casts and later
	 * calls fail on a null view.
	 */
	@Override
	protected int setResourceID() {
		return R.layout.bulletin_handball_detail_view;
	}

	/**
	 * The analytics label joins the two team names with a hyphen, for example "Home-Away". A null
	 * bulletinEvent fails here first.
	 */
	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		// Analytics
		ObleliaApplication
				.getInstance()
				.getAnalyticsTool()
				.sendEvent(
						getBaseActivity(),
						"Interaction",
						"ShowBets",
						bulletinEvent.getHomeTeamName() + "-"
								+ bulletinEvent.getAwayTeamName(), null);
		// Must be assigned before initializeScreen, because editLinkedEvents inflates rows with
		// it.
		inflater = getBaseActivity().getLayoutInflater();
		initializeScreen();
	}

	/**
	 * Runs once per fragmentCreated and requires getView() to be non-null. It binds the views,
	 * sets the mbc badges, formats the six main odds, appends the special rows, then applies
	 * highlights from the coupon list.
	 */
	private void initializeScreen() {
		mrMMC = (CustomTextView) getView().findViewById(R.id.mrMMC);
		dcMMC = (CustomTextView) getView().findViewById(R.id.dcMMC);
		mrFirstOddPanel = (CustomOddRelativeLayout) getView().findViewById(
				R.id.mrFirstOddPanel);
		mrSecondOddPanel = (CustomOddRelativeLayout) getView().findViewById(
				R.id.mrSecondOddPanel);
		mrThirdOddPanel = (CustomOddRelativeLayout) getView().findViewById(
				R.id.mrThirdOddPanel);
		dcFirstOddPanel = (CustomOddRelativeLayout) getView().findViewById(
				R.id.dcFirstOddPanel);
		dcSecondOddPanel = (CustomOddRelativeLayout) getView().findViewById(
				R.id.dcSecondOddPanel);
		dcThirdOddPanel = (CustomOddRelativeLayout) getView().findViewById(
				R.id.dcThirdOddPanel);

		// A single listener instance serves all six panels and tells them apart by view id.
		PanelsClickListener panelsClickListener = new PanelsClickListener();
		mrFirstOddPanel.setOnClickListener(panelsClickListener);
		mrSecondOddPanel.setOnClickListener(panelsClickListener);
		mrThirdOddPanel.setOnClickListener(panelsClickListener);
		dcFirstOddPanel.setOnClickListener(panelsClickListener);
		dcSecondOddPanel.setOnClickListener(panelsClickListener);
		dcThirdOddPanel.setOnClickListener(panelsClickListener);

		mrFirstOddText1 = (CustomTextView) getView().findViewById(
				R.id.mrFirstOddText1);
		mrFirstOddText2 = (CustomTextView) getView().findViewById(
				R.id.mrFirstOddText2);
		mrSecondOddText1 = (CustomTextView) getView().findViewById(
				R.id.mrSecondOddText1);
		mrSecondOddText2 = (CustomTextView) getView().findViewById(
				R.id.mrSecondOddText2);
		mrThirdOddText1 = (CustomTextView) getView().findViewById(
				R.id.mrThirdOddText1);
		mrThirdOddText2 = (CustomTextView) getView().findViewById(
				R.id.mrThirdOddText2);
		dcFirstOddText1 = (CustomTextView) getView().findViewById(
				R.id.dcFirstOddText1);
		dcFirstOddText2 = (CustomTextView) getView().findViewById(
				R.id.dcFirstOddText2);
		dcSecondOddText1 = (CustomTextView) getView().findViewById(
				R.id.dcSecondOddText1);
		dcSecondOddText2 = (CustomTextView) getView().findViewById(
				R.id.dcSecondOddText2);
		dcThirdOddText1 = (CustomTextView) getView().findViewById(
				R.id.dcThirdOddText1);
		dcThirdOddText2 = (CustomTextView) getView().findViewById(
				R.id.dcThirdOddText2);

		specialBetsPanel = (LinearLayout) getView().findViewById(
				R.id.specialBetsPanel);

		// Set MBC values
		switch (bulletinEvent.getMbc()) {
		// An mbc outside 1 to 4 matches no case, so the badges keep their layout background but
		// still show the number.
		case 1:
			mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(
					R.color.mbc_bg_color_1));
			dcMMC.setBackgroundColor(getBaseActivity().getResources().getColor(
					R.color.mbc_bg_color_1));
			break;
		case 2:
			mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(
					R.color.mbc_bg_color_2));
			dcMMC.setBackgroundColor(getBaseActivity().getResources().getColor(
					R.color.mbc_bg_color_2));
			break;
		case 3:
			mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(
					R.color.mbc_bg_color_3));
			dcMMC.setBackgroundColor(getBaseActivity().getResources().getColor(
					R.color.mbc_bg_color_3));
			break;
		case 4:
			mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(
					R.color.mbc_bg_color_4));
			dcMMC.setBackgroundColor(getBaseActivity().getResources().getColor(
					R.color.mbc_bg_color_4));
			break;
		}
		// Appending an empty string turns the value into its text form, for example 3 becomes "3".
		mrMMC.setText(bulletinEvent.getMbc() + "");
		dcMMC.setText(bulletinEvent.getMbc() + "");

		// Each lookup uses the same odd key that the coupon check and the click handler use. A
		// missing key gives null, which editOddValue shows as "-" while making the panel
		// unclickable.
		mrFirstOddText2.setText(editOddValue(
				bulletinEvent.getOdds().get("F.1"), mrFirstOddPanel));
		mrSecondOddText2.setText(editOddValue(
				bulletinEvent.getOdds().get("F.X"), mrSecondOddPanel));
		mrThirdOddText2.setText(editOddValue(
				bulletinEvent.getOdds().get("F.2"), mrThirdOddPanel));
		dcFirstOddText2.setText(editOddValue(
				bulletinEvent.getOdds().get("DC.1X"), dcFirstOddPanel));
		dcSecondOddText2.setText(editOddValue(
				bulletinEvent.getOdds().get("DC.12"), dcSecondOddPanel));
		dcThirdOddText2.setText(editOddValue(
				bulletinEvent.getOdds().get("DC.X2"), dcThirdOddPanel));

		// Runs before the coupon highlighting below, which touches only the six main panels. The
		// special rows apply their own highlight while they are built.
		editLinkedEvents();

		// Handle coupon selections
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList()
				.get(bulletinEvent.getCode());
		// The coupon list is looked up by the event code. No entry means nothing from this event
		// is selected, and all panels keep their default look.
		if (couponItem != null) {
			// Each odd key already in the coupon gets a blue panel and white texts, the same look
			// the click callback applies when selected is true.
			if (couponItem.getSelectedOdds().containsKey("F.1")) {
				mrFirstOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrFirstOddText1.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
				mrFirstOddText2.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
			}
			if (couponItem.getSelectedOdds().containsKey("F.X")) {
				mrSecondOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrSecondOddText1.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
				mrSecondOddText2.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
			}
			if (couponItem.getSelectedOdds().containsKey("F.2")) {
				mrThirdOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrThirdOddText1.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
				mrThirdOddText2.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
			}
			if (couponItem.getSelectedOdds().containsKey("DC.1X")) {
				dcFirstOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				dcFirstOddText1.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
				dcFirstOddText2.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
			}
			if (couponItem.getSelectedOdds().containsKey("DC.12")) {
				dcSecondOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				dcSecondOddText1.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
				dcSecondOddText2.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
			}
			if (couponItem.getSelectedOdds().containsKey("DC.X2")) {
				dcThirdOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				dcThirdOddText1.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
				dcThirdOddText2.setTextColor(getBaseActivity().getResources()
						.getColor(R.color.white));
			}
		}
	}

	/**
	 * Configures the activity's shared navigation bar for this event: a back button, no right
	 * image, and the match info header. It is called on every resume, so returning to this
	 * fragment restores its header.
	 */
	private void initializeTabBar() {
		((MainView) getActivity()).getNavigationBarInstance()
				.setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView) getActivity()).getNavigationBarInstance()
				.setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {

					@Override
					public void onLeftItemClick() {
						// The back action runs first. The deep-link branch then runs on top of it.
						getBaseActivity().onBackPressed();

						// Only when the deep-link field is non-empty is MainView restarted with a
						// prepared message. The message is handed over through the static
						// MainView.mainViewHandlerMessage field rather than as an intent extra.
						if (!ObleliaApplication.getInstance().BulletinDeepLink
								.equals("")) {
							Message message = Message.obtain();
							Bundle bundle = new Bundle(1);
							Intent mainViewIntent = new Intent(getActivity(),
									MainView.class);
							message.what = 500000;
							bundle.putInt("500001", 30001);
							message.setData(bundle);
							MainView.mainViewHandlerMessage = message;
							// FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainView instance
							// forward instead of stacking a new one.
							mainViewIntent
									.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(mainViewIntent);
						}
					}
				});
		((MainView) getActivity()).getNavigationBarInstance()
				.setNavigationBarRightImage(0);
		((MainView) getActivity()).getNavigationBarInstance()
				.switchNavigationBarToMatchInfo(
						bulletinEvent.getCode() + "",
						bulletinEvent.getHomeTeamName(),
						bulletinEvent.getAwayTeamName(),
						bulletinEvent.getStartDate() + "");
	}

	@Override
	protected void onFragmentBeingDestroed() {
	}

	/**
	 * Called on each resume, after the views exist, so the navigation bar and selection state
	 * match the current coupon list.
	 */
	@Override
	protected void onResumeFragment() {
		initializeTabBar();
		// Only the six main panels are reset here; special-bet rows keep the colours they had.
		if (ObleliaApplication.getInstance().getCouponList().size() == 0)
			clearItemSelection();
	}

	/**
	 * Formats an odd for display and sets whether its panel accepts taps. A null, empty or "0"
	 * value paints the panel green, disables it and returns "-". Any other value is padded to at
	 * least two decimals: "1.5" splits into "1" and "5" and becomes "1.50", "2" becomes "2.00",
	 * and "1.25" is returned unchanged.
	 */
	public String editOddValue(String value, CustomOddRelativeLayout layout) {
		// The flag is reset to true first, so a panel disabled by an earlier value becomes
		// tappable again once it gets a real odd.
		layout.setCanBeClicked(true);
		if (value == null || value.length() <= 0 || value.equals("0")) {
			layout.setBackgroundResource(R.drawable.bulletin_odd_green);
			layout.setCanBeClicked(false);
			value = "-";
		} else {
			// The dot is escaped because split takes a regular expression. Only a one-digit
			// fraction is padded; "1.255" is returned as is, not rounded or cut.
			String[] parts = value.split("\\.");
			if (parts.length > 1) {
				if (parts[1].length() < 2)
					value += "0";
			} else
				value += ".00";

		}
		return value;
	}

	/**
	 * Formats a value to one decimal by truncation: "2.75" becomes "2.7", "3" becomes "3.0", and
	 * "2." also becomes "2.0" because split drops the trailing empty part. Unlike editOddValue,
	 * "0" is accepted and gives "0.0" with the panel left clickable, and no background is changed.
	 * Null or empty gives "-" and an unclickable panel.
	 */
	public String editLimitValue(String value, CustomOddRelativeLayout layout) {
		layout.setCanBeClicked(true);
		if (value != null && value.length() > 0) {
			String[] parts = value.split("\\.");
			value = parts[0];
			if (parts.length > 1)
				value += "." + parts[1].charAt(0);
			else
				value += ".0";
		} else {
			layout.setCanBeClicked(false);
			value = "-";
		}
		return value;
	}

	/**
	 * Appends a header row and its odd rows to specialBetsPanel for each game of each linked
	 * event. Each row's highlight comes from the coupon, and each row gets its own toggle handler.
	 * Nothing removes earlier rows, so every call adds another full set.
	 */
	private void editLinkedEvents() {
		// Read once before the loops, so each row's initial highlight reflects the coupon at build
		// time.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList()
				.get(bulletinEvent.getCode());
		// Editing Linked Event Data
		if (bulletinEvent.getLinkedEvents() != null
				&& bulletinEvent.getLinkedEvents().length > 0) {
			for (String eventNumberString : bulletinEvent.getLinkedEvents()) {
				// A linked code that matches no loaded handball event is skipped.
				final BulletinEvent specialEvent = findBulletinEventWithCode(eventNumberString);
				if (specialEvent != null) {
					if (specialEvent.getGames() != null
							&& specialEvent.getGames().size() > 0) {
						// Each game entry maps a display name to its game. The name heads the
						// header row, and the game supplies the mbc, the game number and the odds.
						for (final Map.Entry<String, BulletinSpecialEventGame> entry : specialEvent
								.getGames().entrySet()) {
							// Inflating with a null parent means the root's XML layout parameters
							// are not used; addView later gives the row the panel's defaults.
							View header = inflater.inflate(
									R.layout.bulletin_special_detail_header,
									null);
							CustomTextView eventName = (CustomTextView) header
									.findViewById(R.id.eventName);
							CustomTextView minMatchCount = (CustomTextView) header
									.findViewById(R.id.minMatchCount);
							eventName.setText(entry.getKey());
							minMatchCount.setText(entry.getValue().getMbc()
									+ "");

							// Same 1 to 4 colour mapping as the main badges; other values leave
							// the header's default background.
							switch (entry.getValue().getMbc()) {
							case 1:
								minMatchCount.setBackgroundColor(getBaseActivity()
										.getResources().getColor(
												R.color.mbc_bg_color_1));
								break;
							case 2:
								minMatchCount.setBackgroundColor(getBaseActivity()
										.getResources().getColor(
												R.color.mbc_bg_color_2));
								break;
							case 3:
								minMatchCount.setBackgroundColor(getBaseActivity()
										.getResources().getColor(
												R.color.mbc_bg_color_3));
								break;
							case 4:
								minMatchCount.setBackgroundColor(getBaseActivity()
										.getResources().getColor(
												R.color.mbc_bg_color_4));
								break;
							}
							// The header is added before its item rows, so the panel reads header,
							// items, next header, in the iteration order of the event's maps.
							specialBetsPanel.addView(header);

							// Each odd entry maps an odd code to a map that is read for its
							// "description" and "outcome" keys.
							for (final Map.Entry<String, Map<String, String>> odd : entry
									.getValue().getOdds().entrySet()) {
								final View specialLayout = inflater
										.inflate(
												R.layout.bulletin_special_detail_item,
												null);
								final CustomTextView itemName = (CustomTextView) specialLayout
										.findViewById(R.id.itemName);
								final CustomTextView itemValue = (CustomTextView) specialLayout
										.findViewById(R.id.itemValue);
								final RelativeLayout parentLayout = (RelativeLayout) specialLayout
										.findViewById(R.id.parentLayout);

								// The highlight check looks up the game number, then the odd key.
								if (couponItem != null
										&& couponItem.getSpecialSelectedOdds()
												.get(entry.getValue()
														.getGameNumber() + "") != null
										&& couponItem.getSpecialSelectedOdds()
												.get(entry.getValue()
														.getGameNumber() + "")
												.getOddCode().equals(odd.getKey())) {
									// Only one selection is stored per game number, so at most one
									// row per game starts highlighted.
									parentLayout
											.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									itemName.setTextColor(getBaseActivity()
											.getResources().getColor(
													R.color.white));
									itemValue.setTextColor(getBaseActivity()
											.getResources().getColor(
													R.color.white));
								}

								// Each row captures its own game entry, odd entry and views, so a
								// tap toggles and repaints only that row.
								parentLayout
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												// The cast requires the item layout's root to be a
												// CustomOddRelativeLayout. The flag read here is the
												// one set by editOddValue further down; a missing or
												// "0" outcome leaves it false, and the tap does
												// nothing.
												if (!((CustomOddRelativeLayout) specialLayout)
														.isCanBeClicked())
													return;
												// Bundles the parent event, the game and its display
												// name so the application can add or remove this odd
												// code in the coupon. The callback's flag says which
												// of the two happened.
												BulletinSpecialEventObject bulletinSpecialEventObject = new BulletinSpecialEventObject();
												bulletinSpecialEventObject
														.setBulletinEvent(bulletinEvent);
												bulletinSpecialEventObject
														.setBulletinSpecialEventGame(entry
																.getValue());
												bulletinSpecialEventObject
														.setSpecialEventName(entry
																.getKey());
												ObleliaApplication
														.getInstance()
														.addRemoveSpecialOddToCouponFromBulletin(
																getBaseActivity(),
																bulletinSpecialEventObject,
																odd.getKey(),
																new AdapterDataChangedListener() {

																	@Override
																	public void onDataChanged(
																			boolean selected) {
																		// true paints the blue look with white texts; false
																		// restores the light background, black name and grey
																		// value.
																		if (selected) {
																			parentLayout
																					.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
																			itemName.setTextColor(getBaseActivity()
																					.getResources()
																					.getColor(
																							R.color.white));
																			itemValue
																					.setTextColor(getBaseActivity()
																							.getResources()
																							.getColor(
																									R.color.white));
																		} else {
																			parentLayout
																					.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
																			itemName.setTextColor(getBaseActivity()
																					.getResources()
																					.getColor(
																							R.color.black));
																			itemValue
																					.setTextColor(getBaseActivity()
																							.getResources()
																							.getColor(
																									R.color.text_light_grey));
																		}
																	}
																});
											}
										});

								itemName.setText(odd.getValue().get(
										"description"));
								// Also sets the canBeClicked flag that the click gate above reads.
								itemValue
										.setText(editOddValue(
												odd.getValue().get("outcome"),
												(CustomOddRelativeLayout) specialLayout));
								specialBetsPanel.addView(specialLayout);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Linear scan of the loaded handball events that returns the first event whose code, as text,
	 * equals the given string exactly. Returns null when none match, and every linked code repeats
	 * the scan.
	 */
	private BulletinEvent findBulletinEventWithCode(String code) {
		for (BulletinEvent event : ObleliaApplication.getInstance()
				.getHandballEvents()) {
			if ((event.getCode() + "").equals(code))
				return event;
		}
		return null;
	}

	/**
	 * Restores the default look of the six main panels: light background, black label text and
	 * grey odd text. Special rows are not touched.
	 */
	private void clearItemSelection() {
		mrFirstOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		mrSecondOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		mrThirdOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		dcFirstOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		dcSecondOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		dcThirdOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(
				R.color.black));
		mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(
				R.color.text_light_grey));
		mrSecondOddText1.setTextColor(getBaseActivity().getResources()
				.getColor(R.color.black));
		mrSecondOddText2.setTextColor(getBaseActivity().getResources()
				.getColor(R.color.text_light_grey));
		mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(
				R.color.black));
		mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(
				R.color.text_light_grey));
		dcFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(
				R.color.black));
		dcFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(
				R.color.text_light_grey));
		dcSecondOddText1.setTextColor(getBaseActivity().getResources()
				.getColor(R.color.black));
		dcSecondOddText2.setTextColor(getBaseActivity().getResources()
				.getColor(R.color.text_light_grey));
		dcThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(
				R.color.black));
		dcThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(
				R.color.text_light_grey));
	}

	/**
	 * Handles taps on the six main panels. Each case checks the panel's canBeClicked flag, toggles
	 * its odd key in the coupon, and repaints only that panel from the reported state.
	 */
	private class PanelsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Cases match the layout ids registered in initializeScreen; any other id matches no
			// case and does nothing.
			switch (v.getId()) {
			case R.id.mrFirstOddPanel:
				// A panel whose odd is shown as "-" has canBeClicked false and ignores taps.
				if (mrFirstOddPanel.isCanBeClicked()) {
					ObleliaApplication.getInstance()
							.addRemoveOddToCouponFromBulletin(getBaseActivity(),
									bulletinEvent, "F.1",
									new AdapterDataChangedListener() {
										@Override
										public void onDataChanged(
												boolean selected) {
											// selected is the coupon state after the toggle: true
											// gives the blue look, false the light background with
											// dark texts.
											if (selected) {
												mrFirstOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
												mrFirstOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
												mrFirstOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
											} else {
												mrFirstOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
												mrFirstOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.black));
												// In the mr cases the odd text returns to
												// feed_handicap_color on deselection, while the dc
												// cases and clearItemSelection use text_light_grey.
												mrFirstOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.feed_handicap_color));
											}
										}
									});
				}
				break;
			case R.id.mrSecondOddPanel:
				// Same toggle for key F.X; the callback repaints only the second mr panel and its
				// texts.
				if (mrSecondOddPanel.isCanBeClicked()) {
					ObleliaApplication.getInstance()
							.addRemoveOddToCouponFromBulletin(getBaseActivity(),
									bulletinEvent, "F.X",
									new AdapterDataChangedListener() {
										@Override
										public void onDataChanged(
												boolean selected) {
											if (selected) {
												mrSecondOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
												mrSecondOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
												mrSecondOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
											} else {
												mrSecondOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
												mrSecondOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.black));
												mrSecondOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.feed_handicap_color));
											}
										}
									});
				}

				break;
			case R.id.mrThirdOddPanel:
				// Same toggle for key F.2, repainting only the third mr panel.
				if (mrThirdOddPanel.isCanBeClicked()) {
					ObleliaApplication.getInstance()
							.addRemoveOddToCouponFromBulletin(getBaseActivity(),
									bulletinEvent, "F.2",
									new AdapterDataChangedListener() {
										@Override
										public void onDataChanged(
												boolean selected) {
											if (selected) {
												mrThirdOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
												mrThirdOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
												mrThirdOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
											} else {
												mrThirdOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
												mrThirdOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.black));
												mrThirdOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.feed_handicap_color));
											}
										}
									});
				}

				break;
			// The double-chance cases follow the same pattern with keys DC.1X, DC.12 and DC.X2 and
			// their matching panels.
			case R.id.dcFirstOddPanel:
				if (dcFirstOddPanel.isCanBeClicked()) {
					ObleliaApplication.getInstance()
							.addRemoveOddToCouponFromBulletin(getBaseActivity(),
									bulletinEvent, "DC.1X",
									new AdapterDataChangedListener() {
										@Override
										public void onDataChanged(
												boolean selected) {
											if (selected) {
												dcFirstOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
												dcFirstOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
												dcFirstOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
											} else {
												dcFirstOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
												dcFirstOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.black));
												dcFirstOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.text_light_grey));
											}
										}
									});
				}

				break;
			case R.id.dcSecondOddPanel:
				if (dcSecondOddPanel.isCanBeClicked()) {
					ObleliaApplication.getInstance()
							.addRemoveOddToCouponFromBulletin(getBaseActivity(),
									bulletinEvent, "DC.12",
									new AdapterDataChangedListener() {
										@Override
										public void onDataChanged(
												boolean selected) {
											if (selected) {
												dcSecondOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
												dcSecondOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
												dcSecondOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
											} else {
												dcSecondOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
												dcSecondOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.black));
												dcSecondOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.text_light_grey));
											}
										}
									});
				}
				break;
			// Last double-chance case, key DC.X2; its callback repaints only dcThirdOddPanel and
			// its two texts.
			case R.id.dcThirdOddPanel:
				if (dcThirdOddPanel.isCanBeClicked()) {
					ObleliaApplication.getInstance()
							.addRemoveOddToCouponFromBulletin(getBaseActivity(),
									bulletinEvent, "DC.X2",
									new AdapterDataChangedListener() {
										@Override
										public void onDataChanged(
												boolean selected) {
											if (selected) {
												dcThirdOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
												dcThirdOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
												dcThirdOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.white));
											} else {
												dcThirdOddPanel
														.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
												dcThirdOddText1
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.black));
												dcThirdOddText2
														.setTextColor(getBaseActivity()
																.getResources()
																.getColor(
																		R.color.text_light_grey));
											}
										}
									});
				}
				break;
			}
		}
	}
}
