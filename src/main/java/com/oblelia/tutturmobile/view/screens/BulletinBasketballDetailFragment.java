/*
 * Shows the detail screen of one basketball bulletin event: four sections of fixed odd panels,
 * plus rows built at run time for the special games of its linked events. fragmentCreated fills
 * everything once through initializeScreen. That method reads each odd from the event's odds map
 * by market key, formats it with editOddValue, editLimitValue or editHandicapText, and paints the
 * panels already chosen in the application-wide coupon list. Taps go through PanelsClickListener
 * or a per-row listener to the application's add/remove coupon calls, whose callback repaints the
 * tapped view as selected or not. The event must be set with setBulletinEvent before creation, and
 * onResumeFragment rebuilds the navigation bar and clears highlights when the coupon list is
 * empty.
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
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.BulletinSpecialEventGame;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.Map;

/**
 * Holds references to every fixed panel and text so that initializeScreen, PanelsClickListener and
 * clearItemSelection can all repaint them. The prefixes mr, ou, sr and sf group the views by
 * section of the layout.
 */
public class BulletinBasketballDetailFragment extends BaseFragment
{
	/**
	 * Taken from the hosting activity in fragmentCreated; editLinkedEvents inflates header and
	 * item rows with it, so it stays null until then.
	 */
	public LayoutInflater inflater;
	
	/**
	 * The event shown on this screen; fragmentCreated and initializeScreen dereference it without
	 * a null check, so it must be set before the fragment is created.
	 */
	private BulletinEvent bulletinEvent;
	
	/**
	 * One count label per section. All four first show the event's mbc; sfMMC's text and colour
	 * are then replaced by the count derived in initializeScreen.
	 */
	private CustomTextView mrMMC,ouMMC,srMMC,sfMMC;
	
	/**
	 * Section mr has three panels of three texts each. text2 holds a handicap (cleared on the
	 * middle panel) and text3 the formatted odd for F.1, F.X and F.2.
	 */
	private CustomTextView mrFirstOddText1,mrFirstOddText2,mrFirstOddText3;
	private CustomTextView mrSecondOddText1,mrSecondOddText2,mrSecondOddText3;
	private CustomTextView mrThirdOddText1,mrThirdOddText2,mrThirdOddText3;
	
	/**
	 * Section ou: text2 of the first and third panels holds the UNDER and OVER odds, and the
	 * second panel's text2 holds the *LIMIT* value.
	 */
	private CustomTextView ouFirstOddText1,ouFirstOddText2;
	private CustomTextView ouSecondOddText1,ouSecondOddText2;
	private CustomTextView ouThirdOddText1,ouThirdOddText2;
	
	/**
	 * Section sr: two panels with a handicap in text2 and the S.1 or S.2 odd in text3.
	 */
	private CustomTextView srFirstOddText1,srFirstOddText2,srFirstOddText3;
	private CustomTextView srSecondOddText1,srSecondOddText2,srSecondOddText3;
	
	/**
	 * Section sf: four panels whose text2 shows SF.11, SF.21, SF.12 and SF.22, in that order.
	 */
	private CustomTextView sfFirstOddText1,sfFirstOddText2;
	private CustomTextView sfSecondOddText1,sfSecondOddText2;
	private CustomTextView sfThirdOddText1,sfThirdOddText2;
	private CustomTextView sfFourthOddText1,sfFourthOddText2;
	
	/**
	 * Each panel carries a can-be-clicked flag that editOddValue or editLimitValue sets;
	 * PanelsClickListener and clearItemSelection both read it.
	 */
	private CustomOddRelativeLayout mrFirstOddPanel,mrSecondOddPanel,mrThirdOddPanel;
	private CustomOddRelativeLayout ouFirstOddPanel,ouSecondOddPanel,ouThirdOddPanel;
	private CustomOddRelativeLayout srFirstOddPanel,srSecondOddPanel;
	private CustomOddRelativeLayout sfFirstOddPanel,sfSecondOddPanel,sfThirdOddPanel,sfFourthOddPanel;
	
