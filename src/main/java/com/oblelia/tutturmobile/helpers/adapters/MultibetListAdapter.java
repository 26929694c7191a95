/*
 * Binds a list of bulletin events to rows of the multibet_list_item layout. Each row shows the
 * match code, team names, up to two odds panels, a minimum-match-count badge and handicap labels.
 * getView reuses recycled rows through a ViewHolderBase stored as the row's tag, clears what the
 * previous binding left behind, then fills the row from the event's odds map, showing only its
 * first two entries. Tapping an odds panel flags the event as coming from the multibet list and
 * passes the event and odd key to the application's coupon toggle, whose callback repaints that
 * panel. The first odd key also decides the badge number and which handicap, if any, is shown.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row data comes from eventsList, not from the superclass, which is given no items, so getCount
 * and getView must both read the list directly.
 */
public class MultibetListAdapter extends ArrayAdapter<String> {

    /**
     * Kept by reference, so changes the caller makes to this list appear the next time rows are
     * bound.
     */
    private List<BulletinEvent> eventsList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Maps odd keys to display labels. It is filled once in the constructor, and a key with no
     * entry yields null for the label text.
     */
    private Map<String, String> betCodeMap;
    private BaseFragmentActivity activity;

    public MultibetListAdapter(BaseFragmentActivity activity, Context mContext, List<BulletinEvent> eventsList) {
        super(mContext, R.layout.multibet_list_item);
        this.context = mContext;
        this.eventsList = eventsList;
        this.activity = activity;
        // Must run after context is assigned, because it reads resources through it.
        loadBetCodeToDictionary();
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here.
        inflater = ((Activity) context).getLayoutInflater();

    }

    @Override
    public int getCount() {
        return eventsList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BulletinEvent bulletinEvent = eventsList.get(position);

        ViewHolderBase base;
        // First use of this row: inflate it and cache every child lookup in a holder, so later
        // recycles skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.multibet_list_item, parent, false);
            base = new ViewHolderBase();
            base.matchCodeText = (CustomTextView) convertView.findViewById(R.id.matchCodeText);
            base.homeTeamText = (CustomTextView) convertView.findViewById(R.id.homeTeamText);
            base.hand1Text = (CustomTextView) convertView.findViewById(R.id.hand1Text);
            base.awayTeamText = (CustomTextView) convertView.findViewById(R.id.awayTeamText);
            base.hand2Text = (CustomTextView) convertView.findViewById(R.id.hand2Text);
            base.betTypeText = (CustomTextView) convertView.findViewById(R.id.betTypeText);
            base.betRateText = (CustomTextView) convertView.findViewById(R.id.betRateText);
            base.betTypeText2 = (CustomTextView) convertView.findViewById(R.id.betTypeText2);
            base.betRateText2 = (CustomTextView) convertView.findViewById(R.id.betRateText2);
            base.minMatchCountText = (CustomTextView) convertView.findViewById(R.id.minMatchCountText);
            base.teamNameLine = (CustomTextView) convertView.findViewById(R.id.teamNameLine);

            base.betTypePanel = (LinearLayout) convertView.findViewById(R.id.betTypePanel);
            base.betTypePanel2 = (LinearLayout) convertView.findViewById(R.id.betTypePanel2);
            base.minMatchCountPanel = (LinearLayout) convertView.findViewById(R.id.minMatchCountPanel);

        } else {
            // A recycled row carries the holder that setTag attached at the end of its earlier
            // getView call.
            base = (ViewHolderBase) convertView.getTag();
        }

