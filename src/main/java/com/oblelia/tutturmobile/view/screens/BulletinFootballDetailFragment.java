/*
 * Shows the full odds board for one football event and lets the user add or remove each odd from
 * the application-wide coupon. The caller sets bulletinEvent first; fragmentCreated logs an
 * analytics event and keeps a layout inflater, onResume rebuilds the whole board through
 * initializeScreen, and onResumeFragment sets up the activity's navigation bar. initializeScreen
 * binds the views and writes each odd through editOddValue, which also decides whether a panel
 * accepts taps; it then builds rows for linked special events and paints the odds the coupon
 * already holds. Taps go to one shared PanelsClickListener or to per-row listeners, and each calls
 * ObleliaApplication to toggle an odd and then repaints from the boolean its callback reports. For
 * the three match-result odds, doubleBetList records which are chosen, so picking a third one
 * first toggles the older of the two.
 */
package com.oblelia.tutturmobile.view.screens;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import java.util.LinkedHashMap;
import java.util.Map;
import com.oblelia.tutturmobile.helpers.CouponItem;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinSpecialEventGame;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;

/**
 * Each odd is shown by a CustomOddRelativeLayout panel holding one or more CustomTextViews, and
 * the fields are grouped by market prefix. Every panel and text field stays null until
 * initializeScreen binds it, so nothing that touches them may run before the first onResume.
 */
public class BulletinFootballDetailFragment extends BaseFragment
{

	/**
	 * Taken from the activity in fragmentCreated and used only by editLinkedEvents, to inflate the
	 * special-bet header and item rows. It is null until fragmentCreated runs, and
	 * editLinkedEvents dereferences it whenever the event has linked games to show.
	 */
	public LayoutInflater inflater;
	/**
	 * The event whose odds are shown. Nothing in this class null-checks it: fragmentCreated,
	 * initializeScreen, initializeTabBar and every click path dereference it, so setBulletinEvent
	 * must be called before the fragment goes through its lifecycle.
	 */
	private BulletinEvent bulletinEvent;

	/**
	 * Tracks which of the three match-result keys, F.1, F.X and F.2, this screen treats as being
	 * in the coupon; each key is also stored as its own value. A LinkedHashMap keeps insertion
	 * order, so the first key in iteration is the one recorded earliest, and PanelsClickListener
	 * relies on that when it has to toggle one off. initializeScreen clears and refills it from
	 * the coupon on every resume, and the match-result click callbacks keep it in step after that.
	 * No other market touches it.
	 */
	private Map<String, String> doubleBetList = new LinkedHashMap<String, String>();

	/**
	 * Match-result panels, in the order F.1, F.X, F.2. Text1 is a label that this class never
	 * writes and only recolours; Text2 receives the formatted odd from editOddValue.
	 */
	private CustomOddRelativeLayout mrFirstOddPanel;
	private CustomTextView mrFirstOddText1;
	private CustomTextView mrFirstOddText2;

	private CustomOddRelativeLayout mrSecondOddPanel;
	private CustomTextView mrSecondOddText1;
	private CustomTextView mrSecondOddText2;

	private CustomOddRelativeLayout mrThirdOddPanel;
	private CustomTextView mrThirdOddText1;
	private CustomTextView mrThirdOddText2;

	/**
	 * Shows the raw getMbc value on one of four background colours. For a value outside 1 to 4 no
	 * colour is applied, so the view keeps whatever background it already has.
	 */
	private CustomTextView mrMMC;

	/**
	 * Container for the linked special-event rows. editLinkedEvents empties it and re-adds a
	 * header plus one row per odd every time the screen is initialised, so rows do not pile up
	 * across resumes.
	 */
	private LinearLayout specialBetsPanel;

	/**
	 * Over/under panels fed from the bare odds keys UNDER (first panel) and OVER (second panel).
	 */
	private CustomOddRelativeLayout oouFirstOddPanel;
	private CustomTextView oouFirstOddText1;
	private CustomTextView oouFirstOddText2;

	private CustomOddRelativeLayout oouSecondOddPanel;
	private CustomTextView oouSecondOddText1;
	private CustomTextView oouSecondOddText2;

	private CustomTextView oouMMC;

	/**
	 * Over/under panels fed from F15.U (first panel) and F15.O (second panel).
	 */
	private CustomOddRelativeLayout ouFirstOddPanel;
	private CustomTextView ouFirstOddText1;
	private CustomTextView ouFirstOddText2;

	private CustomOddRelativeLayout ouSecondOddPanel;
	private CustomTextView ouSecondOddText1;
	private CustomTextView ouSecondOddText2;

	private CustomTextView ouMMC;

	/**
	 * Over/under panels fed from F35.U (first panel) and F35.O (second panel).
	 */
	private CustomOddRelativeLayout ooouFirstOddPanel;
	private CustomTextView ooouFirstOddText1;
	private CustomTextView ooouFirstOddText2;

	private CustomOddRelativeLayout ooouSecondOddPanel;
	private CustomTextView ooouSecondOddText1;
	private CustomTextView ooouSecondOddText2;

	private CustomTextView ooouMMC;

	/**
	 * Handicap panels for H.1, H.X and H.2. The first and third panels have a third text: Text2
	 * carries the handicap string from editHandicapText and Text3 carries the odd, while the
	 * middle panel has only Text2, which holds its odd. When unselected, the handicap texts use
	 * feed_handicap_color rather than the grey used for odds.
	 */
	private CustomOddRelativeLayout hrFirstOddPanel;
	private CustomTextView hrFirstOddText1;
	private CustomTextView hrFirstOddText2;
	private CustomTextView hrFirstOddText3;

	private CustomOddRelativeLayout hrSecondOddPanel;
	private CustomTextView hrSecondOddText1;
	private CustomTextView hrSecondOddText2;

	private CustomOddRelativeLayout hrThirdOddPanel;
	private CustomTextView hrThirdOddText1;
	private CustomTextView hrThirdOddText2;
	private CustomTextView hrThirdOddText3;

	private CustomTextView hrMMC;

	/**
	 * Panels for SC.GG (first) and SC.NG (second). Although these keys share the SC prefix with
	 * the score grid, they belong to this group.
	 */
	private CustomOddRelativeLayout gngFirstOddPanel;
	private CustomTextView gngFirstOddText1;
	private CustomTextView gngFirstOddText2;

	private CustomOddRelativeLayout gngSecondOddPanel;
	private CustomTextView gngSecondOddText1;
	private CustomTextView gngSecondOddText2;

	private CustomTextView gngMMC;

	/**
	 * Panels for DC.1X, DC.12 and DC.X2, in that order.
	 */
	private CustomOddRelativeLayout dcFirstOddPanel;
	private CustomTextView dcFirstOddText1;
	private CustomTextView dcFirstOddText2;

	private CustomOddRelativeLayout dcSecondOddPanel;
	private CustomTextView dcSecondOddText1;
	private CustomTextView dcSecondOddText2;

	private CustomOddRelativeLayout dcThirdOddPanel;
	private CustomTextView dcThirdOddText1;
	private CustomTextView dcThirdOddText2;

	private CustomTextView dcMMC;

	/**
	 * Panels for GS.01, GS.23, GS.46 and GS.7P, in that order.
	 */
	private CustomOddRelativeLayout gsFirstOddPanel;
	private CustomTextView gsFirstOddText1;
	private CustomTextView gsFirstOddText2;

	private CustomOddRelativeLayout gsSecondOddPanel;
	private CustomTextView gsSecondOddText1;
	private CustomTextView gsSecondOddText2;

	private CustomOddRelativeLayout gsThirdOddPanel;
	private CustomTextView gsThirdOddText1;
	private CustomTextView gsThirdOddText2;

	private CustomOddRelativeLayout gsFourthOddPanel;
	private CustomTextView gsFourthOddText1;
	private CustomTextView gsFourthOddText2;

	private CustomTextView gsMMC;

	/**
	 * Panels for S.1 and S.X. The third panel, for S.2, is declared after srMMC.
	 */
	private CustomOddRelativeLayout srFirstOddPanel;
	private CustomTextView srFirstOddText1;
	private CustomTextView srFirstOddText2;

	private CustomOddRelativeLayout srSecondOddPanel;
	private CustomTextView srSecondOddText1;
	private CustomTextView srSecondOddText2;

	private CustomTextView srMMC;

	private CustomOddRelativeLayout srThirdOddPanel;
	private CustomTextView srThirdOddText1;
	private CustomTextView srThirdOddText2;

	/**
	 * Panels for H15.U (first) and H15.O (second). srOuMMC is declared between the two panel
	 * groups.
	 */
	private CustomOddRelativeLayout srOuFirstOddPanel;
	private CustomTextView srOuFirstOddText1;
	private CustomTextView srOuFirstOddText2;
	private CustomTextView srOuMMC;

	private CustomOddRelativeLayout srOuSecondOddPanel;
	private CustomTextView srOuSecondOddText1;
	private CustomTextView srOuSecondOddText2;

	// ScoreBetting
	private CustomOddRelativeLayout sc00OddPanel;
	/**
	 * Score grid. The two digits in each field name are the two digits of its odds key, so sc21
	 * shows and toggles SC.21. All 36 combinations from 00 to 55 exist, and each panel has a label
	 * (Text1) and an odd (Text2).
	 */
	private CustomTextView sc00OddText1;
	private CustomTextView sc00OddText2;

	private CustomOddRelativeLayout sc01OddPanel;
	private CustomTextView sc01OddText1;
	private CustomTextView sc01OddText2;

	private CustomOddRelativeLayout sc02OddPanel;
	private CustomTextView sc02OddText1;
	private CustomTextView sc02OddText2;

	private CustomOddRelativeLayout sc03OddPanel;
	private CustomTextView sc03OddText1;
	private CustomTextView sc03OddText2;

	private CustomOddRelativeLayout sc04OddPanel;
	private CustomTextView sc04OddText1;
	private CustomTextView sc04OddText2;

	private CustomOddRelativeLayout sc05OddPanel;
	private CustomTextView sc05OddText1;
	private CustomTextView sc05OddText2;

	private CustomOddRelativeLayout sc10OddPanel;
	private CustomTextView sc10OddText1;
	private CustomTextView sc10OddText2;

	private CustomOddRelativeLayout sc11OddPanel;
	private CustomTextView sc11OddText1;
	private CustomTextView sc11OddText2;

	private CustomOddRelativeLayout sc12OddPanel;
	private CustomTextView sc12OddText1;
	private CustomTextView sc12OddText2;

	private CustomOddRelativeLayout sc13OddPanel;
	private CustomTextView sc13OddText1;
	private CustomTextView sc13OddText2;

	private CustomOddRelativeLayout sc14OddPanel;
	private CustomTextView sc14OddText1;
	private CustomTextView sc14OddText2;

	private CustomOddRelativeLayout sc15OddPanel;
	private CustomTextView sc15OddText1;
	private CustomTextView sc15OddText2;

	private CustomOddRelativeLayout sc20OddPanel;
	private CustomTextView sc20OddText1;
	private CustomTextView sc20OddText2;

	private CustomOddRelativeLayout sc21OddPanel;
	private CustomTextView sc21OddText1;
	private CustomTextView sc21OddText2;

	private CustomOddRelativeLayout sc22OddPanel;
	private CustomTextView sc22OddText1;
	private CustomTextView sc22OddText2;

	private CustomOddRelativeLayout sc23OddPanel;
	private CustomTextView sc23OddText1;
	private CustomTextView sc23OddText2;

