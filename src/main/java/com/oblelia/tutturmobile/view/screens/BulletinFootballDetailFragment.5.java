package com.oblelia.tutturmobile.view.screens;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;

/**
 * Detail screen for one football bulletin event. Every odd panel toggles one fixed outcome code on
 * the coupon through ObleliaApplication, and a panel is repainted only from the result its callback
 * reports, never from the click alone. A blue background with white text marks a selected odd. A
 * light background with black and grey text marks an unselected one.
 */
public class BulletinFootballDetailFragment extends BaseFragment {

    /**
     * Every coupon call in this fragment sends this event along with the outcome code, so all
     * panels act on the same event.
     */
    private BulletinEvent bulletinEvent;

    /**
     * The three match-result panels. In order they send "F.1", "F.X" and "F.2", and they are the
     * only panels whose state is mirrored into doubleBetList.
     */
    private CustomOddRelativeLayout mrFirstOddPanel, mrSecondOddPanel, mrThirdOddPanel;
    /**
     * Text1 and Text2 of each panel are always repainted together with the panel. When unselected,
     * Text1 goes black and Text2 light grey; when selected, both go white.
     */
    private CustomTextView mrFirstOddText1, mrFirstOddText2, mrSecondOddText1, mrSecondOddText2, mrThirdOddText1, mrThirdOddText2;

    /**
     * The dc panels send "DC.1X", "DC.12" and "DC.X2" in that order. They never touch
     * doubleBetList, so the two-at-most rule of the result panels does not apply to them.
     */
    private CustomOddRelativeLayout dcFirstOddPanel, dcSecondOddPanel, dcThirdOddPanel;
    private CustomTextView dcFirstOddText1, dcFirstOddText2, dcSecondOddText1, dcSecondOddText2, dcThirdOddText1, dcThirdOddText2;

    /**
     * The hr panels send "H.1", "H.X" and "H.2" in that order and are toggled independently of
     * each other.
     */
    private CustomOddRelativeLayout hrFirstOddPanel, hrSecondOddPanel, hrThirdOddPanel;
    /**
     * The first and third hr panels carry a third text, and their middle text uses
     * feed_handicap_color when unselected. All three texts must be repainted, or a white label
     * stays on the light background. The second hr panel has only two texts.
     */
    private CustomTextView hrFirstOddText1, hrFirstOddText2, hrFirstOddText3, hrSecondOddText1, hrSecondOddText2, hrThirdOddText1, hrThirdOddText2, hrThirdOddText3;

    /**
     * Pairs of panels. ou sends "F15.U" and "F15.O", oou sends "UNDER" and "OVER", and ooou sends
     * "F35.U" and "F35.O". In every pair the First panel sends the U or UNDER code and the Second
     * panel the O or OVER code.
     */
    private CustomOddRelativeLayout ouFirstOddPanel, ouSecondOddPanel, oouFirstOddPanel, oouSecondOddPanel, ooouFirstOddPanel, ooouSecondOddPanel;
    /**
     * Each pair of texts belongs to the panel with the same prefix and ordinal, and is repainted
     * only together with that panel.
     */
    private CustomTextView ouFirstOddText1, ouFirstOddText2, ouSecondOddText1, ouSecondOddText2, oouFirstOddText1, oouFirstOddText2, oouSecondOddText1, oouSecondOddText2,
            ooouFirstOddText1, ooouFirstOddText2, ooouSecondOddText1, ooouSecondOddText2;

    /**
     * Each scAB panel sends "SC.AB" with the same two digits; for example, sc12OddPanel sends
     * "SC.12" and sc05OddPanel sends "SC.05". Keeping name and code digits equal is what lets a
     * panel be matched to its code.
     */
    private CustomOddRelativeLayout sc00OddPanel, sc01OddPanel, sc02OddPanel, sc03OddPanel, sc04OddPanel, sc05OddPanel, sc10OddPanel, sc11OddPanel, sc12OddPanel, sc13OddPanel;
    /**
     * Two texts per sc panel, repainted with it: white and white when selected, black and light
     * grey when not.
     */
    private CustomTextView sc00OddText1, sc00OddText2, sc01OddText1, sc01OddText2, sc02OddText1, sc02OddText2, sc03OddText1, sc03OddText2, sc04OddText1, sc04OddText2, sc05OddText1, sc05OddText2,
            sc10OddText1, sc10OddText2, sc11OddText1, sc11OddText2, sc12OddText1, sc12OddText2, sc13OddText1, sc13OddText2;