        base.matchCodeText.setText(bulletinEvent.getCode() + "");
        base.homeTeamText.setText(bulletinEvent.getHomeTeamName());
        // These texts are provisional; the handicap block at the end either replaces them or hides
        // both views.
        base.hand1Text.setText(bulletinEvent.getH1Handicap() + "");
        base.awayTeamText.setText(bulletinEvent.getAwayTeamName());
        base.hand2Text.setText(bulletinEvent.getS1Handicap() + "");
        int count = 0;
        String betType = "";
        // Resets what the odds loop may not set, so a recycled row whose event has no odds does
        // not keep the previous event's first odd or click listener. The second panel stays hidden
        // unless a second entry exists.
        base.betTypePanel2.setVisibility(View.GONE);
        base.betTypeText.setText("");
        base.betRateText.setText("");
        base.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_passive);
        base.betTypePanel.setOnClickListener(null);
        // Only the first two entries in the odds map's iteration order are shown; later entries
        // are counted and skipped.
        for (final Map.Entry<String, String> entry : bulletinEvent.getOdds().entrySet()) {
            if (count == 0) {
                base.betTypeText.setText(betCodeMap.get(entry.getKey()));
                base.betRateText.setText(editBetRateValue(entry.getValue()));
                // The panel starts pressed when the coupon already holds this odd key, so the
                // state matches the coupon after scrolling rebinds the row.
                if (ObleliaApplication.getInstance().getMyCouponObject().getCouponList().containsKey(entry.getKey())) {
                    base.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                } else {
                    base.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_passive);
                }

                final ViewHolderBase finalBase1 = base;
                base.betTypePanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Flags the event's origin before handing it to the coupon toggle. The
                        // callback's boolean chooses the pressed or passive background for this
                        // holder's first panel.
                        bulletinEvent.setFromMultiBet(true);
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, bulletinEvent, entry.getKey(), new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean value) {
                                if (value) {
                                    finalBase1.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                                } else {
                                    finalBase1.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_passive);
                                }
                            }
                        });
                    }
                });
                // Only the first odd's key drives the badge and handicap logic below.
                betType = entry.getKey();
            } else if (count == 1) {
                base.betTypePanel2.setVisibility(View.VISIBLE);
                base.betTypeText2.setText(betCodeMap.get(entry.getKey()));

                if (ObleliaApplication.getInstance().getMyCouponObject().getCouponList().containsKey(entry.getKey())) {
                    base.betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                } else {
                    base.betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_passive);
                }
                final ViewHolderBase finalBase2 = base;
                base.betTypePanel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        bulletinEvent.setFromMultiBet(true);
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, bulletinEvent, entry.getKey(), new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean value) {
                                if (value) {
                                    finalBase2.betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                                } else {
                                    finalBase2.betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_passive);
                                }
                            }
                        });
                    }
                });
                base.betRateText2.setText(editBetRateValue(entry.getValue()));
            }

            count++;
        }

        // By default the badge shows the event's own count. The SF. and SC. branches below may
        // override both its text and its background. A count outside 1 to 4 leaves the background
        // as it was.
        base.minMatchCountText.setText(bulletinEvent.getMbc() + "");

        switch (bulletinEvent.getMbc()) {
            case 1:
                base.minMatchCountPanel.setBackgroundResource(R.drawable.bulletin_favorite_mbs_1);
                break;
            case 2:
                base.minMatchCountPanel.setBackgroundResource(R.drawable.bulletin_favorite_mbs_2);
                break;
            case 3:
                base.minMatchCountPanel.setBackgroundResource(R.drawable.bulletin_favorite_mbs_3);
                break;
            case 4:
                base.minMatchCountPanel.setBackgroundResource(R.drawable.bulletin_favorite_mbs_4);
                break;

            default:
                break;
        }

        // "SF." bets need half the minimum match count, rounded up; single "SC." bets need only one
        if (betType.contains("SF.")) {
            // Dividing as a double lets odd counts round up: an mbc of 3 gives 1.5, and ceil gives
            // 2. Integer division would give 1.
            double minMatch = Double.valueOf(bulletinEvent.getMbc()) / 2;
            minMatch = Math.ceil(minMatch);
            int minMatchInt = (int) minMatch;

            base.minMatchCountText.setText(minMatchInt + "");

            switch (minMatchInt) {
                case 1:
                    base.minMatchCountPanel.setBackgroundResource(R.drawable.bulletin_favorite_mbs_1);
                    break;
                case 2:
                    base.minMatchCountPanel.setBackgroundResource(R.drawable.bulletin_favorite_mbs_2);
                    break;
                case 3:
                    base.minMatchCountPanel.setBackgroundResource(R.drawable.bulletin_favorite_mbs_3);
                    break;
                case 4:
                    base.minMatchCountPanel.setBackgroundResource(R.drawable.bulletin_favorite_mbs_4);
                    break;

                default:
                    break;
            }
        } else if (betType.contains("SC.") && !betType.equals("SC.GG") && !betType.equals("SC.NG")) {
            base.minMatchCountText.setText("1");
            base.minMatchCountPanel.setBackgroundResource(R.drawable.bulletin_favorite_mbs_1);
        }

        // A handicap key shows the H1 handicap. Otherwise a non-null, non-zero extra home handicap
        // is shown. If neither applies, both labels are hidden and the texts set earlier are not
        // seen.
        if (betType.contains("H.1") || betType.contains("H.X") || betType.contains("H.2")) {
            base.hand1Text.setVisibility(View.VISIBLE);
            base.hand2Text.setVisibility(View.VISIBLE);
            // The same value feeds both labels; getHandicap flips the sign for the second.
            base.hand1Text.setText(getHandicap(bulletinEvent.getH1Handicap(), true));
            base.hand2Text.setText(getHandicap(bulletinEvent.getH1Handicap(), false));
        } else if (bulletinEvent.getExtraHomeHandicap() != null && bulletinEvent.getExtraHomeHandicap() != 0) {
            base.hand1Text.setVisibility(View.VISIBLE);
            base.hand2Text.setVisibility(View.VISIBLE);
            base.hand1Text.setText(getHandicap(bulletinEvent.getExtraHomeHandicap(), true));
            base.hand2Text.setText(getHandicap(bulletinEvent.getExtraHomeHandicap(), false));
        } else {
            base.hand1Text.setVisibility(View.GONE);
            base.hand2Text.setVisibility(View.GONE);
        }

        // Attaching the holder here lets the next recycle of this row take the else branch above.
        convertView.setTag(base);

        return convertView;
    }

    /**
     * Reads betCodeArray as alternating entries, a key at each even index followed by its label.
     * The array must have even length, or the final i + 1 read goes out of bounds.
     */
    public void loadBetCodeToDictionary() {
        betCodeMap = new HashMap<String, String>();

        String[] betCodeArray = context.getResources().getStringArray(R.array.betCodeArray);

        for (int i = 0; i < betCodeArray.length; i = i + 2) {
            betCodeMap.put(betCodeArray[i], betCodeArray[i + 1]);
        }
    }

    /**
     * Pads odds to two decimals for display: "1.5" becomes "1.50" and "2" becomes "2.00". "1.75"
     * is unchanged, and null or empty becomes "-". A fraction of three or more digits is left as
     * it is.
     */
    public String editBetRateValue(String oddValue) {
        if (oddValue != null && oddValue.length() > 0) {
            String[] oddValueArr = oddValue.split("\\.");
            if (oddValueArr.length > 1) {
                if (oddValueArr[1].length() < 2) {
                    oddValue = oddValue + "0";
                }
            } else {
                oddValue = oddValue + ".00";
            }
        } else {
            oddValue = "-";
        }
        return oddValue;
    }

    /**
     * Formats the hand1Text label (first true) or the hand2Text label with the sign flipped, then
     * strips ".0". For 1.5 this gives " (+1.5h)" and " (-1.5h)"; for -1.0 it gives " (-1h)" and "
     * (+1h)".
     */
    private String getHandicap(double d, boolean first) {
        String s;

        if (d > 0) {
            if (first) {
                s = " (+" + d + "h)";
            } else {
                s = " (" + d * (-1) + "h)";
            }
        } else {
            if (first) {
                s = " (" + d + "h)";
            } else {
                s = " (+" + d * (-1) + "h)";
            }
        }

        return s.replace(".0", "");
    }


    /**
     * Caches one row's child views. It is stored as the row view's tag so getView looks the views
     * up only when inflating.
     */
    public static class ViewHolderBase {
        public CustomTextView matchCodeText;
        public CustomTextView homeTeamText;
        public CustomTextView hand1Text;
        public CustomTextView awayTeamText;
        public CustomTextView hand2Text;
        public CustomTextView betTypeText;
        public CustomTextView betRateText;
        public CustomTextView betTypeText2;
        public CustomTextView betRateText2;
        public CustomTextView minMatchCountText;
        public CustomTextView teamNameLine;
        public LinearLayout betTypePanel;
        public LinearLayout betTypePanel2;
        public LinearLayout minMatchCountPanel;
    }
}