	private CustomOddRelativeLayout sc24OddPanel;
	private CustomTextView sc24OddText1;
	private CustomTextView sc24OddText2;

	private CustomOddRelativeLayout sc25OddPanel;
	private CustomTextView sc25OddText1;
	private CustomTextView sc25OddText2;

	private CustomOddRelativeLayout sc30OddPanel;
	private CustomTextView sc30OddText1;
	private CustomTextView sc30OddText2;

	private CustomOddRelativeLayout sc31OddPanel;
	private CustomTextView sc31OddText1;
	private CustomTextView sc31OddText2;

	private CustomOddRelativeLayout sc32OddPanel;
	private CustomTextView sc32OddText1;
	private CustomTextView sc32OddText2;

	private CustomOddRelativeLayout sc33OddPanel;
	private CustomTextView sc33OddText1;
	private CustomTextView sc33OddText2;

	private CustomOddRelativeLayout sc34OddPanel;
	private CustomTextView sc34OddText1;
	private CustomTextView sc34OddText2;

	private CustomOddRelativeLayout sc35OddPanel;
	private CustomTextView sc35OddText1;
	private CustomTextView sc35OddText2;

	private CustomOddRelativeLayout sc40OddPanel;
	private CustomTextView sc40OddText1;
	private CustomTextView sc40OddText2;

	private CustomOddRelativeLayout sc41OddPanel;
	private CustomTextView sc41OddText1;
	private CustomTextView sc41OddText2;

	private CustomOddRelativeLayout sc42OddPanel;
	private CustomTextView sc42OddText1;
	private CustomTextView sc42OddText2;

	private CustomOddRelativeLayout sc43OddPanel;
	private CustomTextView sc43OddText1;
	private CustomTextView sc43OddText2;

	private CustomOddRelativeLayout sc44OddPanel;
	private CustomTextView sc44OddText1;
	private CustomTextView sc44OddText2;

	private CustomOddRelativeLayout sc45OddPanel;
	private CustomTextView sc45OddText1;
	private CustomTextView sc45OddText2;

	private CustomOddRelativeLayout sc50OddPanel;
	private CustomTextView sc50OddText1;
	private CustomTextView sc50OddText2;

	private CustomOddRelativeLayout sc51OddPanel;
	private CustomTextView sc51OddText1;
	private CustomTextView sc51OddText2;

	private CustomOddRelativeLayout sc52OddPanel;
	private CustomTextView sc52OddText1;
	private CustomTextView sc52OddText2;

	private CustomOddRelativeLayout sc53OddPanel;
	private CustomTextView sc53OddText1;
	private CustomTextView sc53OddText2;

	private CustomOddRelativeLayout sc54OddPanel;
	private CustomTextView sc54OddText1;
	private CustomTextView sc54OddText2;

	private CustomOddRelativeLayout sc55OddPanel;
	private CustomTextView sc55OddText1;
	private CustomTextView sc55OddText2;

	/**
	 * Always shows 1 on the colour-1 background, whatever the event's getMbc value.
	 */
	private CustomTextView scMMC;

	/**
	 * Nine panels keyed, in declaration order, SF.11, SF.1X, SF.12, SF.X1, SF.XX, SF.X2, SF.21,
	 * SF.2X and SF.22.
	 */
	private CustomOddRelativeLayout sfFirstOddPanel;
	private CustomTextView sfFirstOddText1;
	private CustomTextView sfFirstOddText2;

	private CustomOddRelativeLayout sfSecondOddPanel;
	private CustomTextView sfSecondOddText1;
	private CustomTextView sfSecondOddText2;

	private CustomOddRelativeLayout sfThirdOddPanel;
	private CustomTextView sfThirdOddText1;
	private CustomTextView sfThirdOddText2;

	private CustomOddRelativeLayout sfFourthOddPanel;
	private CustomTextView sfFourthOddText1;
	private CustomTextView sfFourthOddText2;

	private CustomOddRelativeLayout sfFifthOddPanel;
	private CustomTextView sfFifthOddText1;
	private CustomTextView sfFifthOddText2;

	private CustomOddRelativeLayout sfSixthOddPanel;
	private CustomTextView sfSixthOddText1;
	private CustomTextView sfSixthOddText2;

	private CustomOddRelativeLayout sfSeventhOddPanel;
	private CustomTextView sfSeventhOddText1;
	private CustomTextView sfSeventhOddText2;

	private CustomOddRelativeLayout sfEighthOddPanel;
	private CustomTextView sfEighthOddText1;
	private CustomTextView sfEighthOddText2;

	private CustomOddRelativeLayout sfNinethOddPanel;
	private CustomTextView sfNinethOddText1;
	private CustomTextView sfNinethOddText2;

	/**
	 * Shows getMbc halved and rounded up instead of the raw value; initializeScreen does the
	 * arithmetic.
	 */
	private CustomTextView sfMMC;

	public BulletinEvent getBulletinEvent() {
		return bulletinEvent;
	}

	/**
	 * Plain assignment with no copy, so the fragment reads the caller's object. Changes to that
	 * object's odds appear at the next resume, when initializeScreen rebuilds the board.
	 */
	public void setBulletinEvent(BulletinEvent bulletinEvent) {
		this.bulletinEvent = bulletinEvent;
	}

	@Override
	protected int setResourceID() {
		// The layout must contain every id that initializeScreen looks up, with view types
		// matching each cast (CustomOddRelativeLayout panels, CustomTextView texts), plus the
		// specialBetsPanel LinearLayout.
		return R.layout.bulletin_football_detail_view;
	}

	/**
	 * Does no view binding. The board is built in onResume instead, so it is redone each time the
	 * fragment resumes.
	 */
	@Override
	protected void fragmentCreated(final Bundle savedInstanceState) {

		// Logs category Interaction and action ShowBets, with a label made from the team names
		// joined by a dash; home A and away B give "A-B". The last argument is passed as null.
		ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Interaction", "ShowBets", bulletinEvent.getHomeTeamName() + "-" + bulletinEvent.getAwayTeamName(), null);

		// Kept so editLinkedEvents can inflate the special-bet rows later.
		inflater = getBaseActivity().getLayoutInflater();

	}


	
	
