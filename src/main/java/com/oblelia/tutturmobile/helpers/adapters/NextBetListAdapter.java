/*
 * Binds bulletin events to rows of the multibet_list_item layout for a next-bet list, using the
 * same recycled-row holder, two odds panels and coupon toggle pattern as MultibetListAdapter. Here
 * the first odd key picks which handicap (H1, S1 or extra home) is printed, and whether one was
 * printed decides how far team names are truncated. The badge number comes from
 * CouponHelper.calculateMbc, given the event and the first odd key. Taps flag the event as coming
 * from the next-bet list before the coupon toggle runs.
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
import com.oblelia.tutturmobile.helpers.CouponHelper;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row data lives in eventsList, not in the superclass, so getCount and getView both read the list
 * directly.
 */
public class NextBetListAdapter extends ArrayAdapter<String> {

    private List<BulletinEvent> eventsList;
    private Context context;
    private LayoutInflater inflater;
    private Map<String, String> betCodeMap;
    private BaseFragmentActivity activity;

    public NextBetListAdapter(BaseFragmentActivity activity, Context mContext, List<BulletinEvent> eventsList) {
        super(mContext, R.layout.multibet_list_item);
        this.context = mContext;
        this.eventsList = eventsList;
        this.activity = activity;
        // Runs after context is assigned, because it reads resources through it.
        loadBetCodeToDictionary();
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return eventsList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BulletinEvent bulletinEvent = eventsList.get(position);
        ViewHolderBase base;
        // New row: inflate it and cache the child lookups in a holder. Recycled rows reuse the
        // holder that setTag attaches below.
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
            // Holder attached by setTag at the end of this row's earlier binding.
            base = (ViewHolderBase) convertView.getTag();
        }

