package com.oblelia.tutturmobile.view.screens;

import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;

/**
 * Detail screen of a football bulletin event. Binds the odds panels and their labels,
 * colours the match-count labels by their group, and marks the odds already selected
 * in the coupon.
 */
public class BulletinFootballDetailFragment extends BaseFragment {

	/**
	 * The event this screen shows. It must be set before initializeScreen runs, which reads its
	 * match count, odds map, handicap and code without a null check.
	 */
	private BulletinEvent bulletinEvent;
	
	//MBC
	private CustomTextView mrMMC,hrMMC,ouMMC,oouMMC,ooouMMC,gsMMC,gngMMC,dcMMC,scMMC;
	
	//Panels
	private CustomOddRelativeLayout mrFirstOddPanel,mrSecondOddPanel,mrThirdOddPanel,hrFirstOddPanel,hrSecondOddPanel,hrThirdOddPanel;
	private CustomOddRelativeLayout ouFirstOddPanel,ouSecondOddPanel,oouFirstOddPanel,oouSecondOddPanel,ooouFirstOddPanel,ooouSecondOddPanel;
	private CustomOddRelativeLayout gsFirstOddPanel,gsSecondOddPanel,gsThirdOddPanel,gsFourthOddPanel;
	private CustomOddRelativeLayout gngFirstOddPanel,gngSecondOddPanel,dcFirstOddPanel,dcSecondOddPanel,dcThirdOddPanel;
	/**
	 * Score panels are named by the two digits of their odds key, so sc21OddPanel pairs with
	 * "SC.21". The same pairing is used for the texts and in the coupon check.
	 */
	private CustomOddRelativeLayout sc10OddPanel,sc00OddPanel,sc01OddPanel,sc11OddPanel,sc02OddPanel,sc03OddPanel,sc04OddPanel,sc05OddPanel;
	