	/**
	 * Binds every view, fills the labels and odds from bulletinEvent, then marks the odds already
	 * in the coupon. getView() is dereferenced on each lookup, so the fragment's view must already
	 * exist, and bulletinEvent must be set. Each lookup casts its result. An id absent from the
	 * layout gives null, and the first method call on that field throws a NullPointerException.
	 * The method resets every panel to the unselected look before painting the selected ones.
	 */
	private void initializeScreen() {
		
		//MBC Text Init
		mrMMC= (CustomTextView) getView().findViewById(R.id.mrMMC);
		// Twelve labels, one per market block. Ten of them end up showing getMbc. sfMMC and scMMC
		// also receive it, but their text and colour are overwritten further down.
		hrMMC= (CustomTextView) getView().findViewById(R.id.hrMMC);
		ouMMC= (CustomTextView) getView().findViewById(R.id.ouMMC);
		oouMMC= (CustomTextView) getView().findViewById(R.id.oouMMC);
		ooouMMC= (CustomTextView) getView().findViewById(R.id.ooouMMC);
		srOuMMC= (CustomTextView) getView().findViewById(R.id.srOuMMC);
		gsMMC= (CustomTextView) getView().findViewById(R.id.gsMMC);
		gngMMC= (CustomTextView) getView().findViewById(R.id.gngMMC);
		dcMMC= (CustomTextView) getView().findViewById(R.id.dcMMC);
		srMMC= (CustomTextView) getView().findViewById(R.id.srMMC);
		sfMMC= (CustomTextView) getView().findViewById(R.id.sfMMC);
		scMMC= (CustomTextView) getView().findViewById(R.id.scMMC);
		
		//Panel Init
		mrFirstOddPanel = (CustomOddRelativeLayout) getView().findViewById(R.id.mrFirstOddPanel);
		// The panels are looked up one by one. The score grid is taken in the layout's order
		// rather than numeric order, which makes no difference because each field gets its own id.
		mrSecondOddPanel = (CustomOddRelativeLayout) getView().findViewById(R.id.mrSecondOddPanel);
		mrThirdOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.mrThirdOddPanel);
		hrFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.hrFirstOddPanel);
		hrSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.hrSecondOddPanel);
		hrThirdOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.hrThirdOddPanel);
		ouFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.ouFirstOddPanel);
		ouSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.ouSecondOddPanel);
		oouFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.oouFirstOddPanel);
		oouSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.oouSecondOddPanel);
		ooouFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.ooouFirstOddPanel);
		ooouSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.ooouSecondOddPanel);
		srOuFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.srOuFirstOddPanel);
		srOuSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.srOuSecondOddPanel);
		gsFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.gsFirstOddPanel);
		gsSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.gsSecondOddPanel);
		gsThirdOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.gsThirdOddPanel);
		gsFourthOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.gsFourthOddPanel);
		gngFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.gngFirstOddPanel);
		gngSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.gngSecondOddPanel);
		dcFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.dcFirstOddPanel);
		dcSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.dcSecondOddPanel);
		dcThirdOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.dcThirdOddPanel);
		srFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.srFirstOddPanel);
		srSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.srSecondOddPanel);
		srThirdOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.srThirdOddPanel);
		sfFirstOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sfFirstOddPanel);
		sfSecondOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sfSecondOddPanel);
		sfThirdOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sfThirdOddPanel);
		sfFourthOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sfFourthOddPanel);
		sfFifthOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sfFifthOddPanel);
		sfSixthOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sfSixthOddPanel);
		sfSeventhOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sfSeventhOddPanel);
		sfEighthOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sfEighthOddPanel);
		sfNinethOddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sfNinethOddPanel);
		sc10OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc10OddPanel);
		sc00OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc00OddPanel);
		sc01OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc01OddPanel);
		sc20OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc20OddPanel);
		sc11OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc11OddPanel);
		sc02OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc02OddPanel);
		sc21OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc21OddPanel);
		sc22OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc22OddPanel);
		sc12OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc12OddPanel);
		sc30OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc30OddPanel);
		sc33OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc33OddPanel);
		sc03OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc03OddPanel);
		sc31OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc31OddPanel);
		sc44OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc44OddPanel);
		sc13OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc13OddPanel);
		sc32OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc32OddPanel);
		sc55OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc55OddPanel);
		sc23OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc23OddPanel);
		sc40OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc40OddPanel);
		sc04OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc04OddPanel);
		sc41OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc41OddPanel);
		sc14OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc14OddPanel);
		sc42OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc42OddPanel);
		sc24OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc24OddPanel);
		sc43OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc43OddPanel);
		sc34OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc34OddPanel);
		sc50OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc50OddPanel);
		sc05OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc05OddPanel);
		sc51OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc51OddPanel);
		sc15OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc15OddPanel);
		sc52OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc52OddPanel);
		sc25OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc25OddPanel);
		sc53OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc53OddPanel);
		sc35OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc35OddPanel);
		sc54OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc54OddPanel);
		sc45OddPanel= (CustomOddRelativeLayout) getView().findViewById(R.id.sc45OddPanel);
		
		// One listener instance serves every fixed panel and tells them apart by view id. Its
		// firstOdd field is therefore shared by all panels, and each onClick resets it before use.
		PanelsClickListener panelsClickListener = new PanelsClickListener();
		
		// Every panel gets the listener whether or not it has an odd. editOddValue decides
		// clickability later, and onClick does nothing for a panel whose isCanBeClicked is false.
		mrFirstOddPanel.setOnClickListener(panelsClickListener);
		mrSecondOddPanel.setOnClickListener(panelsClickListener);
		mrThirdOddPanel.setOnClickListener(panelsClickListener);
		hrFirstOddPanel.setOnClickListener(panelsClickListener);
		hrSecondOddPanel.setOnClickListener(panelsClickListener);
		hrThirdOddPanel.setOnClickListener(panelsClickListener);
		ouFirstOddPanel.setOnClickListener(panelsClickListener);
		ouSecondOddPanel.setOnClickListener(panelsClickListener);
		oouFirstOddPanel.setOnClickListener(panelsClickListener);
		oouSecondOddPanel.setOnClickListener(panelsClickListener);
		ooouFirstOddPanel.setOnClickListener(panelsClickListener);
		ooouSecondOddPanel.setOnClickListener(panelsClickListener);
		srFirstOddPanel.setOnClickListener(panelsClickListener);
		srSecondOddPanel.setOnClickListener(panelsClickListener);
		srThirdOddPanel.setOnClickListener(panelsClickListener);
		srOuFirstOddPanel.setOnClickListener(panelsClickListener);
		srOuSecondOddPanel.setOnClickListener(panelsClickListener);
		gsFirstOddPanel.setOnClickListener(panelsClickListener);
		gsSecondOddPanel.setOnClickListener(panelsClickListener);
		gsThirdOddPanel.setOnClickListener(panelsClickListener);
		gsFourthOddPanel.setOnClickListener(panelsClickListener);
		gngFirstOddPanel.setOnClickListener(panelsClickListener);
		gngSecondOddPanel.setOnClickListener(panelsClickListener);
		dcFirstOddPanel.setOnClickListener(panelsClickListener);
		dcSecondOddPanel.setOnClickListener(panelsClickListener);
		dcThirdOddPanel.setOnClickListener(panelsClickListener);
		srFirstOddPanel.setOnClickListener(panelsClickListener);
		srSecondOddPanel.setOnClickListener(panelsClickListener);
		sfFirstOddPanel.setOnClickListener(panelsClickListener);
		sfSecondOddPanel.setOnClickListener(panelsClickListener);
		sfThirdOddPanel.setOnClickListener(panelsClickListener);
		sfFourthOddPanel.setOnClickListener(panelsClickListener);
		sfFifthOddPanel.setOnClickListener(panelsClickListener);
		sfSixthOddPanel.setOnClickListener(panelsClickListener);
		sfSeventhOddPanel.setOnClickListener(panelsClickListener);
		sfEighthOddPanel.setOnClickListener(panelsClickListener);
		sfNinethOddPanel.setOnClickListener(panelsClickListener);
		sc10OddPanel.setOnClickListener(panelsClickListener);
		sc00OddPanel.setOnClickListener(panelsClickListener);
		sc01OddPanel.setOnClickListener(panelsClickListener);
		sc20OddPanel.setOnClickListener(panelsClickListener);
		sc11OddPanel.setOnClickListener(panelsClickListener);
		sc02OddPanel.setOnClickListener(panelsClickListener);
		sc21OddPanel.setOnClickListener(panelsClickListener);
		sc22OddPanel.setOnClickListener(panelsClickListener);
		sc12OddPanel.setOnClickListener(panelsClickListener);
		sc30OddPanel.setOnClickListener(panelsClickListener);
		sc33OddPanel.setOnClickListener(panelsClickListener);
		sc03OddPanel.setOnClickListener(panelsClickListener);
		sc31OddPanel.setOnClickListener(panelsClickListener);
		sc44OddPanel.setOnClickListener(panelsClickListener);
		sc13OddPanel.setOnClickListener(panelsClickListener);
		sc32OddPanel.setOnClickListener(panelsClickListener);
		sc55OddPanel.setOnClickListener(panelsClickListener);
		sc23OddPanel.setOnClickListener(panelsClickListener);
		sc40OddPanel.setOnClickListener(panelsClickListener);
		sc04OddPanel.setOnClickListener(panelsClickListener);
		sc41OddPanel.setOnClickListener(panelsClickListener);
		sc14OddPanel.setOnClickListener(panelsClickListener);
		sc42OddPanel.setOnClickListener(panelsClickListener);
		sc24OddPanel.setOnClickListener(panelsClickListener);
		sc43OddPanel.setOnClickListener(panelsClickListener);
		sc34OddPanel.setOnClickListener(panelsClickListener);
		sc50OddPanel.setOnClickListener(panelsClickListener);
		sc05OddPanel.setOnClickListener(panelsClickListener);
		sc51OddPanel.setOnClickListener(panelsClickListener);
		sc15OddPanel.setOnClickListener(panelsClickListener);
		sc52OddPanel.setOnClickListener(panelsClickListener);
		sc25OddPanel.setOnClickListener(panelsClickListener);
		sc53OddPanel.setOnClickListener(panelsClickListener);
		sc35OddPanel.setOnClickListener(panelsClickListener);
		sc54OddPanel.setOnClickListener(panelsClickListener);
		sc45OddPanel.setOnClickListener(panelsClickListener);
		
		//Texts Init
		mrFirstOddText1 = (CustomTextView) getView().findViewById(R.id.mrFirstOddText1);
		// Text1 of each panel is only recoloured, never written. The odd values go into Text2,
		// except on the outer handicap panels, where Text2 takes the handicap and Text3 the odd.
		mrFirstOddText2 = (CustomTextView) getView().findViewById(R.id.mrFirstOddText2);
		mrSecondOddText1 = (CustomTextView) getView().findViewById(R.id.mrSecondOddText1);
		mrSecondOddText2 = (CustomTextView) getView().findViewById(R.id.mrSecondOddText2);
		mrThirdOddText1 = (CustomTextView) getView().findViewById(R.id.mrThirdOddText1);
		mrThirdOddText2 = (CustomTextView) getView().findViewById(R.id.mrThirdOddText2);
		hrFirstOddText1 = (CustomTextView) getView().findViewById(R.id.hrFirstOddText1);
		hrFirstOddText2 = (CustomTextView) getView().findViewById(R.id.hrFirstOddText2);
		hrFirstOddText3 = (CustomTextView) getView().findViewById(R.id.hrFirstOddText3);
		hrSecondOddText1 = (CustomTextView) getView().findViewById(R.id.hrSecondOddText1);
		hrSecondOddText2 = (CustomTextView) getView().findViewById(R.id.hrSecondOddText2);
		hrThirdOddText1 = (CustomTextView) getView().findViewById(R.id.hrThirdOddText1);
		hrThirdOddText2 = (CustomTextView) getView().findViewById(R.id.hrThirdOddText2);
		hrThirdOddText3 = (CustomTextView) getView().findViewById(R.id.hrThirdOddText3);
		ouFirstOddText1 = (CustomTextView) getView().findViewById(R.id.ouFirstOddText1);
		ouFirstOddText2 = (CustomTextView) getView().findViewById(R.id.ouFirstOddText2);
		ouSecondOddText1 = (CustomTextView) getView().findViewById(R.id.ouSecondOddText1);
		ouSecondOddText2 = (CustomTextView) getView().findViewById(R.id.ouSecondOddText2);
		oouFirstOddText1 = (CustomTextView) getView().findViewById(R.id.oouFirstOddText1);
		oouFirstOddText2 = (CustomTextView) getView().findViewById(R.id.oouFirstOddText2);
		oouSecondOddText1 = (CustomTextView) getView().findViewById(R.id.oouSecondOddText1);
		oouSecondOddText2 = (CustomTextView) getView().findViewById(R.id.oouSecondOddText2);
		ooouFirstOddText1 = (CustomTextView) getView().findViewById(R.id.ooouFirstOddText1);
		ooouFirstOddText2 = (CustomTextView) getView().findViewById(R.id.ooouFirstOddText2);
		ooouSecondOddText1 = (CustomTextView) getView().findViewById(R.id.ooouSecondOddText1);
		ooouSecondOddText2 = (CustomTextView) getView().findViewById(R.id.ooouSecondOddText2);
		srOuFirstOddText1 = (CustomTextView) getView().findViewById(R.id.srOuFirstOddText1);
		srOuFirstOddText2 = (CustomTextView) getView().findViewById(R.id.srOuFirstOddText2);
		srOuSecondOddText1 = (CustomTextView) getView().findViewById(R.id.srOuSecondOddText1);
		srOuSecondOddText2 = (CustomTextView) getView().findViewById(R.id.srOuSecondOddText2);
		gsFirstOddText1 = (CustomTextView) getView().findViewById(R.id.gsFirstOddText1);
		gsFirstOddText2 = (CustomTextView) getView().findViewById(R.id.gsFirstOddText2);
		gsSecondOddText1 = (CustomTextView) getView().findViewById(R.id.gsSecondOddText1);
		gsSecondOddText2 = (CustomTextView) getView().findViewById(R.id.gsSecondOddText2);
		gsThirdOddText1 = (CustomTextView) getView().findViewById(R.id.gsThirdOddText1);
		gsThirdOddText2 = (CustomTextView) getView().findViewById(R.id.gsThirdOddText2);
		gsFourthOddText1 = (CustomTextView) getView().findViewById(R.id.gsFourthOddText1);
		gsFourthOddText2 = (CustomTextView) getView().findViewById(R.id.gsFourthOddText2);
		gngFirstOddText1 = (CustomTextView) getView().findViewById(R.id.gngFirstOddText1);
		gngFirstOddText2 = (CustomTextView) getView().findViewById(R.id.gngFirstOddText2);
		gngSecondOddText1 = (CustomTextView) getView().findViewById(R.id.gngSecondOddText1);
		gngSecondOddText2 = (CustomTextView) getView().findViewById(R.id.gngSecondOddText2);
		dcFirstOddText1 = (CustomTextView) getView().findViewById(R.id.dcFirstOddText1);
		dcFirstOddText2 = (CustomTextView) getView().findViewById(R.id.dcFirstOddText2);
		dcSecondOddText1 = (CustomTextView) getView().findViewById(R.id.dcSecondOddText1);
		dcSecondOddText2 = (CustomTextView) getView().findViewById(R.id.dcSecondOddText2);
		dcThirdOddText1 = (CustomTextView) getView().findViewById(R.id.dcThirdOddText1);
		dcThirdOddText2 = (CustomTextView) getView().findViewById(R.id.dcThirdOddText2);
		srFirstOddText1 = (CustomTextView) getView().findViewById(R.id.srFirstOddText1);
		srFirstOddText2 = (CustomTextView) getView().findViewById(R.id.srFirstOddText2);
		srSecondOddText1 = (CustomTextView) getView().findViewById(R.id.srSecondOddText1);
		srSecondOddText2 = (CustomTextView) getView().findViewById(R.id.srSecondOddText2);
		srThirdOddText1 = (CustomTextView) getView().findViewById(R.id.srThirdOddText1);
		srThirdOddText2 = (CustomTextView) getView().findViewById(R.id.srThirdOddText2);
		sfFirstOddText1 = (CustomTextView) getView().findViewById(R.id.sfFirstOddText1);
		sfFirstOddText2 = (CustomTextView) getView().findViewById(R.id.sfFirstOddText2);
		sfSecondOddText1 = (CustomTextView) getView().findViewById(R.id.sfSecondOddText1);
		sfSecondOddText2 = (CustomTextView) getView().findViewById(R.id.sfSecondOddText2);
		sfThirdOddText1 = (CustomTextView) getView().findViewById(R.id.sfThirdOddText1);
		sfThirdOddText2 = (CustomTextView) getView().findViewById(R.id.sfThirdOddText2);
		sfFourthOddText1 = (CustomTextView) getView().findViewById(R.id.sfFourthOddText1);
		sfFourthOddText2 = (CustomTextView) getView().findViewById(R.id.sfFourthOddText2);
		sfFifthOddText1 = (CustomTextView) getView().findViewById(R.id.sfFifthOddText1);
		sfFifthOddText2 = (CustomTextView) getView().findViewById(R.id.sfFifthOddText2);
		sfSixthOddText1 = (CustomTextView) getView().findViewById(R.id.sfSixthOddText1);
		sfSixthOddText2 = (CustomTextView) getView().findViewById(R.id.sfSixthOddText2);
		sfSeventhOddText1 = (CustomTextView) getView().findViewById(R.id.sfSeventhOddText1);
		sfSeventhOddText2 = (CustomTextView) getView().findViewById(R.id.sfSeventhOddText2);
		sfEighthOddText1 = (CustomTextView) getView().findViewById(R.id.sfEighthOddText1);
		sfEighthOddText2 = (CustomTextView) getView().findViewById(R.id.sfEighthOddText2);
		sfNinethOddText1 = (CustomTextView) getView().findViewById(R.id.sfNinethOddText1);
		sfNinethOddText2 = (CustomTextView) getView().findViewById(R.id.sfNinethOddText2);
		sc10OddText1 = (CustomTextView) getView().findViewById(R.id.sc10OddText1);
		sc10OddText2 = (CustomTextView) getView().findViewById(R.id.sc10OddText2);
		sc00OddText1 = (CustomTextView) getView().findViewById(R.id.sc00OddText1);
		sc00OddText2 = (CustomTextView) getView().findViewById(R.id.sc00OddText2);
		sc01OddText1 = (CustomTextView) getView().findViewById(R.id.sc01OddText1);
		sc01OddText2 = (CustomTextView) getView().findViewById(R.id.sc01OddText2);
		sc20OddText1 = (CustomTextView) getView().findViewById(R.id.sc20OddText1);
		sc20OddText2 = (CustomTextView) getView().findViewById(R.id.sc20OddText2);
		sc11OddText1 = (CustomTextView) getView().findViewById(R.id.sc11OddText1);
		sc11OddText2 = (CustomTextView) getView().findViewById(R.id.sc11OddText2);
		sc02OddText1 = (CustomTextView) getView().findViewById(R.id.sc02OddText1);
		sc02OddText2 = (CustomTextView) getView().findViewById(R.id.sc02OddText2);
		sc21OddText1 = (CustomTextView) getView().findViewById(R.id.sc21OddText1);
		sc21OddText2 = (CustomTextView) getView().findViewById(R.id.sc21OddText2);
		sc22OddText1 = (CustomTextView) getView().findViewById(R.id.sc22OddText1);
		sc22OddText2 = (CustomTextView) getView().findViewById(R.id.sc22OddText2);
		sc12OddText1 = (CustomTextView) getView().findViewById(R.id.sc12OddText1);
		sc12OddText2 = (CustomTextView) getView().findViewById(R.id.sc12OddText2);
		sc30OddText1 = (CustomTextView) getView().findViewById(R.id.sc30OddText1);
		sc30OddText2 = (CustomTextView) getView().findViewById(R.id.sc30OddText2);
		sc33OddText1 = (CustomTextView) getView().findViewById(R.id.sc33OddText1);
		sc33OddText2 = (CustomTextView) getView().findViewById(R.id.sc33OddText2);
		sc03OddText1 = (CustomTextView) getView().findViewById(R.id.sc03OddText1);
		sc03OddText2 = (CustomTextView) getView().findViewById(R.id.sc03OddText2);
		sc31OddText1 = (CustomTextView) getView().findViewById(R.id.sc31OddText1);
		sc31OddText2 = (CustomTextView) getView().findViewById(R.id.sc31OddText2);
		sc44OddText1 = (CustomTextView) getView().findViewById(R.id.sc44OddText1);
		sc44OddText2 = (CustomTextView) getView().findViewById(R.id.sc44OddText2);
		sc13OddText1 = (CustomTextView) getView().findViewById(R.id.sc13OddText1);
		sc13OddText2 = (CustomTextView) getView().findViewById(R.id.sc13OddText2);
		sc32OddText1 = (CustomTextView) getView().findViewById(R.id.sc32OddText1);
		sc32OddText2 = (CustomTextView) getView().findViewById(R.id.sc32OddText2);
		sc55OddText1 = (CustomTextView) getView().findViewById(R.id.sc55OddText1);
		sc55OddText2 = (CustomTextView) getView().findViewById(R.id.sc55OddText2);
		sc23OddText1 = (CustomTextView) getView().findViewById(R.id.sc23OddText1);
		sc23OddText2 = (CustomTextView) getView().findViewById(R.id.sc23OddText2);
		sc40OddText1 = (CustomTextView) getView().findViewById(R.id.sc40OddText1);
		sc40OddText2 = (CustomTextView) getView().findViewById(R.id.sc40OddText2);
		sc04OddText1 = (CustomTextView) getView().findViewById(R.id.sc04OddText1);
		sc04OddText2 = (CustomTextView) getView().findViewById(R.id.sc04OddText2);
		sc41OddText1 = (CustomTextView) getView().findViewById(R.id.sc41OddText1);
		sc41OddText2 = (CustomTextView) getView().findViewById(R.id.sc41OddText2);
		sc14OddText1 = (CustomTextView) getView().findViewById(R.id.sc14OddText1);
		sc14OddText2 = (CustomTextView) getView().findViewById(R.id.sc14OddText2);
		sc42OddText1 = (CustomTextView) getView().findViewById(R.id.sc42OddText1);
		sc42OddText2 = (CustomTextView) getView().findViewById(R.id.sc42OddText2);
		sc24OddText1 = (CustomTextView) getView().findViewById(R.id.sc24OddText1);
		sc24OddText2 = (CustomTextView) getView().findViewById(R.id.sc24OddText2);
		sc43OddText1 = (CustomTextView) getView().findViewById(R.id.sc43OddText1);
		sc43OddText2 = (CustomTextView) getView().findViewById(R.id.sc43OddText2);
		sc34OddText1 = (CustomTextView) getView().findViewById(R.id.sc34OddText1);
		sc34OddText2 = (CustomTextView) getView().findViewById(R.id.sc34OddText2);
		sc50OddText1 = (CustomTextView) getView().findViewById(R.id.sc50OddText1);
		sc50OddText2 = (CustomTextView) getView().findViewById(R.id.sc50OddText2);
		sc05OddText1 = (CustomTextView) getView().findViewById(R.id.sc05OddText1);
		sc05OddText2 = (CustomTextView) getView().findViewById(R.id.sc05OddText2);
		sc51OddText1 = (CustomTextView) getView().findViewById(R.id.sc51OddText1);
		sc51OddText2 = (CustomTextView) getView().findViewById(R.id.sc51OddText2);
		sc15OddText1 = (CustomTextView) getView().findViewById(R.id.sc15OddText1);
		sc15OddText2 = (CustomTextView) getView().findViewById(R.id.sc15OddText2);
		sc52OddText1 = (CustomTextView) getView().findViewById(R.id.sc52OddText1);
		sc52OddText2 = (CustomTextView) getView().findViewById(R.id.sc52OddText2);
		sc25OddText1 = (CustomTextView) getView().findViewById(R.id.sc25OddText1);
		sc25OddText2 = (CustomTextView) getView().findViewById(R.id.sc25OddText2);
		sc53OddText1 = (CustomTextView) getView().findViewById(R.id.sc53OddText1);
		sc53OddText2 = (CustomTextView) getView().findViewById(R.id.sc53OddText2);
		sc35OddText1 = (CustomTextView) getView().findViewById(R.id.sc35OddText1);
		sc35OddText2 = (CustomTextView) getView().findViewById(R.id.sc35OddText2);
		sc54OddText1 = (CustomTextView) getView().findViewById(R.id.sc54OddText1);
		sc54OddText2 = (CustomTextView) getView().findViewById(R.id.sc54OddText2);
		sc45OddText1 = (CustomTextView) getView().findViewById(R.id.sc45OddText1);
		sc45OddText2 = (CustomTextView) getView().findViewById(R.id.sc45OddText2);
		
		//SpecialBetsPanel Init
		specialBetsPanel = (LinearLayout) getView().findViewById(R.id.specialBetsPanel);
		
		
		//Set MBC Texts
		switch (bulletinEvent.getMbc()) {
		// Each case puts the same colour on all twelve labels. For a getMbc outside 1 to 4 no case
		// matches and the labels keep their existing background, although they still get the
		// number as text below.
		case 1:
			mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			hrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			ouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			oouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			ooouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			srOuMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			gsMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			gngMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			dcMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			srMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			scMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			break;
		case 2:
			mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			hrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			ouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			oouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			ooouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			srOuMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			gsMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			gngMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			dcMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			srMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			scMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			break;
		case 3:
			mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			hrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			ouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			oouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			ooouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			srOuMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			gsMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			gngMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			dcMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			srMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			scMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			break;
		case 4:
			mrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			hrMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			ouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			oouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			ooouMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			srOuMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			gsMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			gngMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			dcMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			srMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			sfMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			scMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			break;
		}
		
		// Appending an empty string turns the number into its decimal text, so 3 becomes "3".
		// TextView's int overload of setText would treat a bare number as a string resource id
		// instead.
		mrMMC.setText(bulletinEvent.getMbc()+"");
		hrMMC.setText(bulletinEvent.getMbc()+"");
		ouMMC.setText(bulletinEvent.getMbc()+"");
		oouMMC.setText(bulletinEvent.getMbc()+"");
		ooouMMC.setText(bulletinEvent.getMbc()+"");
		srOuMMC.setText(bulletinEvent.getMbc()+"");
		gsMMC.setText(bulletinEvent.getMbc()+"");
		gngMMC.setText(bulletinEvent.getMbc()+"");
		dcMMC.setText(bulletinEvent.getMbc()+"");
		srMMC.setText(bulletinEvent.getMbc()+"");
		sfMMC.setText(bulletinEvent.getMbc()+"");
		scMMC.setText(bulletinEvent.getMbc()+"");
		
		
		// Dividing by 2.0 forces floating-point division so the half survives for the ceiling
		// below. For getMbc 3 this gives 1.5, whereas integer division would already have
		// truncated it to 1.
		double mbcD = (bulletinEvent.getMbc()) / 2.0;
		// Rounds up: getMbc 1 and 2 both become 1, 3 and 4 both become 2, and 5 becomes 3.
		int mbc = (int) Math.ceil(mbcD );
		
		// Replaces the raw getMbc text that sfMMC received a few lines earlier.
		sfMMC.setText(mbc+"");
		
		// Recolours sfMMC to match the halved value. For getMbc 1 to 4 only cases 1 and 2 can
		// match. For a result outside 1 to 4, the background set by the first switch stays.
		switch (mbc) {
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
		
		// The score grid label is fixed at 1 for every event, overwriting the getMbc text and
		// colour it was given above.
		scMMC.setText("1");
		scMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
		
		// Must run before the odds are written. editOddValue paints panels that have no odd green,
		// and calling this afterwards would turn them back to the light background. It also
		// removes the blue highlights left from the previous resume, so only odds still in the
		// coupon are painted again below.
		clearItemSelection();
		
		//Set Texts
		mrFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F.1"),mrFirstOddPanel));
		// editOddValue formats the text and also sets the panel's clickability, so each call must
		// receive the panel that owns the text. An odds key absent from getOdds comes back as
		// null, which shows as a dash on a green, unclickable panel.
		mrSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F.X"),mrSecondOddPanel));
		mrThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F.2"),mrThirdOddPanel));
		// Handicap text for the home panel: getH1Handicap 1.0 gives "+1h". Only the Text3 call
		// that follows decides this panel's clickability, because editHandicapText does not touch
		// the panel.
		hrFirstOddText2.setText(editHandicapText(bulletinEvent.getH1Handicap(), true));
		hrFirstOddText3.setText(editOddValue(bulletinEvent.getOdds().get("H.1"),hrFirstOddPanel));
		// The middle handicap panel has no handicap text, so its odd goes straight into Text2.
		hrSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("H.X"),hrSecondOddPanel));
		// The away panel shows the same handicap with the sign flipped: 1.0 gives "-1h" and -2.0
		// gives "+2h". A null handicap blanks both texts.
		hrThirdOddText2.setText(editHandicapText(bulletinEvent.getH1Handicap(), false));
		hrThirdOddText3.setText(editOddValue(bulletinEvent.getOdds().get("H.2"),hrThirdOddPanel));
		// F15.U fills the first ou panel and F15.O the second. The oou group just below uses the
		// bare keys UNDER and OVER instead.
		ouFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F15.U"),ouFirstOddPanel));
		ouSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F15.O"),ouSecondOddPanel));
		oouFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("UNDER"),oouFirstOddPanel));
		oouSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("OVER"),oouSecondOddPanel));
		ooouFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F35.U"),ooouFirstOddPanel));
		ooouSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F35.O"),ooouSecondOddPanel));
		srOuFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("H15.U"),srOuFirstOddPanel));
		srOuSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("H15.O"),srOuSecondOddPanel));
		gsFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("GS.01"),gsFirstOddPanel));
		gsSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("GS.23"),gsSecondOddPanel));
		gsThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("GS.46"),gsThirdOddPanel));
		gsFourthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("GS.7P"),gsFourthOddPanel));
		gngFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.GG"),gngFirstOddPanel));
		gngSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.NG"),gngSecondOddPanel));
		dcFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("DC.1X"),dcFirstOddPanel));
		dcSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("DC.12"),dcSecondOddPanel));
		dcThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("DC.X2"),dcThirdOddPanel));
		srFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("S.1"),srFirstOddPanel));
		srSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("S.X"),srSecondOddPanel));
		srThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("S.2"),srThirdOddPanel));
		sfFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.11"),sfFirstOddPanel));
		sfSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.1X"),sfSecondOddPanel));
		sfThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.12"),sfThirdOddPanel));
		sfFourthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.X1"),sfFourthOddPanel));
		sfFifthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.XX"),sfFifthOddPanel));
		sfSixthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.X2"),sfSixthOddPanel));
		sfSeventhOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.21"),sfSeventhOddPanel));
		sfEighthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.2X"),sfEighthOddPanel));
		sfNinethOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.22"),sfNinethOddPanel));
		// Each score key matches its grid field's digits. The order of these calls has no effect
		// because each one writes only its own text and panel.
		sc10OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.10"),sc10OddPanel));
		sc00OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.00"),sc00OddPanel));
		sc01OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.01"),sc01OddPanel));
		sc20OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.20"),sc20OddPanel));
		sc11OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.11"),sc11OddPanel));
		sc02OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.02"),sc02OddPanel));
		sc21OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.21"),sc21OddPanel));
		sc22OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.22"),sc22OddPanel));
		sc12OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.12"),sc12OddPanel));
		sc30OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.30"),sc30OddPanel));	
		sc33OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.33"),sc33OddPanel));
		sc03OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.03"),sc03OddPanel));
		sc31OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.31"),sc31OddPanel));
		sc44OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.44"),sc44OddPanel));
		sc13OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.13"),sc13OddPanel));
		sc32OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.32"),sc32OddPanel));
		sc55OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.55"),sc55OddPanel));
		sc23OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.23"),sc23OddPanel));
		sc40OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.40"),sc40OddPanel));
		sc04OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.04"),sc04OddPanel));
		sc41OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.41"),sc41OddPanel));
		sc14OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.14"),sc14OddPanel));	
		sc42OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.42"),sc42OddPanel));	
		sc24OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.24"),sc24OddPanel));
		sc43OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.43"),sc43OddPanel));
		sc34OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.34"),sc34OddPanel));
		sc50OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.50"),sc50OddPanel));
		sc05OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.05"),sc05OddPanel));
		sc51OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.51"),sc51OddPanel));
		sc15OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.15"),sc15OddPanel));
		sc52OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.52"),sc52OddPanel));
		sc25OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.25"),sc25OddPanel));
		sc53OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.53"),sc53OddPanel));
		sc35OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.35"),sc35OddPanel));
		sc54OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.54"),sc54OddPanel));
		sc45OddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.45"),sc45OddPanel));
		
		// Builds the special-bet rows before the coupon is read for the fixed panels. It looks up
		// the coupon again itself, and it relies on specialBetsPanel bound above and on inflater
		// from fragmentCreated.
		editLinkedEvents();
		
		// Rebuilt from the coupon on each call. A resume after the coupon changed on another
		// screen therefore starts from the coupon's current content instead of entries left from
		// before.
		doubleBetList.clear();
		// The coupon list is keyed by event code. Null means the coupon holds no odd of this
		// event, and every panel then keeps the unselected or green look given above.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bulletinEvent.getCode());
		if(couponItem != null){
			// Only the three match-result keys are recorded in doubleBetList. They go in as F.1,
			// F.X, F.2 regardless of when they were picked, so after a resume the entry treated as
			// oldest is whichever comes first in that fixed order.
			if(couponItem.getSelectedOdds().containsKey("F.1")){
				doubleBetList.put("F.1", "F.1");
				// A blue background with white texts is the selected look. clearItemSelection and
				// the click callbacks restore black and grey for the unselected one.
				mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("F.X")){
				doubleBetList.put("F.X", "F.X");
				mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("F.2")){
				doubleBetList.put("F.2", "F.2");
				mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			// Handicap selections are not added to doubleBetList. On the outer handicap panels all
			// three texts turn white, including the handicap text.
			if(couponItem.getSelectedOdds().containsKey("H.1")){				
				hrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				hrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				hrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				hrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			// The middle handicap panel has only two texts to recolour.
			if(couponItem.getSelectedOdds().containsKey("H.X")){
				hrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				hrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				hrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("H.2")){			
				hrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				hrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				hrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				hrThirdOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			// From here on no key touches doubleBetList, so this screen puts no limit on how many
			// odds of these markets are highlighted at once.
			if(couponItem.getSelectedOdds().containsKey("F15.U")){
				ouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("F15.O")){
				ouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				ouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("UNDER")){
				oouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				oouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				oouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("OVER")){
				oouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				oouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				oouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("F35.U")){
				ooouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ooouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				ooouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("F35.O")){
				ooouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ooouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				ooouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("H15.U")){
				srOuFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				srOuFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				srOuFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("H15.O")){
				srOuSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				srOuSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				srOuSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("GS.01")){
				gsFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				gsFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("GS.23")){
				gsSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				gsSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("GS.46")){
				gsThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				gsThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("GS.7P")){
				gsFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				gsFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			// SC.GG and SC.NG highlight the gng panels, even though their keys share the SC prefix
			// with the score grid further down.
			if(couponItem.getSelectedOdds().containsKey("SC.GG")){
				gngFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gngFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				gngFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.NG")){
				gngSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gngSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				gngSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("DC.1X")){
				dcFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				dcFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				dcFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("DC.12")){
				dcSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				dcSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				dcSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("DC.X2")){
				dcThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				dcThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				dcThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("S.1")){
				srFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				srFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				srFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("GS.7P")){
				gsFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				gsFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("S.X")){
				srSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				srSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				srSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("S.2")){
				srThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				srThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				srThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			// The nine SF keys map to the sf panels in declaration order, first to ninth.
			if(couponItem.getSelectedOdds().containsKey("SF.11")){
				sfFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SF.1X")){
				sfSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SF.12")){
				sfThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SF.X1")){
				sfFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SF.XX")){
				sfFifthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfFifthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfFifthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SF.X2")){
				sfSixthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfSixthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfSixthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SF.21")){
				sfSeventhOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfSeventhOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfSeventhOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SF.2X")){
				sfEighthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfEighthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfEighthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SF.22")){
				sfNinethOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sfNinethOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sfNinethOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			// Each score key highlights the sc panel whose name carries the same two digits, so
			// SC.10 paints sc10.
			if(couponItem.getSelectedOdds().containsKey("SC.10")){
				sc10OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc10OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc10OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.00")){
				sc00OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc00OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc00OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.01")){
				sc01OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc01OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc01OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.20")){
				sc20OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc20OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc20OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.11")){
				sc11OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc11OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc11OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.02")){
				sc02OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc02OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc02OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.21")){
				sc21OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc21OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc21OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.22")){
				sc22OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc22OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc22OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.12")){
				sc12OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc12OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc12OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.30")){
				sc30OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc30OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc30OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.33")){
				sc33OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc33OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc33OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.03")){
				sc03OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc03OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc03OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.31")){
				sc31OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc31OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc31OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.44")){
				sc44OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc44OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc44OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.13")){
				sc13OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc13OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc13OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.32")){
				sc32OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc32OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc32OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.55")){
				sc55OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc55OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc55OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.23")){
				sc23OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc23OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc23OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.40")){
				sc40OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc40OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc40OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.04")){
				sc04OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc04OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc04OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.41")){
				sc41OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc41OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc41OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.14")){
				sc14OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc14OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc14OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.42")){
				sc42OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc42OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc42OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.24")){
				sc24OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc24OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc24OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.43")){
				sc43OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc43OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc43OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.34")){
				sc34OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc34OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc34OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.50")){
				sc50OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc50OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc50OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.05")){
				sc05OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc05OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc05OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.51")){
				sc51OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc51OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc51OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.15")){
				sc15OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc15OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc15OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.52")){
				sc52OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc52OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc52OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.25")){
				sc25OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc25OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc25OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.53")){
				sc53OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc53OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc53OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.35")){
				sc35OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc35OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc35OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.54")){
				sc54OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc54OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc54OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
			if(couponItem.getSelectedOdds().containsKey("SC.45")){
				sc45OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				sc45OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				sc45OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
		}
	}

	
	@Override
	protected void onFragmentBeingDestroed() {
		
	}

	
	/**
	 * Sets up the activity's navigation bar for this event. getActivity is cast to MainView
	 * without a check, so the fragment only works inside that activity and throws
	 * ClassCastException elsewhere. The left item becomes a back button, the right image is passed
	 * 0, and the title area receives the event code, both team names and the start date, each
	 * turned into text by string concatenation.
	 */
	private void initializeTabBar() {
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			
			@Override
			public void onLeftItemClick() {
				// BulletinDeepLink is compared with equals, so it must be non-null when the back
				// item is tapped, or this throws NullPointerException.
				if (!ObleliaApplication.getInstance().BulletinDeepLink.equals("")){
					// opened from a deep link: ask the main view to switch tabs instead of going back
					Message msg =  Message.obtain();
					// Capacity hint for one entry, the single int put below.
					Bundle b = new Bundle(1); 
					final Intent intent = new Intent(getActivity(), MainView.class);
					// The what code and the bundle entry are fixed numbers that are passed through
					// unchanged. Whatever reads mainViewHandlerMessage must recognise them.
					msg.what = 500000;
					b.putInt("500001", 30001); 
					msg.setData(b); 
					// The message is stored in a static field of MainView rather than sent to a
					// Handler, so nothing here delivers it. It takes effect only if code that
					// reads that field consumes it.
					MainView.mainViewHandlerMessage = msg;
					// FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running MainView to the
					// front of its task instead of starting a second instance.
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		            startActivity(intent);
					}
					else
					{
						// Otherwise the hosting activity's normal back handling runs.
						getBaseActivity().onBackPressed();
					}
			}
		});
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((MainView)getActivity()).getNavigationBarInstance().switchNavigationBarToMatchInfo((bulletinEvent.getCode())+"", bulletinEvent.getHomeTeamName(), bulletinEvent.getAwayTeamName(), bulletinEvent.getStartDate()+"");
	}

	
	/**
	 * Re-applies the navigation bar every time, so the back button and match title are restored
	 * whenever this fragment comes back.
	 */
	@Override
	protected void onResumeFragment() {
		initializeTabBar();
	}

	
	@Override
	public void onResume() {
		// super.onResume must run first; Android throws SuperNotCalledException when a Fragment's
		// onResume skips it.
		super.onResume();
		// Rebuilds the entire board on every resume: texts, colours, clickability and special
		// rows. Coupon changes made on other screens therefore show up when the user returns.
		initializeScreen();
	}

	
	/**
	 * Formats a handicap for display. A null handicap yields an empty string, which blanks the
	 * text view. Otherwise the value is rounded to a whole number with Math.round, where halves go
	 * up (1.5 gives 2, -1.5 gives -1). It is then negated for the away side and given an h suffix,
	 * with a plus sign only when positive. Home 1.0 gives "+1h", away 1.0 gives "-1h", and 0 gives
	 * "0h" on both sides.
	 */
	private String editHandicapText(Double hand, boolean isHome){
		int handicap = 0;
		String handInText = "";
		if (hand!=null)
		{
			// hand is auto-unboxed; Math.round on a double returns a long, which is narrowed to
			// int here.
			handicap = (int) Math.round(hand);
			if (isHome)
			{
				// Negative values already carry their minus sign from String.valueOf, and zero
				// gets no sign, so only positive values need the explicit plus.
				handInText = handicap>0?"+"+handicap+"h":String.valueOf(handicap)+"h";
			}
			else
			{
				// The away panel shows the other side of the same handicap, hence the sign flip
				// before formatting.
				handicap *= -1;
				handInText = handicap>0?"+"+handicap+"h":String.valueOf(handicap)+"h";
			}
		}
		
		return handInText;
	}

	
	/**
	 * Turns an odds string into display text and, as a side effect, sets whether the given panel
	 * accepts taps. Null, empty or exactly "0" means there is no odd: the panel gets the green
	 * background, is made unclickable, and "-" is returned. Otherwise the value is padded to at
	 * least two decimals: "2" becomes "2.00" and "1.5" becomes "1.50", while "1.75" and "1.234"
	 * come back unchanged. It is also used for special-bet rows, where the panel passed in is the
	 * row's root view.
	 */
	public String editOddValue(String oddValue, CustomOddRelativeLayout oddRelativeLayout)
	{
		// Reset to clickable first because the same panel object is reused across resumes. An odd
		// that was missing last time and is present now must become clickable again.
		oddRelativeLayout.setCanBeClicked(true);
		if (oddValue==null || oddValue.length()<=0 || oddValue.equals("0"))
		{
			oddRelativeLayout.setBackgroundResource(R.drawable.bulletin_odd_green);
			oddRelativeLayout.setCanBeClicked(false);
			return "-";
		}
		
		// The dot is escaped because split takes a regular expression, in which a bare dot matches
		// any character.
		String[] arr = oddValue.split("\\.");
		if (arr.length>1)
		{
			// Exactly one decimal digit gets a trailing zero. Two or more digits are left as they
			// are, so the text is never rounded or cut.
			if (arr[1].length()<2)
			{
				oddValue += "0";
			}
		}
		else
		{
			// No dot means a whole number, which gets two zero decimals.
			oddValue += ".00";
		}
		return oddValue;
	}

		
	/**
	 * Rebuilds the special-bet area from the events linked to bulletinEvent. Each linked code is
	 * resolved against the application's football events. For each game of a resolved event, it
	 * adds a header row (the game name and the game's own mbc) followed by one tappable row per
	 * odd. A row is highlighted when the coupon holds that odd code for the game's number. Rows
	 * toggle their odd through addRemoveSpecialOddToCouponFromBulletin and repaint from the
	 * callback.
	 */
	private void editLinkedEvents(){
		// Read once before the loops and captured by the row code. It reflects the coupon at build
		// time, not later taps; those repaint rows from their own callbacks.
		final CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bulletinEvent.getCode());

		// Emptied before the early return, so an event that no longer has linked events also loses
		// the rows from an earlier build.
		specialBetsPanel.removeAllViews();
		// A null or empty array of linked codes leaves the panel empty.
		if (bulletinEvent.getLinkedEvents()==null || bulletinEvent.getLinkedEvents().length<=0)
		{
			return;
		}
		
		// Codes are handled in array order, and each one's rows are appended below the rows of the
		// codes before it.
		for (String eventCode : bulletinEvent.getLinkedEvents())
		{
			// Only the application's football events are searched. A code that matches none of
			// them gives null and is skipped.
			final BulletinEvent specialEvent = findBulletinEventWithCode(eventCode);
			// An event with no games adds nothing, not even a header.
			if (specialEvent==null || specialEvent.getGames()==null || specialEvent.getGames().size() <= 0)
			{
				continue;
			}
			
			// Each map entry is one game: the key is its display name, and the value carries the
			// mbc, the game number and the odds. Headers follow the map's iteration order.
			for (final Map.Entry<String, BulletinSpecialEventGame> bulletinEventGame : specialEvent.getGames().entrySet())
			{
				// Inflated with a null parent, so layout parameters declared on the layout's root
				// are not applied. addView below gives the row the panel's default parameters.
				View eventRowHeader = inflater.inflate(R.layout.bulletin_special_detail_header, null);				
				final CustomTextView eventNameText = (CustomTextView) eventRowHeader.findViewById(R.id.eventName);
				final CustomTextView minMatchCountText = (CustomTextView) eventRowHeader.findViewById(R.id.minMatchCount);
				
				
				eventNameText.setText(bulletinEventGame.getKey());
				minMatchCountText.setText(bulletinEventGame.getValue().getMbc()+"");
				// Colours the per-game count with the same four colours as the fixed labels.
				// Outside 1 to 4 the freshly inflated header keeps its layout background.
				switch(bulletinEventGame.getValue().getMbc()){
				case 1:
					minMatchCountText.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
					break;
				case 2:
					minMatchCountText.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
					break;
				case 3:
					minMatchCountText.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
					break;
				case 4:
					minMatchCountText.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
					break;
				}
				
				// The header is added before its rows, so each game's odds appear under its name.
				specialBetsPanel.addView(eventRowHeader);
					
					// Each entry is one odd. The key is the odd code sent to the coupon, and the
					// value map supplies "description" for the label and "outcome" for the odd
					// value.
					for (final Map.Entry<String, Map<String, String>> eventValue : bulletinEventGame.getValue().getOdds().entrySet())
					{
						// A new row per odd, declared final so the click listener and the callback
						// below can capture it.
						final View eventRow = inflater.inflate(R.layout.bulletin_special_detail_item, null);
						final CustomTextView itemName = (CustomTextView) eventRow.findViewById(R.id.itemName);
						final CustomTextView itemValue = (CustomTextView) eventRow.findViewById(R.id.itemValue);
						// Selection is painted on parentLayout, but clickability is read from the
						// row root cast to CustomOddRelativeLayout. The item layout's root must
						// therefore be that type, or both the cast in editOddValue and the one in
						// the listener throw ClassCastException.
						final RelativeLayout parentLayout = (RelativeLayout) eventRow.findViewById(R.id.parentLayout);
						
						
						// The coupon stores one special selection per game, keyed by the game
						// number as text. A row is painted selected only when that selection's odd
						// code equals the row's key: game 12 holding odd code "A" highlights only
						// the row keyed "A" under that game.
						if (couponItem!=null && couponItem.getSpecialSelectedOdds().get(bulletinEventGame.getValue().getGameNumber()+"")!=null
								&& couponItem.getSpecialSelectedOdds().get(bulletinEventGame.getValue().getGameNumber()+"").getOddCode().equals(eventValue.getKey()))
						{
							parentLayout.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
							itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
							itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
						}
						
						// The tap is handled on parentLayout, not on the root row.
						parentLayout.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// editOddValue set this flag from the outcome while the row was
								// built, so rows without an outcome ignore taps.
								if (!((CustomOddRelativeLayout)eventRow).isCanBeClicked()) {
									return;
								}
								// Packs the linked event, the game and the game's display name for
								// the application call. A new object is built on every tap.
								BulletinSpecialEventObject bulletinSpecialEventObject = new BulletinSpecialEventObject();
								bulletinSpecialEventObject.setBulletinEvent(specialEvent);
								bulletinSpecialEventObject.setBulletinSpecialEventGame(bulletinEventGame.getValue());
								bulletinSpecialEventObject.setSpecialEventName(bulletinEventGame.getKey());
								
								// The odd code is the row's map key. The callback's flag says
								// whether the odd ended up added or removed, and only this row is
								// repainted from it.
								ObleliaApplication.getInstance().addRemoveSpecialOddToCouponFromBulletin(getBaseActivity(), bulletinSpecialEventObject, eventValue.getKey(), new AdapterDataChangedListener() {
									
									@Override
									public void onDataChanged(boolean isAdded) {
										// Only this row changes. Other rows that were highlighted
										// for the same game keep their look until the next
										// rebuild.
										if (isAdded) {
											parentLayout.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
											itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
											itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
										}
										else
										{
											// The unselected look (light background, black name,
											// grey value) is the same scheme the fixed panels use.
											parentLayout.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
											itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
											itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
										}
									}
								});
							}
						});
						
						
						
						// A missing "description" entry gives null, which the text view shows as
						// empty.
						itemName.setText(eventValue.getValue().get("description"));
						// The root row is passed as the panel, so a missing or "0" outcome turns
						// the whole row green and makes it ignore taps.
						itemValue.setText("" + editOddValue(eventValue.getValue().get("outcome"), (CustomOddRelativeLayout)eventRow));

						specialBetsPanel.addView(eventRow);
					}
				}
		}
	}

	
	/**
	 * Linear search of the application's football event list for the first event whose code,
	 * turned into text, equals eventCode; null when none matches. Codes are compared as strings,
	 * so an event with code 12 matches "12" but not "012". A null event list makes the for-each
	 * throw NullPointerException.
	 */
	private BulletinEvent findBulletinEventWithCode(String eventCode) {
		for (BulletinEvent event : ObleliaApplication.getInstance().getFootballEvents())
		{
			if ((event.getCode()+"").equals(eventCode))
			{
				return event;
			}
		}
		return null;
	}


  // Resets every odd panel and its texts to the unselected look.
  private void clearItemSelection()
  {
    // Needs the fields bound by initializeScreen. It also replaces any green no-odd background
    // from the previous build; editOddValue puts that back immediately afterwards for panels that
    // still lack an odd.
    this.mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.hrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.hrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.hrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.ouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.ouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.oouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.oouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.ooouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.ooouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.srOuFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.srOuSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.gsFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.gsSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.gsThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.gsFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.gngFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.gngSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.dcFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.dcSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.dcThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.srFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.srSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.srThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sfFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sfSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sfThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sfFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sfFifthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sfSixthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sfSeventhOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sfEighthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sfNinethOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    // Labels go black and odd values text_light_grey, the same pair the click callbacks use for
    // the unselected state.
    this.mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.hrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    // The handicap texts of the outer handicap panels return to feed_handicap_color, not grey,
    // matching the handicap click callbacks.
    this.hrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
    this.hrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.hrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.hrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.hrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.hrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
    this.hrThirdOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.ouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.ouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.oouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.oouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.oouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.oouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.ooouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.ooouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.ooouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.ooouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.srOuFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.srOuFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.srOuSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.srOuSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.gsFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.gsFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.gsSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.gsSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.gsThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.gsThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.gsFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.gsFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.gngFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.gngFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.gngSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.gngSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.dcFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.dcFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.dcSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.dcSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.dcThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.dcThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.srFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.srFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.srSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.srSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.srThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.srThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sfFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sfFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sfSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sfSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sfThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sfThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sfFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sfFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sfFifthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sfFifthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sfSixthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sfSixthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sfSeventhOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sfSeventhOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sfEighthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sfEighthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sfNinethOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sfNinethOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    // The score grid is reset after the other groups. The order makes no difference because each
    // call touches a different view.
    this.sc00OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc01OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc20OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc11OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc02OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc10OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc21OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc22OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc12OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc30OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc33OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc03OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc31OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc44OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc13OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc32OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc55OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc23OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc40OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc04OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc41OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc14OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc42OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc24OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc43OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc34OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc50OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc05OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc51OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc15OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc52OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc25OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc53OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc35OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc54OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc45OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
    this.sc10OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc10OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc00OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc00OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc01OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc01OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc20OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc20OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc11OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc11OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc02OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc02OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc21OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc21OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc22OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc22OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc12OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc12OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc30OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc30OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc33OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc33OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc03OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc03OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc31OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc31OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc44OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc44OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc13OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc13OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc32OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc32OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc55OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc55OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc23OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc23OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc40OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc40OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc04OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc04OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc41OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc41OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc14OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc14OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc42OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc42OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc24OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc24OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc43OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc43OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc34OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc34OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc50OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc50OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc05OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc05OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc51OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc51OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc15OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc15OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc52OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc52OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc25OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc25OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc53OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc53OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc35OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc35OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc54OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc54OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.sc45OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.sc45OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
  }


    // Adds or removes the clicked odd from the coupon and recolours the matching panel and texts.
    private class PanelsClickListener implements View.OnClickListener {

        /**
         * Holds the match-result key chosen to be toggled off when a third outcome is tapped. It
         * is a field rather than a local so the anonymous callbacks can read it. They read it when
         * they run, not when they are created, so they see whatever value the latest tap left.
         */
        private String firstOdd = "";

        /**
         * Dispatches on the tapped panel's id. Every case first checks isCanBeClicked, so a panel
         * without an odd does nothing. It then asks ObleliaApplication to add or remove one odds
         * key and repaints from the boolean its callback reports. The three match-result cases
         * also keep doubleBetList in step and may toggle an earlier outcome first.
         */
        @Override
        public void onClick(View v) {
            // Reset on each tap so the search below starts from empty. For panels outside the
            // match-result group it stays empty and is not used.
            firstOdd = "";
            // The case order does not follow the layout. A view id with no case falls through the
            // switch and nothing happens.
            switch (v.getId()) {
                // F.1 panel. If two match-result outcomes are already recorded and F.1 is not one
                // of them, the older of the two is toggled first; otherwise F.1 alone is toggled.
                // Example: doubleBetList holds F.X, then F.2. Tapping here picks F.X as firstOdd
                // and toggles it, and only if that callback reports false is F.1 toggled in turn.
                case R.id.mrFirstOddPanel:
                    if (mrFirstOddPanel.isCanBeClicked()) {
                        // A size above 1 means both other outcomes are recorded: the list can only
                        // hold F.1, F.X and F.2, and the second test rules out F.1.
                        if (doubleBetList.size() > 1 && !doubleBetList.containsKey("F.1")) {
                            // Takes the value of the first key in insertion order and ignores the
                            // rest, because the assignment only happens while firstOdd is still
                            // empty.
                            for (String str : doubleBetList.keySet()) {
                                if (firstOdd.equals(""))
                                    firstOdd = doubleBetList.get(str);
                            }
                            // Toggles the older outcome rather than F.1. F.1 itself is toggled
                            // only from inside this callback.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, firstOdd, new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    // If firstOdd is reported added, its panel is painted selected
                                    // and F.1 is left alone.
                                    if (oddAdded) {
                                        // firstOdd can only be F.X or F.2 here, so a two-way
                                        // choice covers every case.
                                        if (firstOdd.equals("F.X")) {
                                            mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                            mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                            mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        } else {
                                            mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                            mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                            mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        }
                                    } else {
                                        // Reported removed: that outcome's panel is repainted
                                        // unselected, the key is dropped from the list, and F.1 is
                                        // toggled next.
                                        if (firstOdd.equals("F.X")) {
                                            mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        } else {
                                            mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        }
                                        // Dropped before F.1 is toggled, so the list never holds
                                        // all three keys at once.
                                        doubleBetList.remove(firstOdd);
                                        // Nested call: F.1 is toggled only after the result of the
                                        // first call is known.
                                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.1", new AdapterDataChangedListener() {
                                            @Override
                                            public void onDataChanged(boolean oddAdded) {
                                                // The list follows the reported state of F.1,
                                                // whether added or removed.
                                                if (oddAdded)
                                                    doubleBetList.put("F.1", "F.1");
                                                else
                                                    doubleBetList.remove("F.1");
                                                if (oddAdded) {
                                                    mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                                    mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                                    mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                                } else {
                                                    mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                                    mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                                    mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // At most one outcome is recorded, or F.1 is already among them: F.1
                            // alone is toggled, and both the list and the panel follow whatever
                            // the callback reports.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.1", new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    if (oddAdded) {
                                        doubleBetList.put("F.1", "F.1");
                                        mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                        mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    } else {
                                        doubleBetList.remove("F.1");
                                        mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                        mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                        mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                    }
                                }
                            });
                        }
                    }
                    // Each case ends in break. Without it, control would run into the next panel's
                    // case and toggle a second odd.
                    break;
                // F.X panel, following the same scheme as F.1. Example: doubleBetList holds F.1,
                // then F.2. Tapping here makes F.1 the firstOdd. On a false report the first panel
                // is cleared, F.1 leaves the list, and F.X is toggled.
                case R.id.mrSecondOddPanel:
                    if (mrSecondOddPanel.isCanBeClicked()) {
                        if (doubleBetList.size() > 1 && !doubleBetList.containsKey("F.X")) {
                            for (String str : doubleBetList.keySet()) {
                                if (firstOdd.equals(""))
                                    firstOdd = doubleBetList.get(str);
                            }
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, firstOdd, new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    if (oddAdded) {
                                        // firstOdd is F.1 or F.2 here, and F.2 takes the else
                                        // branch, which repaints the third panel.
                                        if (firstOdd.equals("F.1")) {
                                            mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                            mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                            mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        } else {
                                            mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                            mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                            mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        }
                                    } else {
                                        if (firstOdd.equals("F.1")) {
                                            mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        } else {
                                            mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        }
                                        doubleBetList.remove(firstOdd);
                                        // F.X is toggled only after the older outcome has been
                                        // reported removed.
                                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.X", new AdapterDataChangedListener() {
                                            @Override
                                            public void onDataChanged(boolean oddAdded) {
                                                if (oddAdded)
                                                    doubleBetList.put("F.X", "F.X");
                                                else
                                                    doubleBetList.remove("F.X");
                                                if (oddAdded) {
                                                    mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                                    mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                                    mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                                } else {
                                                    mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                                    mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                                    mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // Plain toggle of F.X when at most one outcome is recorded or F.X is
                            // already one of them.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.X", new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    if (oddAdded) {
                                        doubleBetList.put("F.X", "F.X");
                                        mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                        mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    } else {
                                        doubleBetList.remove("F.X");
                                        mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                        mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                        mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                    }
                                }
                            });
                        }
                    }
                    break;
                // F.2 panel, with the same scheme; here the first check is for F.X and F.1 is the
                // fallback. Example: if the coupon held F.1 and F.X at resume, the list reads F.1
                // then F.X, so tapping here picks F.1 whichever of the two was chosen first in
                // time.
                case R.id.mrThirdOddPanel:
                    if (mrThirdOddPanel.isCanBeClicked()) {
                        if (doubleBetList.size() > 1 && !doubleBetList.containsKey("F.2")) {
                            for (String str : doubleBetList.keySet()) {
                                if (firstOdd.equals(""))
                                    firstOdd = doubleBetList.get(str);
                            }
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, firstOdd, new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    if (oddAdded) {
                                        // firstOdd is F.X or F.1 here, and F.1 takes the else
                                        // branch, which repaints the first panel.
                                        if (firstOdd.equals("F.X")) {
                                            mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                            mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                            mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        } else {
                                            mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                            mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                            mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        }
                                    } else {
                                        if (firstOdd.equals("F.X")) {
                                            mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        } else {
                                            mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        }
                                        // Forgotten before F.2 is toggled, keeping the list at two
                                        // entries at most.
                                        doubleBetList.remove(firstOdd);
                                        // F.2 is toggled only after the earlier outcome has been
                                        // reported removed.
                                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.2", new AdapterDataChangedListener() {
                                            @Override
                                            public void onDataChanged(boolean oddAdded) {
                                                if (oddAdded)
                                                    doubleBetList.put("F.2", "F.2");
                                                else
                                                    doubleBetList.remove("F.2");
                                                if (oddAdded) {
                                                    mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                                    mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                                    mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                                } else {
                                                    mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                                    mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                                    mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // Plain toggle of F.2 when at most one outcome is recorded or F.2 is
                            // already one of them.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.2", new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    if (oddAdded) {
                                        doubleBetList.put("F.2", "F.2");
                                        mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                        mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    } else {
                                        doubleBetList.remove("F.2");
                                        mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                        mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                        mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                    }
                                }
                            });
                        }
                    }
                    break;
                // First ou panel, key F.15U. Like every case below, this market has no
                // doubleBetList bookkeeping, so any number of its odds may be highlighted
                // together.
                case R.id.ouFirstOddPanel:
                    if (ouFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F15.U", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                // True paints the selected look. False restores the colours
                                // clearItemSelection uses, so the panel looks the same as after a
                                // fresh build.
                                if (oddAdded) {
                                    ouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    ouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Second ou panel, key F15.O; a single toggle with no interaction with the first
                // ou panel.
                case R.id.ouSecondOddPanel:
                    if (ouSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F15.O", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    ouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    ouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    ouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    ouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    ouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    ouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // First sr panel, key S.1. The sr cases are split: S.2 is handled further down,
                // after the dc cases.
                case R.id.srFirstOddPanel:
                    if (srFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "S.1", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    srFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    srFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    srFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    srFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    srFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    srFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Second sr panel, key S.X; a single toggle.
                case R.id.srSecondOddPanel:
                    if (srSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "S.X", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    srSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    srSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    srSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    srSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    srSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    srSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // First sf panel, key SF.11. The sf cases are split too: SF.XX onward comes after
                // the case for S.2.
                case R.id.sfFirstOddPanel:
                    if (sfFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.11", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sfFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sfFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sfFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sfFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sfFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sfFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Second sf panel, key SF.1X.
                case R.id.sfSecondOddPanel:
                    if (sfSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.1X", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sfSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sfSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sfSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sfSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sfSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sfSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Third sf panel, key SF.12.
                case R.id.sfThirdOddPanel:
                    if (sfThirdOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.12", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sfThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sfThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sfThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sfThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sfThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sfThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Fourth sf panel, key SF.X1.
                case R.id.sfFourthOddPanel:
                    if (sfFourthOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.X1", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sfFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sfFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sfFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sfFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sfFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sfFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // First handicap panel, key H.1. Its callback recolours three texts, and on
                // removal the handicap text goes back to feed_handicap_color rather than grey.
                case R.id.hrFirstOddPanel:
                    if (hrFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "H.1", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    hrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    hrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    hrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    hrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    hrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    hrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    hrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
                                    hrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Middle handicap panel, key H.X, with only two texts to recolour.
                case R.id.hrSecondOddPanel:
                    if (hrSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "H.X", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    hrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    hrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    hrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    hrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    hrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    hrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Third handicap panel, key H.2, with three texts as for H.1.
                case R.id.hrThirdOddPanel:
                    if (hrThirdOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "H.2", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    hrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    hrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    hrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    hrThirdOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    hrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    hrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    hrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
                                    hrThirdOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // First oou panel, toggling the bare key UNDER.
                case R.id.oouFirstOddPanel:
                    if (oouFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "UNDER", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    oouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    oouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    oouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    oouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    oouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    oouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Second oou panel, toggling the bare key OVER.
                case R.id.oouSecondOddPanel:
                    if (oouSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "OVER", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    oouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    oouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    oouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    oouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    oouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    oouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // First ooou panel, key F35.U.
                case R.id.ooouFirstOddPanel:
                    if (ooouFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F35.U", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    ooouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    ooouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    ooouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    ooouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    ooouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    ooouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Second ooou panel, key F35.O.
                case R.id.ooouSecondOddPanel:
                    if (ooouSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F35.O", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    ooouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    ooouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    ooouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    ooouSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    ooouSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    ooouSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // First srOu panel, key H15.U.
                case R.id.srOuFirstOddPanel:
                    if (srOuFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "H15.U", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    srOuFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    srOuFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    srOuFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    srOuFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    srOuFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    srOuFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Second srOu panel, key H15.O.
                case R.id.srOuSecondOddPanel:
                    if (srOuSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "H15.O", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    srOuSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    srOuSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    srOuSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    srOuSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    srOuSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    srOuSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // First gs panel, key GS.01.
                case R.id.gsFirstOddPanel:
                    if (gsFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "GS.01", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    gsFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    gsFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    gsFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    gsFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    gsFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    gsFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Second gs panel, key GS.23.
                case R.id.gsSecondOddPanel:
                    if (gsSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "GS.23", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    gsSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    gsSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    gsSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    gsSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    gsSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    gsSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Third gs panel, key GS.46.
                case R.id.gsThirdOddPanel:
                    if (gsThirdOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "GS.46", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    gsThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    gsThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    gsThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    gsThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    gsThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    gsThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Fourth gs panel, key GS.7P.
                case R.id.gsFourthOddPanel:
                    if (gsFourthOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "GS.7P", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    gsFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    gsFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    gsFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    gsFourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    gsFourthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    gsFourthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // First gng panel, key SC.GG. It uses the SC prefix but has nothing to do with the
                // score grid cases below.
                case R.id.gngFirstOddPanel:
                    if (gngFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.GG", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    gngFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    gngFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    gngFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    gngFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    gngFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    gngFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Second gng panel, key SC.NG.
                case R.id.gngSecondOddPanel:
                    if (gngSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.NG", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    gngSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    gngSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    gngSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    gngSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    gngSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    gngSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // First dc panel, key DC.1X.
                case R.id.dcFirstOddPanel:
                    if (dcFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "DC.1X", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    dcFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    dcFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    dcFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    dcFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    dcFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    dcFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Second dc panel, key DC.12.
                case R.id.dcSecondOddPanel:
                    if (dcSecondOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "DC.12", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    dcSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    dcSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    dcSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    dcSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    dcSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    dcSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Third dc panel, key DC.X2.
                case R.id.dcThirdOddPanel:
                    if (dcThirdOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "DC.X2", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    dcThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    dcThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    dcThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    dcThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    dcThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    dcThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Third sr panel, key S.2, placed apart from the other two sr cases.
                case R.id.srThirdOddPanel:
                    if (srThirdOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "S.2", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    srThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    srThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    srThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    srThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    srThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    srThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Fifth sf panel, key SF.XX, where the rest of the sf cases resume.
                case R.id.sfFifthOddPanel:
                    if (sfFifthOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.XX", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sfFifthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sfFifthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sfFifthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sfFifthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sfFifthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sfFifthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Sixth sf panel, key SF.X2.
                case R.id.sfSixthOddPanel:
                    if (sfSixthOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.X2", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sfSixthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sfSixthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sfSixthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sfSixthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sfSixthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sfSixthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Seventh sf panel, key SF.21.
                case R.id.sfSeventhOddPanel:
                    if (sfSeventhOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.21", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sfSeventhOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sfSeventhOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sfSeventhOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sfSeventhOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sfSeventhOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sfSeventhOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Eighth sf panel, key SF.2X.
                case R.id.sfEighthOddPanel:
                    if (sfEighthOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.2X", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sfEighthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sfEighthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sfEighthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sfEighthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sfEighthOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sfEighthOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Ninth sf panel, key SF.22.
                case R.id.sfNinethOddPanel:
                    if (sfNinethOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SF.22", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sfNinethOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sfNinethOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sfNinethOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sfNinethOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sfNinethOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sfNinethOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // The score grid cases start here. Each one toggles the SC key whose digits match
                // its panel name, so sc10 toggles SC.10.
                case R.id.sc10OddPanel:
                    if (sc10OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.10", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc10OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc10OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc10OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc10OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc10OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc10OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.00. As with every grid cell, it stays inert when getOdds had
                // no value for its key at build time.
                case R.id.sc00OddPanel:
                    if (sc00OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.00", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc00OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc00OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc00OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc00OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc00OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc00OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.01; a single toggle that repaints only this cell.
                case R.id.sc01OddPanel:
                    if (sc01OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.01", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc01OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc01OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc01OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc01OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc01OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc01OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.20.
                case R.id.sc20OddPanel:
                    if (sc20OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.20", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc20OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc20OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc20OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc20OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc20OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc20OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.11.
                case R.id.sc11OddPanel:
                    if (sc11OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.11", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc11OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc11OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc11OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc11OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc11OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc11OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.02.
                case R.id.sc02OddPanel:
                    if (sc02OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.02", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc02OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc02OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc02OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc02OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc02OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc02OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.21.
                case R.id.sc21OddPanel:
                    if (sc21OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.21", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc21OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc21OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc21OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc21OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc21OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc21OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.22.
                case R.id.sc22OddPanel:
                    if (sc22OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.22", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc22OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc22OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc22OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc22OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc22OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc22OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.12.
                case R.id.sc12OddPanel:
                    if (sc12OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.12", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc12OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc12OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc12OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc12OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc12OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc12OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.30.
                case R.id.sc30OddPanel:
                    if (sc30OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.30", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc30OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc30OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc30OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc30OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc30OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc30OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.33.
                case R.id.sc33OddPanel:
                    if (sc33OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.33", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc33OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc33OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc33OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc33OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc33OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc33OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.03.
                case R.id.sc03OddPanel:
                    if (sc03OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.03", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc03OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc03OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc03OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc03OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc03OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc03OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.31.
                case R.id.sc31OddPanel:
                    if (sc31OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.31", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc31OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc31OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc31OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc31OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc31OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc31OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.44.
                case R.id.sc44OddPanel:
                    if (sc44OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.44", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc44OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc44OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc44OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc44OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc44OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc44OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.13.
                case R.id.sc13OddPanel:
                    if (sc13OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.13", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc13OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc13OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc13OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc13OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc13OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc13OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.32.
                case R.id.sc32OddPanel:
                    if (sc32OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.32", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc32OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc32OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc32OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc32OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc32OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc32OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.55, the highest cell in the grid.
                case R.id.sc55OddPanel:
                    if (sc55OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.55", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc55OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc55OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc55OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc55OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc55OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc55OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.23.
                case R.id.sc23OddPanel:
                    if (sc23OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.23", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc23OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc23OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc23OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc23OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc23OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc23OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.40.
                case R.id.sc40OddPanel:
                    if (sc40OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.40", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc40OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc40OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc40OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc40OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc40OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc40OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.04.
                case R.id.sc04OddPanel:
                    if (sc04OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.04", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc04OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc04OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc04OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc04OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc04OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc04OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.41.
                case R.id.sc41OddPanel:
                    if (sc41OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.41", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc41OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc41OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc41OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc41OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc41OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc41OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.14.
                case R.id.sc14OddPanel:
                    if (sc14OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.14", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc14OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc14OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc14OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc14OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc14OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc14OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.42.
                case R.id.sc42OddPanel:
                    if (sc42OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.42", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc42OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc42OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc42OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc42OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc42OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc42OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.24.
                case R.id.sc24OddPanel:
                    if (sc24OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.24", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc24OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc24OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc24OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc24OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc24OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc24OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.43.
                case R.id.sc43OddPanel:
                    if (sc43OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.43", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc43OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc43OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc43OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc43OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc43OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc43OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.34.
                case R.id.sc34OddPanel:
                    if (sc34OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.34", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc34OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc34OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc34OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc34OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc34OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc34OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.50.
                case R.id.sc50OddPanel:
                    if (sc50OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.50", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc50OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc50OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc50OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc50OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc50OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc50OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.05.
                case R.id.sc05OddPanel:
                    if (sc05OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.05", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc05OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc05OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc05OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc05OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc05OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc05OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.51.
                case R.id.sc51OddPanel:
                    if (sc51OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.51", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc51OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc51OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc51OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc51OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc51OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc51OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.15.
                case R.id.sc15OddPanel:
                    if (sc15OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.15", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc15OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc15OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc15OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc15OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc15OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc15OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.52.
                case R.id.sc52OddPanel:
                    if (sc52OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.52", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc52OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc52OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc52OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc52OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc52OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc52OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.25.
                case R.id.sc25OddPanel:
                    if (sc25OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.25", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc25OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc25OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc25OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc25OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc25OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc25OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.53.
                case R.id.sc53OddPanel:
                    if (sc53OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.53", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc53OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc53OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc53OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc53OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc53OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc53OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.35.
                case R.id.sc35OddPanel:
                    if (sc35OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.35", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc35OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc35OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc35OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc35OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc35OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc35OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.54.
                case R.id.sc54OddPanel:
                    if (sc54OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.54", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc54OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc54OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc54OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc54OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc54OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc54OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Score panel for SC.45, the last case. Like the others, its callback repaints
                // only its own cell and leaves the rest of the grid as it was.
                case R.id.sc45OddPanel:
                    if (sc45OddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "SC.45", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    sc45OddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    sc45OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    sc45OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    sc45OddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    sc45OddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    sc45OddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }
}
