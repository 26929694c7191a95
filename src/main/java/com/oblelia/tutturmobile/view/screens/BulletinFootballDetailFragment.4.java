package com.oblelia.tutturmobile.view.screens;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;

/**
 * Detail screen that keeps one CustomOddRelativeLayout per odd, along with the text views drawn
 * inside it. Fields in a group share a name prefix. Within a group they are numbered by position
 * (First, Second, ...), except the sc group, which uses a two-digit suffix. clearItemSelection
 * dereferences every one of them, so all must be bound to views before it runs.
 */
public class BulletinFootballDetailFragment extends BaseFragment
{
  /**
   * The mr group has three panels, each with a Text1 and a Text2. This is the layout most groups
   * follow: on reset Text1 turns black and Text2 light grey.
   */
  private CustomOddRelativeLayout mrFirstOddPanel;
  private CustomOddRelativeLayout mrSecondOddPanel;
  private CustomOddRelativeLayout mrThirdOddPanel;
  private CustomTextView mrFirstOddText1;
  private CustomTextView mrSecondOddText1;
  private CustomTextView mrThirdOddText1;
  private CustomTextView mrFirstOddText2;
  private CustomTextView mrSecondOddText2;
  private CustomTextView mrThirdOddText2;
  /**
   * The hr group breaks the two-text pattern. The first and third panels also carry a Text3, but
   * the second panel has only Text1 and Text2.
   */
  private CustomOddRelativeLayout hrFirstOddPanel;
  private CustomOddRelativeLayout hrSecondOddPanel;
  private CustomOddRelativeLayout hrThirdOddPanel;
  private CustomTextView hrFirstOddText1;
  private CustomTextView hrSecondOddText1;
  private CustomTextView hrThirdOddText1;
  private CustomTextView hrFirstOddText2;
  private CustomTextView hrSecondOddText2;
  private CustomTextView hrThirdOddText2;
  private CustomTextView hrFirstOddText3;
  private CustomTextView hrThirdOddText3;
  /**
   * The ou, oou and ooou groups each have exactly two panels with two texts apiece.
   */
  private CustomOddRelativeLayout ouFirstOddPanel;
  private CustomOddRelativeLayout ouSecondOddPanel;
  private CustomTextView ouFirstOddText1;
  private CustomTextView ouSecondOddText1;
  private CustomTextView ouFirstOddText2;
  private CustomTextView ouSecondOddText2;
  private CustomOddRelativeLayout oouFirstOddPanel;
  private CustomOddRelativeLayout oouSecondOddPanel;
  private CustomTextView oouFirstOddText1;
  private CustomTextView oouSecondOddText1;
  private CustomTextView oouFirstOddText2;
  private CustomTextView oouSecondOddText2;
  private CustomOddRelativeLayout ooouFirstOddPanel;
  private CustomOddRelativeLayout ooouSecondOddPanel;
  private CustomTextView ooouFirstOddText1;
  private CustomTextView ooouSecondOddText1;
  private CustomTextView ooouFirstOddText2;
  private CustomTextView ooouSecondOddText2;
  /**
   * gs is the only four-panel group declared here; gng has two panels and dc has three.
   */
  private CustomOddRelativeLayout gsFirstOddPanel;
  private CustomOddRelativeLayout gsSecondOddPanel;
  private CustomOddRelativeLayout gsThirdOddPanel;
  private CustomOddRelativeLayout gsFourthOddPanel;
  private CustomTextView gsFirstOddText1;
  private CustomTextView gsSecondOddText1;
  private CustomTextView gsThirdOddText1;
  private CustomTextView gsFourthOddText1;
  private CustomTextView gsFirstOddText2;
  private CustomTextView gsSecondOddText2;
  private CustomTextView gsThirdOddText2;
  private CustomTextView gsFourthOddText2;
  private CustomOddRelativeLayout gngFirstOddPanel;
  private CustomOddRelativeLayout gngSecondOddPanel;
  private CustomTextView gngFirstOddText1;
  private CustomTextView gngSecondOddText1;
  private CustomTextView gngFirstOddText2;
  private CustomTextView gngSecondOddText2;
  private CustomOddRelativeLayout dcFirstOddPanel;
  private CustomOddRelativeLayout dcSecondOddPanel;
  private CustomOddRelativeLayout dcThirdOddPanel;
  private CustomTextView dcFirstOddText1;
  private CustomTextView dcSecondOddText1;
  private CustomTextView dcThirdOddText1;
  private CustomTextView dcFirstOddText2;
  private CustomTextView dcSecondOddText2;
  private CustomTextView dcThirdOddText2;
  /**
   * sc panels are named by a two-digit suffix rather than by position. Neither the declarations
   * nor the reset lists follow numeric order, so look a panel up by its suffix.
   */
  private CustomOddRelativeLayout sc00OddPanel;
  private CustomOddRelativeLayout sc01OddPanel;
  private CustomOddRelativeLayout sc11OddPanel;
  private CustomOddRelativeLayout sc02OddPanel;
  private CustomOddRelativeLayout sc10OddPanel;
  private CustomOddRelativeLayout sc12OddPanel;
  private CustomOddRelativeLayout sc03OddPanel;
  private CustomOddRelativeLayout sc13OddPanel;
  private CustomOddRelativeLayout sc04OddPanel;
  private CustomOddRelativeLayout sc05OddPanel;
  private CustomTextView sc10OddText1;
  private CustomTextView sc10OddText2;
  private CustomTextView sc00OddText1;
  private CustomTextView sc00OddText2;
  private CustomTextView sc01OddText1;
  private CustomTextView sc01OddText2;
  private CustomTextView sc11OddText1;
  private CustomTextView sc11OddText2;
  private CustomTextView sc02OddText1;
  private CustomTextView sc02OddText2;
  private CustomTextView sc12OddText1;
  private CustomTextView sc12OddText2;
  private CustomTextView sc03OddText1;
  private CustomTextView sc03OddText2;
  private CustomTextView sc13OddText1;
  private CustomTextView sc13OddText2;
  private CustomTextView sc04OddText1;
  private CustomTextView sc04OddText2;
  private CustomTextView sc14OddText1;
  private CustomTextView sc05OddText1;
  private CustomTextView sc05OddText2;