	//Texts
	private CustomTextView mrFirstOddText1,mrFirstOddText2,mrSecondOddText1,mrSecondOddText2,mrThirdOddText1,mrThirdOddText2,hrFirstOddText1,hrFirstOddText2,hrFirstOddText3;
	/**
	 * hrFirst and hrThird have a third text because their Text2 holds the handicap label and Text3
	 * the odd. hrSecond has only two texts, so its odd goes in Text2.
	 */
	private CustomTextView hrSecondOddText1,hrSecondOddText2,hrThirdOddText1,hrThirdOddText2,hrThirdOddText3,ouFirstOddText1,ouFirstOddText2,ouSecondOddText1,ouSecondOddText2;
	private CustomTextView oouFirstOddText1,oouFirstOddText2,oouSecondOddText1,oouSecondOddText2,ooouFirstOddText1,ooouFirstOddText2,ooouSecondOddText1,ooouSecondOddText2;
	private CustomTextView gsFirstOddText1,gsFirstOddText2,gsSecondOddText1,gsSecondOddText2,gsThirdOddText1,gsThirdOddText2,gsFourthOddText1,gsFourthOddText2;
	private CustomTextView gngFirstOddText1,gngFirstOddText2,gngSecondOddText1,gngSecondOddText2,dcFirstOddText1,dcFirstOddText2,dcSecondOddText1,dcSecondOddText2;
	private CustomTextView dcThirdOddText1,dcThirdOddText2;
	private CustomTextView sc10OddText1,sc10OddText2,sc00OddText1,sc00OddText2,sc01OddText1,sc01OddText2,sc11OddText1,sc02OddText1,sc02OddText2;
	private CustomTextView sc03OddText1,sc03OddText2,sc04OddText1,sc04OddText2,sc05OddText1,sc05OddText2;
	
	
	/**
	 * Binds every view, fills the labels and odds from bulletinEvent, then marks the odds already
	 * in the coupon. getView() is dereferenced on each lookup, so the fragment's view must already
	 * exist, and bulletinEvent must be set. Each lookup casts its result. An id absent from the
	 * layout gives null, and the first method call on that field throws a NullPointerException.
	 * The method only paints the selected look and never paints a panel back to unselected, so it
	 * expects freshly inflated views.
	 */
	private void initializeScreen() {
		
		//MBC Text Init
		mrMMC= (CustomTextView) getView().findViewById(R.id.mrMMC);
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
		
		// One listener instance serves every panel, so any per-panel behaviour has to come from
		// the clicked view passed to it.
		PanelsClickListener panelsClickListener = new PanelsClickListener();
		
		// Registration has to come after the lookups above. A panel that is still null here throws
		// before any later step runs.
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
		// Colours every match-count label by getMbc(). A value outside 1 to 4 matches no case, so
		// the labels keep their layout background while the text below still shows the raw value.
		case 1:
			// getBaseActivity() is dereferenced without a check, so this needs the fragment
			// attached to its activity.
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
			// Each case ends in break. Without it, control would fall through and the next case's
			// colour would replace this one.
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
		
		// Every label first shows the raw match count. sfMMC and scMMC are overwritten further
		// down, so those later assignments must stay after this block. Concatenating with "" hands
		// setText a String. If CustomTextView keeps TextView's overloads, a bare int would be
		// taken as a string resource id.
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
		
		
		// Dividing by 2.0 rather than 2 keeps the fraction so ceil can round up. With integer
		// division, 3 / 2 gives 1 and ceil would change nothing. Worked values: 1 -> 0.5 -> 1, 2
		// -> 1.0 -> 1, 3 -> 1.5 -> 2, 4 -> 2.0 -> 2.
		double mbcD = (bulletinEvent.getMbc()) / 2.0;
		// For counts 1 to 4 the result is only 1 or 2. Cases 3 and 4 of the switch below are
		// reached only for counts 5 to 8. A count of 0 gives 0 and matches no case.
		int mbc = (int) Math.ceil(mbcD );
		
		// Replaces the raw count written to sfMMC above, so sfMMC shows the halved, rounded-up
		// count instead.
		sfMMC.setText(mbc+"");
		
		// Uses the same colour mapping as the main switch, keyed on the halved count. It overrides
		// the background the main switch gave sfMMC. When no case matches, sfMMC keeps whatever
		// the main switch left, for example the colour for 2 when the raw count is 3.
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
		
		// scMMC always shows 1 with the first colour, whatever the event's count. This replaces
		// both the text and the background set above, so it has to stay after both switches.
		scMMC.setText("1");
		scMMC.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
		
		//Set Texts
		mrFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F.1"),mrFirstOddPanel));
		mrSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F.X"),mrSecondOddPanel));
		mrThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F.2"),mrThirdOddPanel));
		// Both hr handicap labels come from the same getH1Handicap value. The boolean selects
		// which side's label is built: true for the first panel, false for the third.
		hrFirstOddText2.setText(editHandicapText(bulletinEvent.getH1Handicap(), true));
		hrFirstOddText3.setText(editOddValue(bulletinEvent.getOdds().get("H.1"),hrFirstOddPanel));
		hrSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("H.X"),hrSecondOddPanel));
		hrThirdOddText2.setText(editHandicapText(bulletinEvent.getH1Handicap(), false));
		hrThirdOddText3.setText(editOddValue(bulletinEvent.getOdds().get("H.2"),hrThirdOddPanel));
		ouFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F15.U"),ouFirstOddPanel));
		ouSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F15.O"),ouSecondOddPanel));
		// These two keys have no prefix, unlike the F15 and F35 keys around them. Lookups are
		// exact, so they must match the odds map and the coupon check below character for
		// character.
		oouFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("UNDER"),oouFirstOddPanel));
		oouSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("OVER"),oouSecondOddPanel));
		ooouFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F35.U"),ooouFirstOddPanel));
		ooouSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("F35.O"),ooouSecondOddPanel));
		// The H15 keys fill the srOu panels. The S keys further down fill the sr panels. The same
		// pairing must hold in the coupon check.
		srOuFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("H15.U"),srOuFirstOddPanel));
		srOuSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("H15.O"),srOuSecondOddPanel));
		gsFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("GS.01"),gsFirstOddPanel));
		gsSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("GS.23"),gsSecondOddPanel));
		gsThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("GS.46"),gsThirdOddPanel));
		gsFourthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("GS.7P"),gsFourthOddPanel));
		// "SC.GG" and "SC.NG" share the SC prefix with the score keys but fill the gng panels, not
		// any sc panel.
		gngFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.GG"),gngFirstOddPanel));
		gngSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SC.NG"),gngSecondOddPanel));
		dcFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("DC.1X"),dcFirstOddPanel));
		dcSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("DC.12"),dcSecondOddPanel));
		dcThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("DC.X2"),dcThirdOddPanel));
		srFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("S.1"),srFirstOddPanel));
		srSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("S.X"),srSecondOddPanel));
		srThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("S.2"),srThirdOddPanel));
		// The sf panels First to Nineth take the SF keys in the order 11, 1X, 12, X1, XX, X2, 21,
		// 2X, 22. The coupon check below pairs them the same way.
		sfFirstOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.11"),sfFirstOddPanel));
		sfSecondOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.1X"),sfSecondOddPanel));
		sfThirdOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.12"),sfThirdOddPanel));
		sfFourthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.X1"),sfFourthOddPanel));
		sfFifthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.XX"),sfFifthOddPanel));
		sfSixthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.X2"),sfSixthOddPanel));
		sfSeventhOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.21"),sfSeventhOddPanel));
		sfEighthOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.2X"),sfEighthOddPanel));
		sfNinethOddText2.setText(editOddValue(bulletinEvent.getOdds().get("SF.22"),sfNinethOddPanel));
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
		
		editLinkedEvents();
		
		// The coupon list is looked up by the event code. With no entry for this event, nothing is
		// selected and the whole block is skipped, leaving every panel with its layout look.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bulletinEvent.getCode());
		if(couponItem != null){
			// A selected odd is shown by the blue background resource plus white on every text of
			// its panel, Text1 included. A new block needs all of these so the panel does not end
			// up half-coloured. Only the presence of the key is tested; the stored selection value
			// is not read.
			if(couponItem.getSelectedOdds().containsKey("F.1")){
				// Only the three F keys are also recorded in doubleBetList, with the key stored as
				// its own value. Selections from every other market are painted but not recorded.
				// Putting a key that is already present leaves a single entry.
				doubleBetList.put("F.1", "F.1");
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
			// The hrFirst and hrThird blocks recolour three texts so that the handicap label turns
			// white as well. hrSecond has only two texts.
			if(couponItem.getSelectedOdds().containsKey("H.1")){				
				hrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				hrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				hrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				hrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
			}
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
			// Each key here must paint the panel that showed its odd above. F15 keys go to the ou
			// panels, UNDER and OVER to oou, F35 to ooou, and H15 to srOu.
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
			// The order of these checks has no effect. Each one tests a single key and paints a
			// single panel, and none of them reverts another's colours.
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

}