	/**
	 * Container to which editLinkedEvents appends one header per special game, each followed by
	 * one row per odd.
	 */
	private LinearLayout specialBetsPanel;
	
	public BulletinEvent getBulletinEvent() {
		return bulletinEvent;
	}

	public void setBulletinEvent(BulletinEvent bulletinEvent) {
		this.bulletinEvent = bulletinEvent;
	}

	/**
	 * Returns the layout whose view tree initializeScreen searches by id. Every id looked up there
	 * must exist in this layout, or the cast or the first call on the view fails.
	 */
	@Override
	protected int setResourceID()
	{
	    return R.layout.bulletin_basketball_detail;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState)
	{
		// Sends an analytics event labelled with the two team names joined by a hyphen, for
		// example "Home-Away". This is the first use of bulletinEvent, so an unset event fails
		// here.
		ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Interaction", "ShowBets", bulletinEvent.getHomeTeamName()+"-"+bulletinEvent.getAwayTeamName(), null);
		// Must run before initializeScreen, because editLinkedEvents, called from there, inflates
		// its rows with this inflater.
		inflater = getBaseActivity().getLayoutInflater();
		initializeScreen();
	}
	
	/**
	 * Binds all views, fills counts, odds, limit and handicaps, adds the special-bet rows and then
	 * highlights options already in the coupon. It reads getView(), so the fragment's view must
	 * exist. It is meant to run once per view, because the special rows are appended to
	 * specialBetsPanel, not replaced.
	 */
	private void initializeScreen()
	{
		mrMMC = (CustomTextView)getView().findViewById(R.id.mrMMC);
		ouMMC = (CustomTextView)getView().findViewById(R.id.ouMMC);
		srMMC = (CustomTextView)getView().findViewById(R.id.srMMC);
		sfMMC = (CustomTextView)getView().findViewById(R.id.sfMMC);
		
		mrFirstOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.mrFirstOddPanel);
		mrSecondOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.mrSecondOddPanel);
		mrThirdOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.mrThirdOddPanel);
		
		ouFirstOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.ouFirstOddPanel);
		ouSecondOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.ouSecondOddPanel);
		ouThirdOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.ouThirdOddPanel);
		
		srFirstOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.srFirstOddPanel);
		srSecondOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.srSecondOddPanel);
		
		sfFirstOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.sfFirstOddPanel);
		sfSecondOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.sfSecondOddPanel);
		sfThirdOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.sfThirdOddPanel);
		sfFourthOddPanel = (CustomOddRelativeLayout)getView().findViewById(R.id.sfFourthOddPanel);
		
		// A single listener instance serves every panel and tells them apart by view id.
		View.OnClickListener panelListener = new PanelsClickListener();
		mrFirstOddPanel.setOnClickListener(panelListener);
		mrSecondOddPanel.setOnClickListener(panelListener);
		mrThirdOddPanel.setOnClickListener(panelListener);
		
		// ouSecondOddPanel gets no listener, so the limit panel is display only;
		// PanelsClickListener also has no case for it.
		ouFirstOddPanel.setOnClickListener(panelListener);
		ouThirdOddPanel.setOnClickListener(panelListener);
		
		srFirstOddPanel.setOnClickListener(panelListener);
		srSecondOddPanel.setOnClickListener(panelListener);
		
		sfFirstOddPanel.setOnClickListener(panelListener);
		sfSecondOddPanel.setOnClickListener(panelListener);
		sfThirdOddPanel.setOnClickListener(panelListener);
		sfFourthOddPanel.setOnClickListener(panelListener);
		
		mrFirstOddText1 = (CustomTextView)getView().findViewById(R.id.mrFirstOddText1);
		mrFirstOddText2 = (CustomTextView)getView().findViewById(R.id.mrFirstOddText2);
		mrFirstOddText3 = (CustomTextView)getView().findViewById(R.id.mrFirstOddText3);
		
		mrSecondOddText1 = (CustomTextView)getView().findViewById(R.id.mrSecondOddText1);
		mrSecondOddText2 = (CustomTextView)getView().findViewById(R.id.mrSecondOddText2);
		mrSecondOddText3 = (CustomTextView)getView().findViewById(R.id.mrSecondOddText3);
		
		mrThirdOddText1 = (CustomTextView)getView().findViewById(R.id.mrThirdOddText1);
		mrThirdOddText2 = (CustomTextView)getView().findViewById(R.id.mrThirdOddText2);
		mrThirdOddText3 = (CustomTextView)getView().findViewById(R.id.mrThirdOddText3);
		
		ouFirstOddText1 = (CustomTextView)getView().findViewById(R.id.ouFirstOddText1);
		ouFirstOddText2 = (CustomTextView)getView().findViewById(R.id.ouFirstOddText2);
		
		ouSecondOddText1 = (CustomTextView)getView().findViewById(R.id.ouSecondOddText1);
		ouSecondOddText2 = (CustomTextView)getView().findViewById(R.id.ouSecondOddText2);
		
		ouThirdOddText1 = (CustomTextView)getView().findViewById(R.id.ouThirdOddText1);
		ouThirdOddText2 = (CustomTextView)getView().findViewById(R.id.ouThirdOddText2);
		
		srFirstOddText1 = (CustomTextView)getView().findViewById(R.id.srFirstOddText1);
		srFirstOddText2 = (CustomTextView)getView().findViewById(R.id.srFirstOddText2);
		srFirstOddText3 = (CustomTextView)getView().findViewById(R.id.srFirstOddText3);
		
		srSecondOddText1 = (CustomTextView)getView().findViewById(R.id.srSecondOddText1);
		srSecondOddText2 = (CustomTextView)getView().findViewById(R.id.srSecondOddText2);
		srSecondOddText3 = (CustomTextView)getView().findViewById(R.id.srSecondOddText3);
		
		sfFirstOddText1 = (CustomTextView)getView().findViewById(R.id.sfFirstOddText1);
		sfFirstOddText2 = (CustomTextView)getView().findViewById(R.id.sfFirstOddText2);
		
		sfSecondOddText1 = (CustomTextView)getView().findViewById(R.id.sfSecondOddText1);
		sfSecondOddText2 = (CustomTextView)getView().findViewById(R.id.sfSecondOddText2);
		
		sfThirdOddText1 = (CustomTextView)getView().findViewById(R.id.sfThirdOddText1);
		sfThirdOddText2 = (CustomTextView)getView().findViewById(R.id.sfThirdOddText2);
		
		sfFourthOddText1 = (CustomTextView)getView().findViewById(R.id.sfFourthOddText1);
		sfFourthOddText2 = (CustomTextView)getView().findViewById(R.id.sfFourthOddText2);
		
		specialBetsPanel = (LinearLayout)getView().findViewById(R.id.specialBetsPanel);
		
		// Colours each section's count label by mbc. A value outside 1 to 4 matches no case and
		// leaves the background from the layout.
		switch (bulletinEvent.getMbc())
		{
			case 1:
				mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
				ouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
				srMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
				sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
				break;
			case 2:
				mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
				ouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
				srMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
				sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
				break;
			case 3:
				mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
				ouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
				srMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
				sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
				break;
			case 4:
				mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
				ouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
				srMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
				sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
				break;
		}
		// Prefixing "" turns the numeric mbc into text. sfMMC's text set here is overwritten a few
		// lines further down.
		mrMMC.setText(""+bulletinEvent.getMbc());
		ouMMC.setText(""+bulletinEvent.getMbc());
		srMMC.setText(""+bulletinEvent.getMbc());
		sfMMC.setText(""+bulletinEvent.getMbc());
		
		// Type codes 23 and 24 have a fixed count; otherwise half of the event's count, rounded up
		int sfMMCount=0;
		// getTypeCode() is checked for null before the switch, because switching on a null boxed
		// value throws. A null type code takes the same halving path as the default case.
		if (bulletinEvent.getTypeCode()!=null)
		{
			switch (bulletinEvent.getTypeCode())
			{
				case 23:
					sfMMCount = 3;
					break;
				case 24:
					sfMMCount = 4;
					break;
				default:
					// Both operands are cast to double so the division is not truncated before
					// ceil. Example: mbc 3 gives ceil(1.5) = 2, mbc 4 gives 2, and mbc 1 gives 1.
					sfMMCount = (int)Math.ceil((double)bulletinEvent.getMbc()/(double)2);
					break;
			}
		}
		else
		{
			sfMMCount = (int)Math.ceil((double)bulletinEvent.getMbc()/(double)2);
		}
		// Shows the derived count rather than mbc; for example, type code 24 shows 4 whatever the
		// event's mbc is.
		sfMMC.setText(""+sfMMCount);
		
		// Replaces the colour that the mbc switch gave sfMMC with one matching the derived count.
		// A count outside 1 to 4 keeps the mbc colour.
		switch (sfMMCount)
		{
			case 1:
				sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
				break;
			case 2:
				sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
				break;
			case 3:
				sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
				break;
			case 4:
				sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
				break;
		}
		
		// The home handicap goes on the first panel and its negation on the third. An extra home
		// handicap of 2.5 shows "+2.5h" and "-2.5h"; a null handicap leaves both texts empty.
		mrFirstOddText2.setText(editHandicapText(bulletinEvent.getExtraHomeHandicap(), true));
		// Each odd is read from the event's odds map by market key. editOddValue also decides
		// whether the panel may be tapped and greens it when the odd is missing.
		mrFirstOddText3.setText(editOddValue(bulletinEvent.getOdds().get("F.1"),mrFirstOddPanel));
		
		// The middle mr panel has no handicap, so its handicap text is cleared.
		mrSecondOddText2.setText("");
		mrSecondOddText3.setText(editOddValue(bulletinEvent.getOdds().get("F.X"),mrSecondOddPanel));
		
		mrThirdOddText2.setText(editHandicapText(bulletinEvent.getExtraHomeHandicap(), false));
		mrThirdOddText3.setText(editOddValue(bulletinEvent.getOdds().get("F.2"),mrThirdOddPanel));
		
		ouFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("UNDER"),ouFirstOddPanel));
		
		// The limit panel is forced green after formatting, whatever editLimitValue decided, and
		// it has no click listener.
		ouSecondOddText2.setText(editLimitValue(bulletinEvent.getOdds().get("*LIMIT*"),ouSecondOddPanel));
		ouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_green);
		
		ouThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("OVER"),ouThirdOddPanel));
		
		// Section sr uses the S1 handicap the same way section mr uses the extra handicap: as
		// given on the first panel, negated on the second.
		srFirstOddText2.setText(editHandicapText(bulletinEvent.getS1Handicap(), true));
		srFirstOddText3.setText(editOddValue(bulletinEvent.getOdds().get("S.1"),srFirstOddPanel));
		
		srSecondOddText2.setText(editHandicapText(bulletinEvent.getS1Handicap(), false));
		srSecondOddText3.setText(editOddValue(bulletinEvent.getOdds().get("S.2"),srSecondOddPanel));
		
		// Panel order and key order differ: the second panel shows SF.21 and the third SF.12, and
		// PanelsClickListener uses the same pairing.
		sfFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.11"),sfFirstOddPanel));
		sfSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.21"),sfSecondOddPanel));
		sfThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.12"),sfThirdOddPanel));
		sfFourthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.22"),sfFourthOddPanel));
		
		// Adds the special rows before the coupon check below. That check touches only the fixed
		// panels; the special rows highlight their own selections while they are built.
		editLinkedEvents();
		
		// The coupon list is keyed by event code. A null item means nothing from this event is in
		// the coupon, and every panel keeps its default look.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bulletinEvent.getCode());
		if (couponItem!=null)
		{
			// Each market key found in the coupon's selected odds paints its panel blue and its
			// texts white, the same look that the click callbacks apply on selection.
			if (couponItem.getSelectedOdds().containsKey("F.1"))
			{
				mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				mrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("F.X"))
			{
				mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				mrSecondOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("F.2"))
			{
				mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				mrThirdOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("UNDER"))
			{
				ouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("*LIMIT*"))
			{
			}
			
			if (couponItem.getSelectedOdds().containsKey("OVER"))
			{
				ouThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				ouThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("S.1"))
			{
				srFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				srFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				srFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				srFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("S.2"))
			{
				srSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				srSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				srSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				srSecondOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("SF.11"))
			{
				sfFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("SF.21"))
			{
				sfSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("SF.12"))
			{
				sfThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			
			if (couponItem.getSelectedOdds().containsKey("SF.22"))
			{
				sfFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
		}
	}

	/**
	 * Configures the hosting MainView's shared navigation bar: a back button, no right image and
	 * the match info header. It casts getActivity() to MainView, so the fragment must be hosted by
	 * that activity.
	 */
	private void initializeTabBar()
	{
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener()
		{
			@Override
			public void onLeftItemClick()
			{
				// When the application's BulletinDeepLink is non-empty, back does not pop the
				// stack. It stores a message in MainView's static field and starts MainView with
				// FLAG_ACTIVITY_REORDER_TO_FRONT, which brings a running instance forward instead
				// of creating another. Otherwise back behaves like the system back press.
				if (!ObleliaApplication.getInstance().BulletinDeepLink.equals(""))
				{
					Message message = Message.obtain();
					Bundle bundle = new Bundle(1);

					Intent intent = new Intent(getActivity(), MainView.class);
					// The what code and the bundle entry are left in mainViewHandlerMessage for
					// MainView to read when it comes forward.
					message.what = 500000;
					bundle.putInt("500001", 30001);
					message.setData(bundle);
					MainView.mainViewHandlerMessage = message;
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
				}
				else
				{
					getBaseActivity().onBackPressed();
				}
			}
		});
		
		
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);

		((MainView)getActivity()).getNavigationBarInstance().switchNavigationBarToMatchInfo(bulletinEvent.getCode()+"", bulletinEvent.getHomeTeamName(), bulletinEvent.getAwayTeamName(), bulletinEvent.getStartDate()+"");
	}
	
	@Override
	protected void onFragmentBeingDestroed()
	{
		
	}

	/**
	 * Runs on each resume, so the shared navigation bar is set up again every time this screen
	 * returns. An empty coupon list resets every fixed panel to unselected; the special rows are
	 * not reset here.
	 */
	@Override
	protected void onResumeFragment()
	{
		initializeTabBar();
		if (ObleliaApplication.getInstance().getCouponList().size()==0)
		{
			clearItemSelection();
		}
	}
	
	/**
	 * Formats a handicap as a signed string ending in h, negating the value for the away side.
	 * Examples: 2.5 home gives "+2.5h", 2.5 away gives "-2.5h", -3.0 home gives "-3.0h" and -3.0
	 * away gives "+3.0h". Null gives an empty string. Double's string form supplies the digits, so
	 * whole values keep ".0".
	 */
	private String editHandicapText(Double hand,boolean isHome)
	{
		if (hand!=null)
		{
			if (isHome)
			{
				return hand>0?"+"+hand+"h":hand+"h";
			}
			else
			{
				// hand is a local parameter, so negating it leaves the caller's value unchanged.
				hand = hand*-1;
				return hand>0?"+"+hand+"h":hand+"h";
			}
		}
		else
		{
			return "";
		}
	}
	
	/**
	 * Formats an odd string for display and sets the panel's clickable flag as a side effect; the
	 * flag is first reset to true. A missing, empty or exactly "0" odd becomes "-" on a green,
	 * unclickable panel. Otherwise the value is padded to at least two decimals: "1.5" becomes
	 * "1.50", "2" becomes "2.00", and "1.85" and "1.855" are returned unchanged.
	 */
	public String editOddValue(String oddValue,CustomOddRelativeLayout relativeLayout)
	{
		relativeLayout.setCanBeClicked(true);
		if (oddValue==null || oddValue.length()<=0 || oddValue.equals("0"))
		{
			oddValue="-";
			relativeLayout.setBackgroundResource(R.drawable.bulletin_odd_green);
			relativeLayout.setCanBeClicked(false);
		}
		else
		{
			// split takes a regular expression, so the dot is escaped; an unescaped "." would
			// match every character.
			String[] pieces = oddValue.split("\\.");
			if (pieces.length>1)
			{
				String first = pieces[1];
				
				if (first.length()<2)
				{
					oddValue = oddValue+"0";
				}
			}
			else
			{
				oddValue = oddValue+".00";
			}
		}
		
		return oddValue;
	}
	
	/**
	 * Formats a limit to exactly one decimal by cutting, not rounding: "165.75" gives "165.7",
	 * "165" gives "165.0" and "165.5" stays. A missing or empty limit becomes "-" and makes the
	 * panel unclickable but, unlike editOddValue, does not change its background.
	 */
	public String editLimitValue(String limitValue,CustomOddRelativeLayout relativeLayout)
	{
		relativeLayout.setCanBeClicked(true);
		if (limitValue==null || limitValue.length()<=0)
		{
			limitValue="-";
			relativeLayout.setCanBeClicked(false);
		}
		else
		{
			String[] pieces = limitValue.split("\\.");
			// The integer part is always kept; only the first character of the fraction is
			// appended after it.
			limitValue = pieces[0];
			
			if (pieces.length>1)
			{
				limitValue = limitValue+"."+pieces[1].charAt(0);
			}
			else
			{
				limitValue = limitValue+".0";
			}
		}
		
		return limitValue;
	}
	
	/**
	 * For each code in the event's linked events, finds the matching basketball event. For each of
	 * its special games it appends a header with the game name and count, followed by one tappable
	 * row per odd. Codes with no matching event, and events without games, add nothing. The coupon
	 * item is read once here, so the highlights reflect the coupon as it was when the rows were
	 * built.
	 */
	private void editLinkedEvents()
	{
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bulletinEvent.getCode());
		
		if (bulletinEvent.getLinkedEvents()!=null && bulletinEvent.getLinkedEvents().length>0)
		{
			String[] events = bulletinEvent.getLinkedEvents();
			for (String eventCode : events)
			{
				// Linked codes are strings matched against the loaded basketball events; a code
				// that is not loaded yields null and is skipped.
				final BulletinEvent specialEvent = findBulletinEventWithCode(eventCode);
				if (specialEvent!=null)
				{
					if (specialEvent.getGames()!=null && specialEvent.getGames().size()>0)
					{
						for (final Map.Entry<String, BulletinSpecialEventGame> set : specialEvent.getGames().entrySet())
						{
							// Inflated without a parent and attached by addView below. Headers and
							// rows go into specialBetsPanel in the map's iteration order, each
							// header before its rows.
							View headerView = inflater.inflate(R.layout.bulletin_special_detail_header, null, false);
						
							CustomTextView eventName = (CustomTextView)headerView.findViewById(R.id.eventName);
							CustomTextView minMatchCount = (CustomTextView)headerView.findViewById(R.id.minMatchCount);
							
							eventName.setText(set.getKey());
							minMatchCount.setText(""+set.getValue().getMbc());
							
							// Same mbc colour scale as the fixed sections; a count outside 1 to 4
							// keeps the layout's background.
							switch (set.getValue().getMbc())
							{
								case 1:
									minMatchCount.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
									break;
								case 2:
									minMatchCount.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
									break;
								case 3:
									minMatchCount.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
									break;
								case 4:
									minMatchCount.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
									break;
							}
							
							specialBetsPanel.addView(headerView);
							
							// Each entry maps an odd key to a field map. Its "description" gives
							// the row label and its "outcome" the odd value.
							for (final Map.Entry<String, Map<String, String>> sub : set.getValue().getOdds().entrySet())
							{
								// Declared final so the click listener and its callback can
								// capture the row and its texts.
								final View contentView = inflater.inflate(R.layout.bulletin_special_detail_item, null, false);
								
								final CustomTextView itemName = (CustomTextView)contentView.findViewById(R.id.itemName);
								final CustomTextView itemValue = (CustomTextView)contentView.findViewById(R.id.itemValue);
								final RelativeLayout parentLayout = (RelativeLayout)contentView.findViewById(R.id.parentLayout);
								
								if (couponItem!=null)
								{
									// The coupon's special selections are looked up by the game
									// number turned into a string, then matched on the odd key.
									CouponSpecialItem specialItem = couponItem.getSpecialSelectedOdds().get(set.getValue().getGameNumber()+"");
									if (specialItem!=null && specialItem.getOddCode().equals(sub.getKey()))
									{
										parentLayout.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
										itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
										itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									}
								}
								
								// The listener wraps the event, the game and the game name in a
								// BulletinSpecialEventObject and passes it with the odd key. The
								// callback paints the row selected (blue, white texts) or
								// unselected (light, black label, grey value).
								parentLayout.setOnClickListener(new View.OnClickListener()
								{
									@Override
									public void onClick(View v)
									{
										// contentView is the same object that editOddValue
										// receives below, so this reads the flag set from this
										// row's outcome; a row with no outcome ignores taps.
										if (!((CustomOddRelativeLayout)contentView).isCanBeClicked())
										{
											return;
										}
										BulletinSpecialEventObject mObject = new BulletinSpecialEventObject();
										mObject.setBulletinEvent(bulletinEvent);
										mObject.setBulletinSpecialEventGame(set.getValue());
										mObject.setSpecialEventName(set.getKey());
										ObleliaApplication.getInstance().addRemoveSpecialOddToCouponFromBulletin(getBaseActivity(), mObject, sub.getKey(), new AdapterDataChangedListener()
										{
											@Override
											public void onDataChanged(boolean value)
											{
												if (value)
												{
													parentLayout.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
													itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
													itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
												}
												else
												{
													parentLayout.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
													itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
													itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
												}
											}
										});
										
									}
								});
								
								
								itemName.setText(sub.getValue().get("description"));
								// The item layout's root view must be a CustomOddRelativeLayout or
								// this cast throws. An empty or "0" outcome shows "-" and marks
								// the row unclickable, which the row's click listener checks.
								itemValue.setText(editOddValue(sub.getValue().get("outcome"),(CustomOddRelativeLayout)contentView));
								
								// Appended right after the header and the earlier rows of the same
								// game, which keeps the rows grouped under their game.
								specialBetsPanel.addView(contentView);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Linear scan of the application's basketball events that compares codes as strings. It
	 * returns the first match, or null when none matches, including when code is null.
	 */
	private BulletinEvent findBulletinEventWithCode(String code)
	{
		for (BulletinEvent mEvent : ObleliaApplication.getInstance().getBasketballEvents())
		{
			if ((mEvent.getCode()+"").equals(code))
			{
				return mEvent;
			}
		}
		
		return null;
	}
	
	/**
	 * Routes a tap on a fixed panel to the coupon by its market key. Each case ignores the tap
	 * while the panel is unclickable, which editOddValue sets when the odd is missing. Otherwise
	 * it asks the application to add or remove that odd and repaints the panel from the callback's
	 * result, true meaning the odd is now selected. The unselected colours match
	 * clearItemSelection, so both must change together.
	 */
	private class PanelsClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			// Every panel given this listener in initializeScreen has a case; any other id matches
			// nothing and the tap does nothing.
			switch (view.getId())
			{
				case R.id.mrFirstOddPanel:
					if (mrFirstOddPanel.isCanBeClicked())
					{
						// The key passed here must match the one used to read the odd and to check
						// the coupon in initializeScreen, or the highlight and the coupon would
						// disagree.
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.1", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									mrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									// Handicap texts in sections mr and sr go back to
									// feed_handicap_color, not to the grey used for odd values.
									mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
									mrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				case R.id.mrSecondOddPanel:
					if (mrSecondOddPanel.isCanBeClicked())
					{
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.X", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									mrSecondOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
									mrSecondOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				case R.id.mrThirdOddPanel:
					if (mrThirdOddPanel.isCanBeClicked())
					{
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.2", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									mrThirdOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
									mrThirdOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				// Panels in sections ou and sf have no handicap text, so only two texts are
				// repainted.
				case R.id.ouFirstOddPanel:
					if (ouFirstOddPanel.isCanBeClicked())
					{
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "UNDER", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									ouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									ouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				case R.id.ouThirdOddPanel:
					if (ouThirdOddPanel.isCanBeClicked())
					{
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "OVER", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									ouThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									ouThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									ouThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									ouThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									ouThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									ouThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				case R.id.srFirstOddPanel:
					if (srFirstOddPanel.isCanBeClicked())
					{
						// Section sr uses the same three-text repaint as section mr, including the
						// handicap colour on text2.
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "S.1", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									srFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									srFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									srFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									srFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									srFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									srFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									srFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
									srFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				case R.id.srSecondOddPanel:
					if (srSecondOddPanel.isCanBeClicked())
					{
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "S.2", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									srSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									srSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									srSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									srSecondOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									srSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									srSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									srSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
									srSecondOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				case R.id.sfFirstOddPanel:
					if (sfFirstOddPanel.isCanBeClicked())
					{
						// The four sf cases differ only in the key and the panel; keep each key
						// paired with the panel that initializeScreen filled from it.
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.11", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									sfFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									sfFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									sfFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									sfFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									sfFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									sfFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				case R.id.sfSecondOddPanel:
					if (sfSecondOddPanel.isCanBeClicked())
					{
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.21", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									sfSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									sfSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									sfSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									sfSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									sfSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									sfSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				case R.id.sfThirdOddPanel:
					if (sfThirdOddPanel.isCanBeClicked())
					{
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.12", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									sfThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									sfThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									sfThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									sfThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									sfThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									sfThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				case R.id.sfFourthOddPanel:
					if (sfFourthOddPanel.isCanBeClicked())
					{
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.22", new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									sfFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									sfFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
									sfFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
								}
								else
								{
									sfFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									sfFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
									sfFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
			}
		}
	}
	
	/**
	 * Resets every fixed panel to its unselected look: a light background when clickable, green
	 * when its odd was missing. The text colours match the unselected branches of
	 * PanelsClickListener. ouSecondOddPanel's background is not touched, so it keeps the green set
	 * in initializeScreen.
	 */
	private void clearItemSelection()
	{
		mrFirstOddPanel.setBackgroundResource(mrFirstOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		mrSecondOddPanel.setBackgroundResource(mrSecondOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		mrThirdOddPanel.setBackgroundResource(mrThirdOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		ouFirstOddPanel.setBackgroundResource(ouFirstOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		ouThirdOddPanel.setBackgroundResource(ouThirdOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		srFirstOddPanel.setBackgroundResource(srFirstOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		srSecondOddPanel.setBackgroundResource(srSecondOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		sfFirstOddPanel.setBackgroundResource(sfFirstOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		sfSecondOddPanel.setBackgroundResource(sfSecondOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		sfThirdOddPanel.setBackgroundResource(sfThirdOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		sfFourthOddPanel.setBackgroundResource(sfFourthOddPanel.isCanBeClicked()?R.drawable.bulletin_odd_light_bg:R.drawable.bulletin_odd_green);
		
		// Handicap texts (text2 in sections mr and sr) use feed_handicap_color; the other texts
		// use black labels and grey values.
		mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
		mrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
		mrSecondOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
		mrThirdOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		
		ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		
		// The limit panel's texts are reset as well, although its background is not.
		ouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		ouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		
		ouThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		ouThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		
		srFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		srFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
		srFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		
		srSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		srSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
		srSecondOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		
		sfFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		sfFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		
		sfSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		sfSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		
		sfThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		sfThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
		
		sfFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
		sfFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
	}
	
}