        base.matchCodeText.setText(bulletinEvent.getCode() + "");
        int count = 0;
        String betType = "";
        // Clears state a recycled row may carry. The hand texts are cleared too, because the
        // team-name check below reads hand1Text and expects it empty when no handicap was written
        // for this event.
        base.betTypePanel2.setVisibility(View.GONE);
        base.hand1Text.setText("");
        base.hand2Text.setText("");
        base.betTypeText.setText("");
        base.betRateText.setText("");
        base.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_passive);
        base.betTypePanel.setOnClickListener(null);

        // Shows the first two entries in the odds map's iteration order; the rest are skipped.
        for (final Map.Entry<String, String> entry : bulletinEvent.getOdds().entrySet()) {
            if (count == 0) {
                // Handicap labels depend only on the first odd's key. With no odds they stay empty
                // from the reset above.
                handleHandicapText(base.hand1Text, base.hand2Text, bulletinEvent, entry.getKey());
                base.betTypeText.setText(betCodeMap.get(entry.getKey()));
                base.betRateText.setText(editBetRateValue(entry.getValue()));
                // Starts pressed when the coupon already holds this key, so the panel matches the
                // coupon after rebinding.
                if (ObleliaApplication.getInstance().getMyCouponObject().getCouponList().containsKey(entry.getKey())) {
                    base.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                } else {
                    base.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_passive);
                }

                final ViewHolderBase finalBase1 = base;
                base.betTypePanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Marks the event's origin before the coupon toggle. Its callback boolean
                        // chooses the pressed or passive background of this holder's panel.
                        bulletinEvent.setFromNextBet(true);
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
                // This first key is the betType that calculateMbc receives below.
                betType = entry.getKey();
            } else if (count == 1) {
                base.betTypePanel2.setVisibility(View.VISIBLE);
                base.betTypeText2.setText(betCodeMap.get(entry.getKey()));

                // Same coupon check for the second panel, which has no click-listener reset before
                // the loop; it is simply hidden when only one odd exists.
                if (ObleliaApplication.getInstance().getMyCouponObject().getCouponList().containsKey(entry.getKey())) {
                    base.betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                } else {
                    base.betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_passive);
                }

                final ViewHolderBase finalBase2 = base;
                base.betTypePanel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        bulletinEvent.setFromNextBet(true);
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
        
        // Team names get more room when no handicap is shown
        if (base.hand1Text.getText().toString().equals("")) {
        	base.homeTeamText.setText(truncateString(bulletinEvent.getHomeTeamName(), 23));
            base.awayTeamText.setText(truncateString(bulletinEvent.getAwayTeamName(), 23));
        }
        else {
        	base.homeTeamText.setText(truncateString(bulletinEvent.getHomeTeamName(), 15));
            base.awayTeamText.setText(truncateString(bulletinEvent.getAwayTeamName(), 15));
        }
        
        
        // An empty betType, meaning the event had no odds, is still passed on; the returned count
        // alone decides the badge text and background.
        int minMatch = CouponHelper.calculateMbc(bulletinEvent, betType);
        base.minMatchCountText.setText(minMatch + "");

        // A count outside 1 to 4 keeps whatever background the row already had.
        switch (minMatch) {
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

        // Attaching the holder lets the next recycle of this row skip inflation.
        convertView.setTag(base);

        return convertView;
    }

    /**
     * Reads betCodeArray as alternating entries, a key at each even index followed by its label.
     * An odd-length array makes the last i + 1 read go out of bounds.
     */
    public void loadBetCodeToDictionary() {
        betCodeMap = new HashMap<String, String>();

        String[] betCodeArray = context.getResources().getStringArray(R.array.betCodeArray);

        for (int i = 0; i < betCodeArray.length; i = i + 2) {
            betCodeMap.put(betCodeArray[i], betCodeArray[i + 1]);
        }
    }

    /**
     * Checks in order: a key containing "H." uses the H1 handicap, else one containing "SR." uses
     * S1, else a non-null, non-zero extra home handicap is used. A key containing both "H." and
     * "SR." takes the first branch. The null check comes before the zero test, so unboxing cannot
     * throw.
     */
    private void handleHandicapText(CustomTextView h1text, CustomTextView h2text, BulletinEvent bulletinEvent, String betType) {

        if (betType.contains("H.")) {
            h1text.setText(getHandicapWithSign(bulletinEvent.getH1Handicap(), true).replace(".0", ""));
            h2text.setText(getHandicapWithSign(bulletinEvent.getH1Handicap(), false).replace(".0", ""));
        } else if (betType.contains("SR.")) {
            h1text.setText(getHandicapWithSign(bulletinEvent.getS1Handicap(), true).replace(".0", ""));
            h2text.setText(getHandicapWithSign(bulletinEvent.getS1Handicap(), false).replace(".0", ""));
        } else if (bulletinEvent.getExtraHomeHandicap() != null && bulletinEvent.getExtraHomeHandicap() != 0) {
            h1text.setText(getHandicapWithSign(bulletinEvent.getExtraHomeHandicap(), true).replace(".0", ""));
            h2text.setText(getHandicapWithSign(bulletinEvent.getExtraHomeHandicap(), false).replace(".0", ""));
        } else {
            h1text.setText("");
            h2text.setText("");
        }
    }

    /**
     * Unboxes d, so it must not be null. For 2.5, home gives " (+2.5h)" and away gives " (-2.5h)".
     * For -1.0, home gives " (-1h)" and away gives " (+1h)" once ".0" is removed.
     */
    private String getHandicapWithSign(Double d, boolean home) {

        return d > 0 ? home ? (" (+" + d + "h)").replace(".0", "") : (" (" + (d * -1) + "h)").replace(".0", "") :
                home ? " (" + (d + "h)").replace(".0", "") : (" (+" + (d * -1) + "h)").replace(".0", "");
    }

    /**
     * Pads odds to two decimals: "1.5" becomes "1.50", "2" becomes "2.00", "1.75" is unchanged,
     * and null or empty becomes "-".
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
     * Null becomes an empty string. A string of len characters or more keeps its first len and
     * gains "...". With len 15, a 20-character name becomes 18 characters, and a name of exactly
     * 15 still gets "...".
     */
    private String truncateString(String s, int len) {
    	if (s == null) {
    		s = "";
    	}
    	else if (s.length() >= len) {
        	s = s.substring(0, len) + "...";
        }
    	
    	return s;
    }

    /**
     * Caches one row's child views, stored as the row view's tag so lookups happen only when a row
     * is inflated.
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
