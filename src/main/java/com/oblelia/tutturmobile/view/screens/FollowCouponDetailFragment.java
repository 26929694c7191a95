/*
 * Shows the detail of one followed betting coupon. fragmentCreated binds the summary views and
 * loads the bet-code label table, then initializeScreen sets the won and add-coupon panels from
 * followType, builds one row per bet through createMatchRow, and fills the totals, multiplier,
 * system, payoff and barcode. The caller must set the coupon item and followType through their
 * setters before the fragment is created. fromNotification decides which host activity type the
 * navigation bar code casts to on each resume. Tapping a visible add-coupon panel starts
 * AddCouponTask, which fetches the coupon off the UI thread and merges its bets into the
 * application-wide coupon list.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponHelper;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.FollowBet;
import com.oblelia.tutturmobile.service.call.FollowMyCouponItem;
import com.oblelia.tutturmobile.service.call.SocialAddCouponBet;
import com.oblelia.tutturmobile.service.call.SocialAddCouponResponse;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Its own state is the coupon, its follow type and the notification flag, all set by the caller.
 * View references and the bet-code table are filled in fragmentCreated.
 */
public class FollowCouponDetailFragment extends BaseFragment {

	
	
	/**
	 * Coupon being shown. initializeScreen, initializeTabBar and the add-coupon click all read it,
	 * so it has to be non-null before the fragment is created.
	 */
	private FollowMyCouponItem followMyCouponItem;
	
	public FollowMyCouponItem getFollowMyCouponItem() {
		return followMyCouponItem;
	}
	public void setFollowMyCouponItem(FollowMyCouponItem followMyCouponItem) {
		this.followMyCouponItem = followMyCouponItem;
	}
	
	/**
	 * Chooses the panel setup in initializeScreen. A null value makes the switch throw, and Won,
	 * Lost, Saved and Canceled are the only values that change the panels.
	 */
	private Enums.FollowType followType;
	
	public Enums.FollowType getFollowType() {
		return followType;
	}
	
	public void setFollowType(Enums.FollowType followType) {
		this.followType = followType;
	}
	
	/**
	 * True when the host activity is a NotificationView; when false, initializeTabBar casts the
	 * host to MainView instead.
	 */
	private boolean fromNotification = false;
	
	public boolean isFromNotification() { return fromNotification; }
	public void setFromNotification(boolean fromNotification) { this.fromNotification = fromNotification; }
	
	//UI Elements
	private LinearLayout wonPanel;
	private LinearLayout addCouponPanel;
	private LinearLayout matchRowsPanel;
	
	private CustomTextView wonText;
	private CustomTextView allBetText;
	private CustomTextView misliText;
	private CustomTextView system;
	private CustomTextView realAmountText;
	private CustomTextView barcodeText;
	
	/**
	 * Maps a bet code to its display label. loadBetCodeToDictionary fills it and createMatchRow
	 * reads it; a code with no entry yields null as the label.
	 */
	private Map<String, String> betCodeMap;
	/**
	 * Inflater taken from the host activity and reused for every match row.
	 */
	private LayoutInflater inflater;
	