    /**
     * The gs panels send "GS.01", "GS.23", "GS.46" and "GS.7P" in order. gngFirst sends "SC.GG"
     * and gngSecond sends "SC.NG", which share the "SC." prefix with the sc panels but are
     * separate panels.
     */
    private CustomOddRelativeLayout gsFirstOddPanel, gsSecondOddPanel, gsThirdOddPanel, gsFourthOddPanel, gngFirstOddPanel, gngSecondOddPanel;
    /**
     * Texts for the gs and gng panels, repainted in the same two-colour scheme as the others.
     */
    private CustomTextView gsFirstOddText1, gsFirstOddText2, gsSecondOddText1, gsSecondOddText2, gsThirdOddText1, gsThirdOddText2, gsFourthOddText1, gsFourthOddText2, gngFirstOddText1, gngFirstOddText2,
            gngSecondOddText1, gngSecondOddText2;

    // Adds or removes the clicked odd from the coupon and recolours the matching panel and texts.
    private class PanelsClickListener implements View.OnClickListener {

        /**
         * This is a field rather than a local because onClick reassigns it inside the loop and the
         * anonymous callbacks then read it. Java lets anonymous classes capture only effectively
         * final locals.
         */
        private String firstOdd = "";

        /**
         * One shared listener handles every panel. The view id picks the outcome code, and ids
         * with no case fall through the switch and do nothing.
         */
        @Override
        public void onClick(View v) {
            // Cleared on every click so the scan below starts empty. The scan keeps only the first
            // value found, and it relies on this field being "" before it runs.
            firstOdd = "";
            // Only the three result cases can send two coupon calls for one click. Every other
            // case sends exactly one toggle for its own code.
            switch (v.getId()) {
                // "F.1" result panel. At most two of "F.1", "F.X" and "F.2" are kept selected.
                // Clicking a third one first turns off an already held one and only then adds
                // "F.1".
                case R.id.mrFirstOddPanel:
                    // An unclickable panel ignores the click completely, with no coupon call and
                    // no repaint. The same guard opens every case below.
                    if (mrFirstOddPanel.isCanBeClicked()) {
                        // Within this file only the three result codes are ever put into
                        // doubleBetList, so a size above 1 means two of them are held. With
                        // {"F.X","F.2"} held, clicking F.1 takes this branch; with only {"F.X"}
                        // held, it goes to the plain toggle below.
                        if (doubleBetList.size() > 1 && !doubleBetList.containsKey("F.1")) {
                            // Keeps the value of whichever key iteration yields first. Later
                            // entries are skipped because firstOdd is no longer "". Which of the
                            // two held odds is chosen therefore follows the map's iteration order.
                            for (String str : doubleBetList.keySet()) {
                                if (firstOdd.equals(""))
                                    firstOdd = doubleBetList.get(str);
                            }
                            // The held odd is toggled before "F.1" is sent, and "F.1" is sent only
                            // from inside this callback, once the held odd is reported off the
                            // coupon.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, firstOdd, new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    // If the toggle reports the held odd as still on the coupon,
                                    // its panel stays blue and "F.1" is never sent. The click then
                                    // only repaints that panel.
                                    if (oddAdded) {
                                        // The branch condition ruled out "F.1", and values here
                                        // equal their keys, so any firstOdd other than "F.X" is
                                        // painted on the third panel.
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
                                        // The held odd was reported off the coupon, so its panel
                                        // returns to the unselected look before the clicked odd is
                                        // tried.
                                        if (firstOdd.equals("F.X")) {
                                            mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        } else {
                                            mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        }
                                        // The entry is removed before "F.1" is sent, so the map
                                        // drops back to one entry and the add below brings it to
                                        // two again. Example: {"F.X","F.2"} becomes {"F.2"}, then
                                        // {"F.2","F.1"}.
                                        doubleBetList.remove(firstOdd);
                                        // Second coupon call of this click. It runs only after the
                                        // held odd was reported off the coupon.
                                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.1", new AdapterDataChangedListener() {
                                            @Override
                                            public void onDataChanged(boolean oddAdded) {
                                                // doubleBetList follows the reported result, not the
                                                // click. A failed add leaves "F.1" out, so the next
                                                // click sees the true count.
                                                if (oddAdded)
                                                    doubleBetList.put("F.1", "F.1");
                                                else
                                                    doubleBetList.remove("F.1");
                                                // The panel follows the same reported result as the
                                                // map entry above, so map and colours stay in step.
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
                            // Fewer than two result odds are held, or "F.1" is already one of
                            // them. Here the click is a plain toggle, so clicking a held "F.1"
                            // removes it and frees a slot.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.1", new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    // The map entry and the panel colours are both set from
                                    // oddAdded, keeping doubleBetList equal to what the callback
                                    // reported.
                                    if (oddAdded) {
                                        doubleBetList.put("F.1", "F.1");
                                        mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                        mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                        mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    } else {
                                        // Removing a key that is absent leaves the map unchanged,
                                        // so a reported removal is safe to mirror even if "F.1"
                                        // was never recorded.
                                        doubleBetList.remove("F.1");
                                        mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                        mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                        mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                    }
                                }
                            });
                        }
                    }
                    break;
                // "F.X" result panel. It follows the same two-at-most rule as "F.1", with "F.1"
                // and "F.2" as the odds that can be displaced.
                case R.id.mrSecondOddPanel:
                    if (mrSecondOddPanel.isCanBeClicked()) {
                        // Taken when two result odds are held and "F.X" is not one of them, which
                        // within this file means {"F.1","F.2"}.
                        if (doubleBetList.size() > 1 && !doubleBetList.containsKey("F.X")) {
                            // The first value in iteration order becomes the odd to displace; the
                            // loop ignores every value after it.
                            for (String str : doubleBetList.keySet()) {
                                if (firstOdd.equals(""))
                                    firstOdd = doubleBetList.get(str);
                            }
                            // The held odd is toggled first. "F.X" is sent only once this reports
                            // the held odd off the coupon.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, firstOdd, new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    // If the held odd is reported as still on, it keeps its blue
                                    // panel and "F.X" is not sent at all.
                                    if (oddAdded) {
                                        // "F.X" was excluded by the branch condition, so any
                                        // firstOdd other than "F.1" is painted on the third panel.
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
                                        // Unselected look for whichever held odd was just reported
                                        // off the coupon.
                                        if (firstOdd.equals("F.1")) {
                                            mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        } else {
                                            mrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        }
                                        // The displaced odd leaves the map before "F.X" is sent,
                                        // keeping at most two result codes recorded at any time.
                                        doubleBetList.remove(firstOdd);
                                        // Second coupon call of this click. It runs only after the
                                        // held odd was reported off the coupon.
                                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.X", new AdapterDataChangedListener() {
                                            @Override
                                            public void onDataChanged(boolean oddAdded) {
                                                // The map records "F.X" only if the callback reports
                                                // it added.
                                                if (oddAdded)
                                                    doubleBetList.put("F.X", "F.X");
                                                else
                                                    doubleBetList.remove("F.X");
                                                // Colours follow the same oddAdded value as the map
                                                // entry above.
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
                            // Plain toggle of "F.X" when fewer than two result odds are held or
                            // "F.X" is already one of them.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.X", new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    // Map entry and colours are both driven by the reported
                                    // result, not by the click.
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
                // "F.2" result panel. It follows the same two-at-most rule, with "F.1" and "F.X"
                // as the odds that can be displaced.
                case R.id.mrThirdOddPanel:
                    if (mrThirdOddPanel.isCanBeClicked()) {
                        // Taken when two result odds are held and "F.2" is not one of them, which
                        // within this file means {"F.1","F.X"}.
                        if (doubleBetList.size() > 1 && !doubleBetList.containsKey("F.2")) {
                            // The first value in iteration order becomes the odd to displace.
                            for (String str : doubleBetList.keySet()) {
                                if (firstOdd.equals(""))
                                    firstOdd = doubleBetList.get(str);
                            }
                            // The held odd is toggled first. "F.2" is sent only once this reports
                            // the held odd off the coupon.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, firstOdd, new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    // If the held odd is reported as still on, it stays blue and
                                    // "F.2" is never sent.
                                    if (oddAdded) {
                                        // "F.2" was excluded by the branch condition, so any
                                        // firstOdd other than "F.X" is painted on the first panel.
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
                                        // Unselected look for the held odd that was just reported
                                        // off the coupon.
                                        if (firstOdd.equals("F.X")) {
                                            mrSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrSecondOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrSecondOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        } else {
                                            mrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                            mrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                            mrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                        }
                                        // The displaced odd is removed from the map before "F.2"
                                        // is sent, so the count never exceeds two.
                                        doubleBetList.remove(firstOdd);
                                        // Second coupon call of this click. It runs only after the
                                        // held odd was reported off the coupon.
                                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.2", new AdapterDataChangedListener() {
                                            @Override
                                            public void onDataChanged(boolean oddAdded) {
                                                // The map records "F.2" only when the callback
                                                // reports it added.
                                                if (oddAdded)
                                                    doubleBetList.put("F.2", "F.2");
                                                else
                                                    doubleBetList.remove("F.2");
                                                // Colours follow the same oddAdded value used for
                                                // the map.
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
                            // Plain toggle of "F.2" when fewer than two result odds are held or
                            // "F.2" is already one of them.
                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F.2", new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean oddAdded) {
                                    // Map entry and colours are both set from the reported result.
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
                // From here on each case sends exactly one toggle for its own code and never reads
                // or writes doubleBetList. This screen puts no limit on how many of these odds are
                // selected.
                case R.id.ouFirstOddPanel:
                    if (ouFirstOddPanel.isCanBeClicked()) {
                        // The toggle both adds and removes, so the same click path serves
                        // selecting and deselecting this odd.
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "F15.U", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                // oddAdded decides the look, so a rejected add leaves the panel
                                // unselected instead of showing a selection that is not on the
                                // coupon.
                                if (oddAdded) {
                                    ouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    // Unselected look: light background, black first text, light
                                    // grey second text. Every two-text panel below uses this same
                                    // scheme.
                                    ouFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    ouFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    ouFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // Counterpart of the panel above. The two are toggled independently, so this
                // screen can show both selected at once.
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
                // This panel sends "S.1". Like the other non-result panels, it does not touch
                // doubleBetList.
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
                // Sends "S.X". It is independent of the "S.1" and "S.2" panels.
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
                // The sf panels each send one "SF." code. Nine sf cases appear in this switch,
                // each toggled on its own.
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
                // Sends "SF.1X". Selection state lives only in the panel colours and on the
                // coupon, not in any map here.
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
                // Sends "SF.12" and is toggled on its own.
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
                // Sends "SF.X1" and is toggled on its own.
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
                // First hr panel. It has three texts, so both branches below repaint all three.
                case R.id.hrFirstOddPanel:
                    if (hrFirstOddPanel.isCanBeClicked()) {
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(getBaseActivity(), bulletinEvent, "H.1", new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean oddAdded) {
                                if (oddAdded) {
                                    // Selected look turns all three texts white, the middle one
                                    // included.
                                    hrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                                    hrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    hrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                    hrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
                                } else {
                                    // Unselected look restores the middle text to
                                    // feed_handicap_color rather than grey. This is the only place
                                    // besides the third hr panel where that colour is set back.
                                    hrFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    hrFirstOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    hrFirstOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
                                    hrFirstOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // The middle hr panel has only two texts and uses the plain two-colour scheme.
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
                // Third hr panel. It has three texts like the first, so both branches repaint all
                // three.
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
                                    // The middle text goes back to feed_handicap_color, matching
                                    // the first hr panel.
                                    hrThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
                                    hrThirdOddText1.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
                                    hrThirdOddText2.setTextColor(getBaseActivity().getResources().getColor(R.color.feed_handicap_color));
                                    hrThirdOddText3.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
                                }
                            }
                        });
                    }
                    break;
                // The oou pair sends the bare codes "UNDER" and "OVER" instead of a prefixed code.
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
                // "OVER" counterpart of the panel above, toggled independently.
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
                // The ooou pair sends "F35.U" and "F35.O".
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
                // "F35.O" counterpart, toggled independently of "F35.U".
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
                // The srOu pair sends "H15.U" and "H15.O".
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
                // "H15.O" counterpart, toggled independently.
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
                // The gs panels send "GS.01", "GS.23", "GS.46" and "GS.7P". No rule here limits
                // how many of them are selected.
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
                // Sends "GS.23" and is toggled independently of the other gs panels.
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
                // Sends "GS.46" and is toggled on its own.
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
                // Sends "GS.7P", the only gs code whose suffix is not two digits.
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
                // Sends "SC.GG". It shares the "SC." prefix with the sc panels but has its own
                // panel and texts.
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
                // Sends "SC.NG". It is independent of "SC.GG", so this screen can show both
                // selected.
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
                // The dc panels send "DC.1X", "DC.12" and "DC.X2". Unlike the result panels, they
                // are not limited to two.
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
                // Sends "DC.12" and is toggled on its own.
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
                // Sends "DC.X2" and is toggled on its own.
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
                // Sends "S.2". It completes the sr set with "S.1" and "S.X", and the three are
                // toggled independently.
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
                // Sends "SF.XX". The remaining sf panels follow the same pattern.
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
                // Sends "SF.X2" and is toggled on its own.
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
                // Sends "SF.21" and is toggled on its own.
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
                // Sends "SF.2X" and is toggled on its own.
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
                // Sends "SF.22", the last sf code in this switch.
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
                // From here the sc cases send "SC." plus the two digits in the panel name. They
                // are matched by id, so the order of the cases carries no meaning.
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
                // sc00 sends "SC.00". The leading zero is part of the code string.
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
                // sc01 sends "SC.01". The digit order matters: "SC.01" and "SC.10" are separate
                // panels and codes.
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
                // sc20 sends "SC.20".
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
                // sc11 sends "SC.11".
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
                // sc02 sends "SC.02", with the leading zero kept in the code.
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
                // sc21 sends "SC.21", distinct from sc12.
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
                // sc22 sends "SC.22".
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
                // sc12 sends "SC.12", distinct from sc21.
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
                // sc30 sends "SC.30".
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
                // sc33 sends "SC.33".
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
                // sc03 sends "SC.03".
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
                // sc31 sends "SC.31".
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
                // sc44 sends "SC.44".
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
                // sc13 sends "SC.13".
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
                // sc32 sends "SC.32".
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
                // sc55 sends "SC.55".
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
                // sc23 sends "SC.23".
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
                // sc40 sends "SC.40".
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
                // sc04 sends "SC.04".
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
                // sc41 sends "SC.41".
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
                // sc14 sends "SC.14".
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
                // sc42 sends "SC.42".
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
                // sc24 sends "SC.24".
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
                // sc43 sends "SC.43".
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
                // sc34 sends "SC.34".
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
                // sc50 sends "SC.50".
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
                // sc05 sends "SC.05".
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
                // sc51 sends "SC.51".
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
                // sc15 sends "SC.15".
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
                // sc52 sends "SC.52".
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
                // sc25 sends "SC.25".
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
                // sc53 sends "SC.53".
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
                // sc35 sends "SC.35".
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
                // sc54 sends "SC.54".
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
                // sc45 sends "SC.45", the last case. A click on any other view id matches no case
                // and does nothing.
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
