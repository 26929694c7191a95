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

/**
 * Detail screen for one football bulletin event. Each bet group below follows the same pattern:
 * one or more odd panels, each with its own text views, and one MMC text view per group.
 */
public class BulletinFootballDetailFragment extends BaseFragment
{

	/**
	 * Null until fragmentCreated runs; code that inflates rows must not run before then.
	 */
	public LayoutInflater inflater;
	/**
	 * Must be set through setBulletinEvent before the fragment is created, because fragmentCreated
	 * reads it without a null check.
	 */
	private BulletinEvent bulletinEvent;

	/**
	 * LinkedHashMap keeps entries in insertion order, so iterating it returns them in the order
	 * they were put, not in hash order.
	 */
	private Map<String, String> doubleBetList = new LinkedHashMap<String, String>();

	private CustomOddRelativeLayout mrFirstOddPanel;
	private CustomTextView mrFirstOddText1;
	private CustomTextView mrFirstOddText2;

	private CustomOddRelativeLayout mrSecondOddPanel;
	private CustomTextView mrSecondOddText1;
	private CustomTextView mrSecondOddText2;

	private CustomOddRelativeLayout mrThirdOddPanel;
	private CustomTextView mrThirdOddText1;
	private CustomTextView mrThirdOddText2;

	private CustomTextView mrMMC;

	private LinearLayout specialBetsPanel;

	private CustomOddRelativeLayout oouFirstOddPanel;
	private CustomTextView oouFirstOddText1;
	private CustomTextView oouFirstOddText2;

	private CustomOddRelativeLayout oouSecondOddPanel;
	private CustomTextView oouSecondOddText1;
	private CustomTextView oouSecondOddText2;

	private CustomTextView oouMMC;

	private CustomOddRelativeLayout ouFirstOddPanel;
	private CustomTextView ouFirstOddText1;
	private CustomTextView ouFirstOddText2;

	private CustomOddRelativeLayout ouSecondOddPanel;
	private CustomTextView ouSecondOddText1;
	private CustomTextView ouSecondOddText2;

	private CustomTextView ouMMC;

	private CustomOddRelativeLayout ooouFirstOddPanel;
	private CustomTextView ooouFirstOddText1;
	private CustomTextView ooouFirstOddText2;

	private CustomOddRelativeLayout ooouSecondOddPanel;
	private CustomTextView ooouSecondOddText1;
	private CustomTextView ooouSecondOddText2;

	private CustomTextView ooouMMC;

	/**
	 * The first and third hr panels carry a third text view; the second hr panel has only two.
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

	private CustomOddRelativeLayout gngFirstOddPanel;
	private CustomTextView gngFirstOddText1;
	private CustomTextView gngFirstOddText2;

	private CustomOddRelativeLayout gngSecondOddPanel;
	private CustomTextView gngSecondOddText1;
	private CustomTextView gngSecondOddText2;

	private CustomTextView gngMMC;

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

	private CustomOddRelativeLayout gsFirstOddPanel;
	private CustomTextView gsFirstOddText1;
	private CustomTextView gsFirstOddText2;

	private CustomOddRelativeLayout gsSecondOddPanel;
	private CustomTextView gsSecondOddText1;
	private CustomTextView gsSecondOddText2;

	private CustomOddRelativeLayout gsThirdOddPanel;
	private CustomTextView gsThirdOddText1;
	private CustomTextView gsThirdOddText2;

	/**
	 * The gs group has four odd panels, one more than the dc group.
	 */
	private CustomOddRelativeLayout gsFourthOddPanel;
	private CustomTextView gsFourthOddText1;
	private CustomTextView gsFourthOddText2;

	private CustomTextView gsMMC;

	private CustomOddRelativeLayout srFirstOddPanel;
	private CustomTextView srFirstOddText1;
	private CustomTextView srFirstOddText2;

	private CustomOddRelativeLayout srSecondOddPanel;
	private CustomTextView srSecondOddText1;
	private CustomTextView srSecondOddText2;

	/**
	 * srMMC is declared between the second and third sr panels, but it still belongs to the whole
	 * sr group.
	 */
	private CustomTextView srMMC;

	private CustomOddRelativeLayout srThirdOddPanel;
	private CustomTextView srThirdOddText1;
	private CustomTextView srThirdOddText2;

	private CustomOddRelativeLayout srOuFirstOddPanel;
	private CustomTextView srOuFirstOddText1;
	private CustomTextView srOuFirstOddText2;
	/**
	 * srOuMMC belongs to the sr-ou group, which has two panels. It is declared with the first
	 * panel, not after the second.
	 */
	private CustomTextView srOuMMC;

	private CustomOddRelativeLayout srOuSecondOddPanel;
	private CustomTextView srOuSecondOddText1;
	private CustomTextView srOuSecondOddText2;

	// ScoreBetting
	private CustomOddRelativeLayout sc00OddPanel;
	/**
	 * Score panels are named scXY, with X and Y each running from 0 to 5. That gives 36 panels,
	 * from sc00 to sc55.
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
	 * One MMC view serves all 36 score panels.
	 */
	private CustomTextView scMMC;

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

	/**
	 * Nine sf panels, from First to Nineth. The spelling "Nineth" must match wherever these fields
	 * are bound.
	 */
	private CustomOddRelativeLayout sfNinethOddPanel;
	private CustomTextView sfNinethOddText1;
	private CustomTextView sfNinethOddText2;

	private CustomTextView sfMMC;

	public BulletinEvent getBulletinEvent() {
		return bulletinEvent;
	}

	/**
	 * Call this before the fragment reaches fragmentCreated. Setting it later does not resend the
	 * analytics event.
	 */
	public void setBulletinEvent(BulletinEvent bulletinEvent) {
		this.bulletinEvent = bulletinEvent;
	}

	@Override
	protected int setResourceID() {
		// BaseFragment uses this layout resource for the view; every panel field above is expected
		// to exist in it.
		return R.layout.bulletin_football_detail_view;
	}

	@Override
	protected void fragmentCreated(final Bundle savedInstanceState) {

		// Sends an Interaction/ShowBets analytics event. Its label is the home and away team names
		// joined by a hyphen, so teams "A" and "B" give "A-B". A null bulletinEvent throws here,
		// before the inflater is assigned.
		ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Interaction", "ShowBets", bulletinEvent.getHomeTeamName() + "-" + bulletinEvent.getAwayTeamName(), null);

		// Taken from the hosting activity, so it is tied to that activity's context and must be
		// reassigned if the fragment is created again.
		inflater = getBaseActivity().getLayoutInflater();

	}

}