  // Resets every odd panel and its texts to the unselected look.
  private void clearItemSelection()
  {
    // Backgrounds and text colours are reset in separate passes. Each call is independent of the
    // others, so the order only groups the code and can be rearranged. A panel missing from this
    // method keeps whatever background and text colours it last had. Any panel added to the screen
    // must therefore be added here together with all of its texts.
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
    // srOu sits between the ooou and gs groups in this list. It has two panels, each with two
    // texts that are reset in the colour pass below.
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
    // sr has three panels and sf has nine (First through Nineth), all given the same light
    // background as every other group.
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
    // Every getColor call goes through getBaseActivity(), which must return a non-null activity.
    // If it does not, the first call here throws NullPointerException. By then all non-sc
    // backgrounds have already been reset, but no text colours have, leaving the screen partly
    // cleared.
    this.mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    this.mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
    this.hrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
    // In the three-text hr panels, the middle text resets to feed_handicap_color rather than grey,
    // and only the last text takes light grey. The same split applies to the third hr panel below.
    // The second hr panel uses the plain two-text colours.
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
    // sc panels are reset after all other groups. This list covers all 36 pairs of the digits 0 to
    // 5, from sc00 to sc55, in no numeric order. When adding a pair, check both this list and the
    // text list below, because a gap is hard to spot by eye.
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
    // Each sc panel has two texts reset the same way as the other groups: Text1 black, Text2 light
    // grey. The order here matches the panel order above, except that sc10 is moved to the front.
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
}