	@Override
	protected int setResourceID() {
		return R.layout.follow_coupon_detail_view;
	}
	
	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		// Sent once each time the fragment's view is created; the matching hide event is sent only
		// from the notification back button.
		ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "ShowCouponDetail", null, null);
		
		inflater = getBaseActivity().getLayoutInflater();
		
		wonPanel = (LinearLayout) getView().findViewById(R.id.wonPanel);
		addCouponPanel = (LinearLayout) getView().findViewById(R.id.addCouponPanel);
		matchRowsPanel = (LinearLayout) getView().findViewById(R.id.matchRowsPanel);
		
		wonText = (CustomTextView) getView().findViewById(R.id.wonText);
		allBetText = (CustomTextView) getView().findViewById(R.id.allBetText);
		misliText = (CustomTextView) getView().findViewById(R.id.misliText);
		system = (CustomTextView) getView().findViewById(R.id.systemText);
		realAmountText = (CustomTextView) getView().findViewById(R.id.realAmountText);
		barcodeText = (CustomTextView) getView().findViewById(R.id.barcodeText);
		
		// Must run before initializeScreen, because the row building it triggers looks up labels
		// in betCodeMap.
		loadBetCodeToDictionary();
		
		initializeScreen();
		
	}
	
	private void initializeScreen()
	{
		// Won shows the prize line and Lost hides both panels. Saved and Canceled offer re-adding
		// the coupon only while at least one of its events has not started.
		switch (followType) {
		case Won:
			wonPanel.setVisibility(View.VISIBLE);
			wonText.setText(String.format(getString(R.string.follow_coupon_won), followMyCouponItem.getPrize()));
			
			addCouponPanel.setVisibility(View.GONE);
			
			break;
		case Lost:
			wonPanel.setVisibility(View.GONE);
			addCouponPanel.setVisibility(View.GONE);
			
			break;
		case Saved:
			wonPanel.setVisibility(View.GONE);
			addCouponPanel.setVisibility(View.GONE);
			
			// Scans the bets for the first one whose event is still in the future.
			for (FollowBet bet : followMyCouponItem.getBets()) {
				
				try{
					Long date = bet.getEvent().getTimestamp();
				
					// The timestamp is compared with System.currentTimeMillis, so it is read as
					// epoch milliseconds. The first future bet shows the panel, attaches the click
					// and ends the loop. A missing event or timestamp throws inside the try, and
					// that bet is skipped.
					if (date > System.currentTimeMillis())
					{
						addCouponPanel.setVisibility(View.VISIBLE);
						addCouponPanel.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								//Add coupon here:
								new AddCouponTask(followMyCouponItem.getIdentifier()).execute();
								
							}
						});
						break;
					}
				}catch(Exception ex)
				{}
				
			}
			
			
			break;
		case Canceled:
			wonPanel.setVisibility(View.GONE);
			addCouponPanel.setVisibility(View.GONE);
			
			// Same future-event check as the Saved case, so a canceled coupon can also be re-added
			// while an event is pending.
			for (FollowBet bet : followMyCouponItem.getBets()) {
				
				try{
					Long date = bet.getEvent().getTimestamp();
				
					if (date > System.currentTimeMillis())
					{
						addCouponPanel.setVisibility(View.VISIBLE);
						addCouponPanel.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								//Add coupon here:
								new AddCouponTask(followMyCouponItem.getIdentifier()).execute();
								
							}
						});
						break;
					}
				}catch(Exception ex)
				{}
				
			}
			
			
			break;

		default:
			break;
		}
		
		
		// Each call appends rows to matchRowsPanel, so running initializeScreen twice would list
		// every bet twice.
		for (FollowBet bet : followMyCouponItem.getBets()) {
			createMatchRow(bet);
		}
		
		// The ratio and payoff maps are read by fixed keys, "total" for the ratio and "prize" for
		// the payoff, and the values are formatted by CouponHelper.
		allBetText.setText(CouponHelper.formatAllBets(followMyCouponItem.getRatio().get("total")));
		misliText.setText(""+followMyCouponItem.getMultiplier());
		
		
		// Joins the selected system combinations with commas. For example, ["3","4"] gives "3,4",
		// while a missing list gives "-".
		ArrayList<String> systemList = followMyCouponItem.getCombinations().get("selected");
		String sys = "-";
		if (systemList != null) {
			
			sys = "";
			for(int i=0; i<systemList.size(); i++)
			{
				sys += systemList.get(i);
				
				if(i+1 < systemList.size()) 
					sys += ",";
			}
			
			
		}
		// Also covers an empty selected list, which leaves sys as the empty string after the loop.
		if (sys.length() == 0)
			sys = "-";
		
		system.setText(sys);
		realAmountText.setText(CouponHelper.formatRealAmount(followMyCouponItem.getMaximumPayoff().get("prize")));
		barcodeText.setText(followMyCouponItem.getBarcode());
		
	}
	
	/**
	 * Sets the shared navigation bar to a back button, no right image, and a title with the coupon
	 * date as subtitle. The host activity type is chosen by fromNotification.
	 */
	private void initializeTabBar(){
		
		if (fromNotification == true)
		{
			((NotificationView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
			((NotificationView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
				
				@Override
				public void onLeftItemClick() {
					
					// Only the notification path logs the hide event before going back.
					ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "HideCouponDetail", null, null);
					
					getBaseActivity().onBackPressed();
					
				}
			});
			
			((NotificationView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
			
			((NotificationView) getActivity()).getNavigationBarInstance().setTitleAndSubtitle("iddaa Kuponu", followMyCouponItem.getDate());
			
		}
		else{
			((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
			((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
				
				@Override
				public void onLeftItemClick() {
					
					getBaseActivity().onBackPressed();
					
				}
			});
			
			((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
			
			((MainView) getActivity()).getNavigationBarInstance().setTitleAndSubtitle("iddaa Kuponu", followMyCouponItem.getDate());
		}
	
	
		
	}
	
	/**
	 * Inflates one bet row and fills its colour, code, teams, scores or date, bet labels, odds,
	 * handicaps, banko mark and minimum-count badge, then appends it to matchRowsPanel.
	 */
	private void createMatchRow(FollowBet followBet){
		View matchRow = inflater.inflate(R.layout.follow_coupon_detail_match_row, null, false);
		
		LinearLayout basePanel = (LinearLayout) matchRow.findViewById(R.id.basePanel);
		CustomTextView matchCodeText = (CustomTextView) matchRow.findViewById(R.id.matchCodeText);
		CustomTextView homeTeamText = (CustomTextView) matchRow.findViewById(R.id.homeTeamText);
		CustomTextView awayTeamText = (CustomTextView) matchRow.findViewById(R.id.awayTeamText);
		CustomTextView hand1Text = (CustomTextView) matchRow.findViewById(R.id.hand1Text);
		CustomTextView hand2Text = (CustomTextView) matchRow.findViewById(R.id.hand2Text);
		CustomTextView bankoText = (CustomTextView) matchRow.findViewById(R.id.bankoText);
		CustomTextView minMatchCountText = (CustomTextView) matchRow.findViewById(R.id.minMatchCountText);
		CustomTextView specialBetExtraText = (CustomTextView) matchRow.findViewById(R.id.specialBetExtraText);
		CustomTextView betTypeText = (CustomTextView) matchRow.findViewById(R.id.betTypeText);
		CustomTextView betRateText = (CustomTextView) matchRow.findViewById(R.id.betRateText);
		
		CustomTextView betTypeText2 = (CustomTextView) matchRow.findViewById(R.id.betTypeText2);
		CustomTextView betRateText2 = (CustomTextView) matchRow.findViewById(R.id.betRateText2);
		
		CustomTextView matchDateText = (CustomTextView) matchRow.findViewById(R.id.matchDateText);
		
		ImageView feedSwordIcon = (ImageView) matchRow.findViewById(R.id.feedSwordIcon);
		
		LinearLayout layout = (LinearLayout) matchRow.findViewById(R.id.betTypePanel);
		
		LinearLayout betTypePanel2 = (LinearLayout) matchRow.findViewById(R.id.betTypePanel2);
		
		CustomTextView teamNameLine = (CustomTextView) matchRow.findViewById(R.id.teamNameLine);
		CustomTextView view = (CustomTextView) matchRow.findViewById(R.id.specialHandicapText);
		
		
		
		// State "W" gives a green row, "L" gives a red row, and any other state gives a yellow
		// row.
		if (followBet.getState().equals("W")){
			basePanel.setBackgroundResource(R.drawable.follow_detail_green_row);
		}
		else if (followBet.getState().equals("L")){
			basePanel.setBackgroundResource(R.drawable.follow_detail_red_row);
		}
		else{
			basePanel.setBackgroundResource(R.drawable.follow_detail_yellow_row);
		}
		
		matchCodeText.setText(followBet.getEvent().getCode());
		
		// The Boolean is checked for null first, so only an explicit true takes the special-event
		// layout.
		if (followBet.getEvent().getSpecialEvent() != null && followBet.getEvent().getSpecialEvent() == true) {
			
			homeTeamText.setText(followBet.getEvent().getName());
			awayTeamText.setText("");
			teamNameLine.setVisibility(View.GONE);
			
			hand1Text.setVisibility(View.GONE);
			hand2Text.setVisibility(View.GONE);
			
			// Special events show only the first odd: its description, title and ratio, plus the
			// first winner entry in place of the date.
			specialBetExtraText.setText(followBet.getOdds().get(0).getDesc());
			
			if(followBet.getEvent().getWinner() != null && followBet.getEvent().getWinner().length > 0)
			{
				matchDateText.setText(followBet.getEvent().getWinner()[0]);
			}
			else
			{
				matchDateText.setText("");
			}
			
			betTypeText.setText(followBet.getOdds().get(0).getTitle());
			betRateText.setText(editBetRateValue(""+followBet.getOdds().get(0).getRatio()));

			
		}else{
				String date1 = "";
				
				String date2 = "";
				
				// Scores come from the first available source. officialResult is used when it has
				// more than one entry, then result, then the scoreFirst and scoreSecond pair;
				// otherwise both parts stay empty.
				if (followBet.getEvent().getOfficialResult() != null && followBet.getEvent().getOfficialResult().size() > 1)
				{
					date1 = followBet.getEvent().getOfficialResult().get("HalfTime")[0] + " - "+followBet.getEvent().getOfficialResult().get("HalfTime")[1];
					
					date2 = followBet.getEvent().getOfficialResult().get("NormalTime")[0] + " - "+followBet.getEvent().getOfficialResult().get("NormalTime")[1];
				}
				else if (followBet.getEvent().getResult() != null && followBet.getEvent().getResult().size() > 1)
				{
					if (followBet.getEvent().getResult().get("HalfTime") != null) {
						date1 = followBet.getEvent().getResult().get("HalfTime")[0] + " - "+followBet.getEvent().getResult().get("HalfTime")[1];
					}
					else if (followBet.getEvent().getResult().get("Period1") != null)
					{
						date1 = followBet.getEvent().getResult().get("Period1")[0] + " - "+followBet.getEvent().getResult().get("Period1")[1];
					}
					
					if (followBet.getEvent().getResult().get("Period2") != null) {
						// When Period2 exists, date1 is recomputed by applying + to the matching
						// Period1 and Period2 entries, which overwrites the half-time value chosen
						// above.
						date1 = (followBet.getEvent().getResult().get("Period1")[0] + followBet.getEvent().getResult().get("Period2")[0]) + " - "+(followBet.getEvent().getResult().get("Period1")[1] + followBet.getEvent().getResult().get("Period2")[1]);
					}
					
					if (followBet.getEvent().getResult().get("Normaltime") != null && followBet.getEvent().getResult().get("Normaltime").length > 1)
					{
						date2 = followBet.getEvent().getResult().get("Normaltime")[0] + " - "+followBet.getEvent().getResult().get("Normaltime")[1];
					}
					
				}
				else if (followBet.getEvent().getScoreFirst() != null && followBet.getEvent().getScoreSecond() != null)
				{
					
					
						date1 = followBet.getEvent().getScoreFirst();
						date2 = followBet.getEvent().getScoreSecond();
	
					
				}
				else
				{
					date1 = "";
					date2 = "";
				}
				
				
				
				// Scores are shown only when both parts are non-empty; otherwise the row shows the
				// event date and time.
				if (!date1.equals("") && !date2.equals("")) {
					matchDateText.setText("IY: "+date1+" MS: "+date2);
				}
				else
				{
					matchDateText.setText(""+followBet.getEvent().getDate()+" "+followBet.getEvent().getTime());
				}
			
			
			
			
			// A sign code containing "SF." takes the half-time/full-time layout and needs both
			// handicaps. It replaces the two handicap labels with one combined text in
			// specialBetExtraText.
			if (followBet.getSignCode() != null && followBet.getSignCode().contains("SF.") && followBet.getEvent().getHandicapFirst() != null && followBet.getEvent().getHandicapSecond() != null) {
				//Half time full time
				hand1Text.setVisibility(View.GONE);
				hand2Text.setVisibility(View.GONE);
				String hh1 = "";
				String ms = "";
				
				// A '2' in the first position negates the first handicap, and a '2' in the second
				// position negates the second; '1' and 'X' keep the value as given.
				if(followBet.getSignCode().equals("SF.11"))
				{
					hh1 = getHomeHandicap(followBet.getEvent().getHandicapFirst());
					ms = getHomeHandicap(followBet.getEvent().getHandicapSecond());
				}
				else if(followBet.getSignCode().equals("SF.12"))
				{
					hh1 = getHomeHandicap(followBet.getEvent().getHandicapFirst());
					ms = getHomeHandicap(followBet.getEvent().getHandicapSecond()*-1);
				}
				else if(followBet.getSignCode().equals("SF.21"))
				{
					hh1 = getHomeHandicap(followBet.getEvent().getHandicapFirst()*-1);
					ms = getHomeHandicap(followBet.getEvent().getHandicapSecond());
				}
				else if(followBet.getSignCode().equals("SF.22"))
				{
					hh1 = getHomeHandicap(followBet.getEvent().getHandicapFirst()*-1);
					ms = getHomeHandicap(followBet.getEvent().getHandicapSecond()*-1);
				}
				else if(followBet.getSignCode().equals("SF.1X"))
				{
					hh1 = getHomeHandicap(followBet.getEvent().getHandicapFirst());
					ms = getHomeHandicap(followBet.getEvent().getHandicapSecond());
				}
				else if(followBet.getSignCode().equals("SF.X1"))
				{
					hh1 = getHomeHandicap(followBet.getEvent().getHandicapFirst());
					ms = getHomeHandicap(followBet.getEvent().getHandicapSecond());
				}
				else if(followBet.getSignCode().equals("SF.2X"))
				{
					hh1 = getHomeHandicap(followBet.getEvent().getHandicapFirst()*-1);
					ms = getHomeHandicap(followBet.getEvent().getHandicapSecond());
				}
				else if(followBet.getSignCode().equals("SF.X2"))
				{
					hh1 = getHomeHandicap(followBet.getEvent().getHandicapFirst());
					ms = getHomeHandicap(followBet.getEvent().getHandicapSecond()*-1);
				}
				else if(followBet.getSignCode().equals("SF.XX"))
				{
					hh1 = getHomeHandicap(followBet.getEvent().getHandicapFirst());
					ms = getHomeHandicap(followBet.getEvent().getHandicapSecond());
				}
				
				// For example, SF.21 with handicapFirst 1.0 and handicapSecond -1.0 gives "IY:
				// (-1h)  / MS:  (-1h) ".
				specialBetExtraText.setText(("IY: "+hh1+" / MS: "+ms));
				specialBetExtraText.setTextColor(getResources().getColor(R.color.feed_handicap_color));
				betRateText.setText(""+followBet.getOdds().get(0).getRatio());
				betTypeText.setText(betCodeMap.get(followBet.getSignCode()));
				
			}
			else if (followBet.getSignCode() != null && followBet.getSignCode().contains("S.") && followBet.getEvent().getHandicapFirst() != null) {
				//Handicap Bets
				hand1Text.setText(getHomeHandicap(followBet.getEvent().getHandicapFirst()));
				// The visitor side shows the same handicap negated. For example, handicapFirst 1.0
				// gives " (+1h) " for home and " (-1h) " for visitor.
				hand2Text.setText(getVisitorHandicap(followBet.getEvent().getHandicapFirst()));
				
				betRateText.setText(editBetRateValue(""+followBet.getOdds().get(0).getRatio()));
				betTypeText.setText(betCodeMap.get(followBet.getOdds().get(0).getCode()));
				
				specialBetExtraText.setVisibility(View.GONE);
			}
			else {
				
				// When there are several odds, only the first two are shown. Every pass after the
				// first rewrites the second slot from odd 1 and reveals its panel.
				if (followBet.getOdds().size() > 1) {
					//Multi Bet
					
					for (int i=0; i<followBet.getOdds().size(); i++) {
						
						if(i == 0)
						{
							betRateText.setText(editBetRateValue(""+followBet.getOdds().get(0).getRatio()));
							
								betTypeText.setText(betCodeMap.get(followBet.getOdds().get(0).getCode()));
							
						}
						else
						{
							betRateText2.setText(editBetRateValue(""+followBet.getOdds().get(1).getRatio()));
							
								betTypeText2.setText(betCodeMap.get(followBet.getOdds().get(1).getCode()));
							
							
							
							betTypePanel2.setVisibility(View.VISIBLE);
							
						}
					}

				}
				else{
					
					// A single odd takes its label from the sport type and sign code.
					betRateText.setText(editBetRateValue(""+followBet.getOdds().get(0).getRatio()));
					
					
					// Basketball over/under labels carry the event's limit before the word. Other
					// basketball codes use the bet-code table.
					if (followBet.getEvent().getType().equals("basketball")) {
						
						if (followBet.getSignCode().equals("UNDER")) {
							String bettxt = followBet.getEvent().getOverUnderLimit() + " "+getString(R.string.under);
							
								betTypeText.setText(bettxt);

						}
						else if(followBet.getSignCode().equals("OVER"))
						{
							String bettxt = followBet.getEvent().getOverUnderLimit() + " "+getString(R.string.upper);
							
								betTypeText.setText(bettxt);
							
						}
						else{
							
								betTypeText.setText(betCodeMap.get(followBet.getSignCode()));
							
						}
						
					}
					else if (followBet.getEvent().getType().equals("football")) {
						
						// Football over/under uses fixed strings without the limit; other football
						// codes use the bet-code table.
						if (followBet.getSignCode().equals("UNDER")) {
							betTypeText.setText(getString(R.string.title_coupon_under));
							
						}
						else if(followBet.getSignCode().equals("OVER"))
						{
							betTypeText.setText(getString(R.string.title_coupon_upper));
							
						}
						else{
							
							betTypeText.setText(betCodeMap.get(followBet.getSignCode()));
							
						}
						
						
					}
					else{
						betTypeText.setText(betCodeMap.get(followBet.getSignCode()));
					}
				}
				
				// Outside the handicap branches, the handicap labels come from handicapSecond, and
				// they are hidden when it is null.
				if (followBet.getEvent().getHandicapSecond() != null) {
					hand1Text.setText(getHomeHandicap(followBet.getEvent().getHandicapSecond()));
					hand2Text.setText(getVisitorHandicap(followBet.getEvent().getHandicapSecond()));
					
				}
				else {
					hand1Text.setVisibility(View.GONE);
					hand2Text.setVisibility(View.GONE);
				}
				
				specialBetExtraText.setVisibility(View.GONE);
			}
			
			// Visible, non-empty handicap labels leave less room, so team names are cut at 10
			// characters instead of 16.
			if (hand1Text.getVisibility() == View.VISIBLE && !hand1Text.getText().equals("")) {
				homeTeamText.setText(truncateString(followBet.getEvent().getHome(), 10));
				awayTeamText.setText(truncateString(followBet.getEvent().getVisitor(), 10));
			}
			else{
				homeTeamText.setText(truncateString(followBet.getEvent().getHome(), 16));
				awayTeamText.setText(truncateString(followBet.getEvent().getVisitor(), 16));
			}
			
			
		}
	
	
		
		// isBank is a Boolean, so null counts as not banko.
		if (followBet.isBank() != null && followBet.isBank()) {
			bankoText.setVisibility(View.VISIBLE);
		}
		else
		{
			bankoText.setVisibility(View.GONE);
		}
		
		// The spaces around the count pad the text inside the rounded badge.
		minMatchCountText.setText(" "+followBet.getMbc()+" ");
		
		// Counts 1 to 4 each get their own background; any other count keeps the one from the
		// layout.
		switch (followBet.getMbc())
		{
		case 1:
			minMatchCountText.setBackgroundResource(R.drawable.rounded_corner_background_1);
			break;
		case 2:
			minMatchCountText.setBackgroundResource(R.drawable.rounded_corner_background_2);
			break;
		case 3:
			minMatchCountText.setBackgroundResource(R.drawable.rounded_corner_background_3);
			break;
		case 4:
			minMatchCountText.setBackgroundResource(R.drawable.rounded_corner_background_4);
			break;
		}
		
		//sword icon
		
			
			feedSwordIcon.setVisibility(View.GONE);
		
		
		
		// Rows are appended in the order initializeScreen iterates the bets.
		matchRowsPanel.addView(matchRow);
		
	}

	@Override
	protected void onFragmentBeingDestroed() {

	}

	@Override
	protected void onResumeFragment() {
		// Runs on every resume, so the navigation bar is set again after another screen has
		// changed it.
		initializeTabBar();

	}
	
	/**
	 * Formats a handicap with an explicit plus sign when positive, then removes ".0". For example,
	 * 1.0 gives " (+1h) ", -2.0 gives " (-2h) " and 0.0 gives " (0h) ".
	 */
	private String getHomeHandicap(Double num)
	{
		if(num > 0)
		{
			String result = (" (+" + num + "h) ").replace(".0", "");
			return result;
		}
		else
		{
			String result = (" (" + num + "h) ").replace(".0", "");
			return result;
		}
	}

	private String getVisitorHandicap(Double num)
	{
		// Negates the value first, so the visitor text is the mirror of the home text. For
		// example, 1.0 gives " (-1h) ".
		num *= -1;
		if(num > 0)
		{
			String result = (" (+" + num + "h) ").replace(".0", "");
			return result;
		}
		else
		{
			String result = (" (" + num + "h) ").replace(".0", "");
			return result;
		}
	}
	//Load bet codes from Resources
		public void loadBetCodeToDictionary()
		{
			// Rebuilds the table on each call, dropping any earlier entries.
			betCodeMap = new HashMap<String, String>();
			
			String[] array = getResources().getStringArray(R.array.betCodeArray);
			
			// Each even index holds a bet code and the next index holds its label. The array needs
			// an even length, or the last read runs past the end.
			for(int i=0; i<array.length; i+=2)
			{
				betCodeMap.put(array[i], array[i+1]);
			}
			
			
			
			
		}
		
		
		/**
		 * Pads a rate string to two decimals when it has at most one. For example, "1.5" gives
		 * "1.50", "2" gives "2.00", "2.35" stays as it is, and null or empty gives "-".
		 */
		public String editBetRateValue(String value)
		{
			if (value != null && value.length() > 0)
			{
				String[] splitResult = value.split("\\.");
				
			if (splitResult.length > 1)
			{
				// Adds a single zero, so a one-digit fraction becomes two digits; longer fractions
				// are left alone.
				if(splitResult[1].length() < 2)
				value += "0";
			}
			else
			{
				value += ".00";
			}
			}
			else
			{
				value = "-";
			}
			
			
			return value;
		}
		
		/**
		 * Returns an empty string for null. Text shorter than the limit is returned as is;
		 * otherwise it is cut to the limit and gets "...".
		 */
		private String truncateString(String text, int limit)
		{
			if(text == null){
				text = "";
				return text;
			}
			else
			{
				// For example, with a limit of 10, "Galatasaray" (11 characters) becomes
				// "Galatasara...". Text of exactly 10 characters also gets the ellipsis.
				if(text.length() < limit)
				{
					return text;
				}
				else
				{
					return (text.substring(0, limit)+"...");
				}
			}
			
			
		}

		
		/**
		 * Re-adds the followed coupon to the user's current coupon. The service call runs in
		 * doInBackground, and the merge into application state runs in onPostExecute on the UI
		 * thread.
		 */
		private class AddCouponTask extends AsyncTask<Void, Void, Object>
		{
			private String identifier;
			
			public AddCouponTask(String index)
			{
				this.identifier = index;
			}
			
			@Override
			protected Object doInBackground(Void... params) {
				Object object = null;
				
				try {
					object = ServiceApi.getInstance().socialAddCoupon(identifier);
					
				} catch (Exception e) {
					object = e;
				}
				
				
				
				return object;
			}
			
			@Override
			protected void onPostExecute(Object result) {
				if (result instanceof SocialAddCouponResponse) {
					SocialAddCouponResponse response = (SocialAddCouponResponse) result;
					//Success
					
					
					
					ObleliaApplication.getInstance().getMyCouponObject().cleanCoupon();
					// The coupon object is cleaned first, so the multiplier and system entries
					// below start fresh.
					ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(response.getMultiplier());
					
					// Each selected combination is stored with itself as key and value in the
					// coupon's system map.
					if (response.getCombinations() != null && response.getCombinations().get("selected") != null && response.getCombinations().get("selected").length > 0) {
						for (int i=0; i<response.getCombinations().get("selected").length; i++) {
							
							ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().put(response.getCombinations().get("selected")[i], response.getCombinations().get("selected")[i]);
						}
					}
					
					
					
					// Each bet is merged into the application coupon list, keyed by its event code
					// parsed as an integer. A non-numeric code throws here on the UI thread.
					for(int i=0; i<response.getBets().size(); i++)
					{
						SocialAddCouponBet bet = response.getBets().get(i);
						if(bet.getEvent().isSpecialEvent())
						{
							
							CouponSpecialItem couponSpecialItem = new CouponSpecialItem();
							// Special events keep one CouponSpecialItem per game number, built
							// from the bet's first odd.
							couponSpecialItem.setCode(Integer.parseInt(bet.getEvent().getCode()));
							couponSpecialItem.setOddCode(bet.getOdds().get(0).getCode());
							couponSpecialItem.setOddOutcome(""+bet.getOdds().get(0).getRatio());
							couponSpecialItem.setOddDescription(bet.getOdds().get(0).getTitle());
							couponSpecialItem.setGameName(bet.getOdds().get(0).getDesc());
							couponSpecialItem.setGameNumber(bet.getEvent().getGame());
							couponSpecialItem.setMbc(bet.getMbc());
							couponSpecialItem.setBanko(bet.isBank());
							
							// When an item with that code already exists, the special odd is added
							// to it or replaces the one for the same game number.
							if (ObleliaApplication.getInstance().getCouponList().containsKey(Integer.parseInt(bet.getEvent().getCode()))) {
								
								ObleliaApplication.getInstance().getCouponList().get(Integer.parseInt(bet.getEvent().getCode())).getSpecialSelectedOdds().put(""+bet.getEvent().getGame(), couponSpecialItem);
							}
							else{
								CouponItem couponItem = new CouponItem();
								couponItem.setSpecialEventName(bet.getEvent().getName());
								
								couponItem.setCode(Integer.parseInt(bet.getEvent().getCode()));
								
								couponItem.getSpecialSelectedOdds().put(""+bet.getEvent().getGame(), couponSpecialItem);
								
								couponItem.setType("special");
								
								// The banko flag and the minimum count are set on both the special
								// item and the new container item.
								couponSpecialItem.setBanko(bet.isBank());
								couponItem.setMbc(bet.getMbc());
								
								couponItem.setHomeTeamName("");
								couponItem.setAwayTeamName("");
								
								ObleliaApplication.getInstance().getCouponList().put(Integer.parseInt(bet.getEvent().getCode()), couponItem);
								
							}
							
										
						}
						else
						{
							// For an existing regular event, each odd code maps to its ratio text,
							// so a repeated code overwrites the earlier ratio.
							if (ObleliaApplication.getInstance().getCouponList().containsKey(Integer.parseInt(bet.getEvent().getCode()))) {
								
								for (int j=0; j<bet.getOdds().size(); j++) {
									ObleliaApplication.getInstance().getCouponList().get(Integer.parseInt(bet.getEvent().getCode())).getSelectedOdds().put(bet.getOdds().get(j).getCode(), bet.getOdds().get(j).getRatio()+"");										
								}
								
							}
							else
							{
								// A new regular item also copies team names, both handicaps and
								// the over/under limit from the event.
								CouponItem couponItem = new CouponItem();
								couponItem.setCode(Integer.parseInt(bet.getEvent().getCode()));
								for (int j=0; j<bet.getOdds().size(); j++) {
									couponItem.getSelectedOdds().put(bet.getOdds().get(j).getCode(), bet.getOdds().get(j).getRatio()+"");
								}
								
								couponItem.setMbc(bet.getMbc());
								couponItem.setBanko(bet.isBank());
								couponItem.setType(bet.getEvent().getType());
								couponItem.setHomeTeamName(bet.getEvent().getHome());
								couponItem.setAwayTeamName(bet.getEvent().getVisitor());
								couponItem.setHandicapHalf1(bet.getEvent().getHandicapFirst());
								couponItem.setHandicapHalf2(bet.getEvent().getHandicapSecond());
								couponItem.setOverUnderLimit(bet.getEvent().getOverUnderLimit());
								
								
								
								
								
									
								ObleliaApplication.getInstance().getCouponList().put(Integer.parseInt(bet.getEvent().getCode()), couponItem);
								
							}
						}
					}
					
					// Only a MainView host updates its count and searches next bets.
					if (!(getBaseActivity() instanceof MainView)) return;
					// Other hosts get the coupon merged but no count refresh.
					MainView mv = (MainView) getBaseActivity();
					
					mv.updateCouponMatchCountText();
					
					// The last bet's sign code and event code seed the search for the next bets.
					// The check skips this step when the response has no bets.
					if(response.getBets().size() > 0)
					{
						mv.searchForNextBets(response.getBets().get(response.getBets().size()-1).getSignCode(), response.getBets().get(response.getBets().size()-1).getEvent().getCode());
					}
					
					
				}
			}
			
		}
		
}
