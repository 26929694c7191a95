/*
 * Computes coupon figures from a list of CouponItem objects and the system map held by the
 * application's shared coupon object: column count, combined odds, stake and potential return,
 * plus their Turkish-locale display strings. Each calculation first checks whether the system map
 * is empty. If it is, per-item values are multiplied directly. Otherwise the work runs over
 * subsets whose sizes are the map's keys, with banko selections kept out of the subsets and
 * multiplied back in afterwards. The ratio-list methods strip the up and down arrow strings from
 * odds text before parsing, and the instance methods render an odd with its arrow on a view;
 * calculateColumnCount also rewrites the static bankoMatchCount.
 */
package com.oblelia.tutturmobile.helpers;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CouponHelper {

    /**
     * Shared currency formatter for the Turkish locale, used by formatRealAmount and formatAmount.
     */
    public static NumberFormat currency = NumberFormat.getCurrencyInstance(new Locale("tr", "TR"));
    /**
     * Rewritten on every calculateColumnCount call: reset to 0, then counts banko items (with or
     * without selected odds) plus banko special selections, so it reflects only the list most
     * recently passed in.
     */
    public static Integer bankoMatchCount = 0;

    /**
     * Joins the system map's values, sorted ascending, with commas, e.g. values 3 and 2 give
     * "2,3"; an empty map gives "-". The map's keys are not used here.
     */
    public static String setSystemInfo() {
        List<Integer> systemList = new ArrayList<Integer>(ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().values());
        Collections.sort(systemList);

        String systemString = "";
        for (int i = 0; i < systemList.size(); i++) {
            systemString += systemList.get(i);
            if (i < systemList.size()-1) {
                systemString += ",";
            }
        }

        if (systemString.length() == 0) {
            systemString = "-";
        }

        return systemString;
    }

    /**
     * With no system selected the count is the product of the items' selected odds counts, e.g.
     * two items with two odds each give 4, and an item with three odds adds a factor of 3.
     */
    public static int calculateColumnCount(ArrayList<CouponItem> couponItems) {
    	// Null or empty input skips the loop, leaving selectedOddsProduct at 1.
    	int columnCount = 0;
        int doubleBetCount = 0;
        int bankDoubleBetCount = 0;
        int eventSize = 0;
        int selectedOddsProduct = 1;
        // Reset here because the field is static and is incremented inside the loop below.
        bankoMatchCount = 0;
        if (couponItems != null && couponItems.size()>0) {
            for (CouponItem couponItem : couponItems) {
                // doubleBetCount counts items with two or more selected odds; bankDoubleBetCount
                // counts those of them that are banko, which calculateCombinations handles
                // separately.
                if (couponItem.getSelectedOdds().size() > 1) {
                	doubleBetCount++;
                    if (couponItem.isBanko()) {
                        bankDoubleBetCount++;
                    }
                }

                if (couponItem.isBanko()) {
                    bankoMatchCount++;
                }
                // Math.max keeps an item with no selected odds (e.g. one holding only special
                // selections) from turning the product into 0.
                selectedOddsProduct *= Math.max(couponItem.getSelectedOdds().size(), 1);
                // eventSize counts items, not odds: an item with selected odds adds 1 however many
                // odds it has, and each special selection adds 1.
                eventSize = eventSize + Math.min(couponItem.getSelectedOdds().size(), 1);

                Map<String, CouponSpecialItem> couponSpecialOdds = couponItem.getSpecialSelectedOdds();
                if (!couponSpecialOdds.isEmpty()) {
                    for (Map.Entry entry : couponSpecialOdds.entrySet()) {
                        eventSize++;
                        if (((CouponSpecialItem) entry.getValue()).isBanko()) {
                            bankoMatchCount++;
                        }
                    }
                }

            }
        }

        // With a system, each system map key is treated as a subset size and the column counts for
        // all keys are added together.
        if (ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().isEmpty()) {
            columnCount = selectedOddsProduct;
        }else{
            getRatioListWithoutBanko(true, couponItems);
            // Example: 5 counted items with 1 banko give 4.
            int noBankSelected = eventSize - bankoMatchCount;
            for (Map.Entry<Integer, Integer> entry : ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().entrySet()) {
                columnCount += calculateCombinations(entry.getKey(), doubleBetCount, bankDoubleBetCount, noBankSelected, eventSize);
            }
        }

        return columnCount;
    }

    /**
     * With d = doubleBetCount - bankDoubleBetCount, returns the sum over i from 0 to d of C(d,i) *
     * C(noBankSelected - i, selectedSystem - i), times 2^bankDoubleBetCount. Example: 3 non-banko
     * events, one of them double, system 2, no banko doubles: C(3,2) = 3 plus C(2,1) = 2 gives 5.
     */
    public static int calculateCombinations(int selectedSystem, int doubleBetCount, int bankDoubleBetCount, int noBankSelected, int eventSize){
        // combinationCounts[i] ends up as C(noBankSelected - i, selectedSystem - i) for i from 0
        // to d.
        ArrayList<Integer> combinationCounts = new ArrayList<Integer>();
        combinationCounts.add(comber(noBankSelected, selectedSystem));
        // Each pass doubles this list by appending every existing entry plus 1, so after d passes
        // it holds 2^d entries in which the value i appears C(d,i) times; e.g. d = 2 gives 0, 1,
        // 1, 2.
        ArrayList<Integer> combinationOffsets = new ArrayList<Integer>();
        combinationOffsets.add(0);
        for (int i = 0; i < doubleBetCount - bankDoubleBetCount; i++) {
            combinationCounts.add(comber(noBankSelected - (i + 1), selectedSystem - (i + 1)));
            // The size is read before the inner loop because that loop appends to the same list.
            int combinationSize = combinationOffsets.size();
            for (int j = 0; j < combinationSize; j++) {
                combinationOffsets.add(combinationOffsets.get(j) + (1));
            }
        }
        int temp = 0;
        int bSize = combinationOffsets.size();
        // Summing the count at every offset weights each C(n - i, k - i) by C(d,i).
        for (int i = 0; i < bSize; i++) {
            temp += combinationCounts.get(combinationOffsets.get(i));
        }
        // Each banko double item doubles the total; the double from Math.pow is cast back to int.
        return (int) (temp * Math.pow(2, bankDoubleBetCount));
    }

    /**
     * Starts from the event's own value, or 4 when that is 0. For codes containing "SF." anywhere,
     * type code 23 gives 3 and 24 gives 4; any other or null type code halves the value rounding
     * up (5 gives 3, 4 gives 2). Codes containing "SC." give 1, except exactly "SC.GG" and
     * "SC.NG", which keep the starting value.
     */
    public static int calculateMbc(BulletinEvent bulletinEvent, String oddCode) {
        int mbc = 4;
        if (bulletinEvent.getMbc() != 0) {
            mbc = bulletinEvent.getMbc();
        }

        if (oddCode.contains("SF.")) {
            if (bulletinEvent.getTypeCode() != null) {
                switch (bulletinEvent.getTypeCode()) {
                    case 23:
                        mbc = 3;
                        break;
                    case 24:
                        mbc = 4;
                        break;
                    default:
                        double mbcD = mbc / 2.0;
                        mbc = (int) Math.ceil(mbcD);
                }
            } else {
                double mbcD = mbc / 2.0;
                mbc = (int) Math.ceil(mbcD);
            }
        } else if (oddCode.contains("SC.") && !oddCode.equals("SC.GG") && !oddCode.equals("SC.NG")) {
            mbc = 1;
        }

        return mbc;
    }

    /**
     * Without a system, multiplies all ratios. With a system, sums the products
     * of every non-banko ratio subset whose size matches a selected system and
     * multiplies the sum by the banko ratios.
     *
     * @param sumDoubleBets
     * @param couponItems
     * @return
     */
    public static double calculateAllBets(boolean sumDoubleBets, ArrayList<CouponItem> couponItems) {
        double allBets = 0;
        if (ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().isEmpty()) {
            ArrayList<Double> ratioList = getRatioList(sumDoubleBets, couponItems);
            // The product starts at 1, so an empty ratio list gives 1.
            allBets = 1;
            for (int k = 0; k < ratioList.size(); k++) {
                allBets *= ratioList.get(k);
            }
            return allBets;
        }else{
            ArrayList<Double> oddTempRatios = getRatioListWithoutBanko(sumDoubleBets, couponItems);

            for (Map.Entry<Integer, Integer> entry : ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().entrySet()) {
                // The power set has 2^n subsets for n non-banko ratios and is built once per
                // system key.
                ArrayList<ArrayList<Double>> powerSet = powerSet(oddTempRatios);
                for (ArrayList<Double> s : powerSet) {
                    // Only subsets whose size equals the key are summed; e.g. ratios 2, 3, 4 with
                    // key 2 add 6 + 8 + 12 = 26. If no subset has that size, nothing is added.
                    if (s.size() == entry.getKey()) {
                        double subRatio = 1;
                        for (Double tempRatio : s) {
                            subRatio *= tempRatio;
                        }
                        allBets += subRatio;
                    }
                }
            }

            // Banko ratios multiply the summed total, e.g. 26 with one banko at 1.5 gives 39; with
            // no banko ratios the sum is returned unchanged.
            ArrayList<Double> bankoOdds = getRatioListWithBanko(sumDoubleBets, couponItems);
            for (int k = 0; k < bankoOdds.size(); k++) {
                allBets *= bankoOdds.get(k);
            }
            return allBets;
        }
    }

    /**
     * Values above 500000 become a fixed capped text. Others use a two-decimal pattern with
     * Turkish symbols, where grouping is '.' and the decimal separator is ',', so 1234.5 gives
     * "1.234,50".
     */
    public static String formatAllBets(double calculatedAllBets) {
    	String newCalculatedAllBets = "";
        if (calculatedAllBets > 500000) {
            newCalculatedAllBets = "500.000+";
        } else {
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(new Locale("tr", "TR"));
            NumberFormat decimalFormat = new DecimalFormat("#,###.00", dfs);
            newCalculatedAllBets = decimalFormat.format(calculatedAllBets);
        }

        return newCalculatedAllBets;
    }

    /**
     * Multiplies the column count by the multiplier parsed from misliText as a double; null or
     * unparsable text falls back to 2.0, e.g. 4 columns and "3" give 12.0. Calling it also resets
     * and recounts bankoMatchCount.
     */
    public static double calculateAmount(String misliText, ArrayList<CouponItem> couponItems) {
        double misli = 2.0;

        try {
            misli = Double.parseDouble(misliText);
        } catch (Exception e) {
            misli = 2.0;
        }

        double columnCount = calculateColumnCount(couponItems);

        return columnCount * misli;
    }

    /**
     * Without a system, takes the product of the per-item ratios with sumDoubleBets false, so an
     * item with several odds contributes its highest; with a system, uses calculateAllBets. The
     * result is then multiplied by misliText parsed as an int, so "2.5" or null fall back to 2.
     * Example: ratios 1.5 and 2.0 with "3" give 9.0.
     */
    public static double calculateRealAmount(String misliText, ArrayList<CouponItem> couponItems) {
        double realAmount = 1;

        if (ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().isEmpty()) {
            ArrayList<Double> ratioList = getRatioList(false, couponItems);
            for (int k = 0; k < ratioList.size(); k++) {
                realAmount *= ratioList.get(k);
            }
        } else {
            realAmount = calculateAllBets(false, couponItems);
        }

        int misli = 2;

        try {
            misli = Integer.parseInt(misliText);
        } catch (Exception e) {
            misli = 2;
        }

        return realAmount * misli;
    }

    public static String formatRealAmount(double calculateRealAmount) {
    	String AmountToShow = "";
        // Above 500000 a fixed capped amount text is returned instead of the formatted value.
        if (calculateRealAmount > 500000) {
            AmountToShow = "500.000,00 TL";
        } else {
            AmountToShow = currency.format(calculateRealAmount);
        }

        return AmountToShow;
    }

    public static String formatAmount(double calculatedAmount) {
        // No cap is applied here, unlike formatRealAmount.
        return currency.format(calculatedAmount);
    }

    /**
     * Builds all 2^n subsets recursively. For each subset of the list without its first element,
     * it adds that subset with the head in front, then the subset itself. Example: [a, b] gives
     * [a, b], [b], [a], []. An empty input gives one empty subset, and recursion depth equals the
     * list size.
     */
    public static <T> ArrayList<ArrayList<T>> powerSet(ArrayList<T> originalSet) {
        ArrayList<ArrayList<T>> sets = new ArrayList<ArrayList<T>>();
        if (originalSet.isEmpty()) {
            sets.add(new ArrayList<T>());
        } else {
            ArrayList<T> list = new ArrayList<T>(originalSet);
            T head = list.get(0);
            ArrayList<T> rest = new ArrayList<T>(list.subList(1, list.size()));
            for (ArrayList<T> set : powerSet(rest)) {
                ArrayList<T> newSet = new ArrayList<T>();
                newSet.add(head);
                newSet.addAll(set);
                sets.add(newSet);
                sets.add(set);
            }
        }
        return sets;
    }

    /**
     * Sistem sectiginde banko olmayan secenekleri almak amaciyla kullanilir.
     * Dagarcik eğer coupon icinde iki tane odds almissa kendi arasinda surekli
     * odds larin toplamini ekler. Eğer coupon odds elemani secmemismi kendi
     * icinde odds a gore en buyuk secilebilir olani isaretler.
     *
     * @param sumDoubleBets
     * @param couponItems
     * @return
     */
    public static ArrayList<Double> getRatioListWithoutBanko(boolean sumDoubleBets, ArrayList<CouponItem> couponItems) {
        ArrayList<Double> ratioList = new ArrayList<Double>();
        for (CouponItem couponItem : couponItems) {
            if (couponItem.getSelectedOdds().size() > 0) {
                // ratio stays 0 for a banko item, so the zero check below leaves banko items out.
                // With sumDoubleBets, odds 1.5 and 2.0 give 3.5; otherwise the larger, 2.0.
                double ratio = 0;
                for (Map.Entry<String, String> entry : couponItem.getSelectedOdds().entrySet()) {
                    try {
                        String oddValue = entry.getValue();
                        // Arrow markers appended to odds text are removed first; otherwise
                        // parseDouble would throw and that odd would be skipped.
                        if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow))) {
                            oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow), "");
                        }
                        if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow))) {
                            oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow), "");
                        }
                        if (!couponItem.isBanko()) {
                            if (sumDoubleBets) {
                                ratio += Double.parseDouble(oddValue);
                            } else {
                                if (ratio < Double.parseDouble(oddValue)) {
                                    ratio = Double.parseDouble(oddValue);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A value that still fails to parse is logged and skipped; the item's
                        // other odds still count.
                        MyLog.i("Exception", e.getMessage());
                    }
                }
                // A zero total means no odd parsed or the item is banko, so no entry is added.
                if (ratio != 0) {
                    ratioList.add(ratio);
                }
            }
            // Special selections add one ratio each rather than one per item, whether or not the
            // parent item has selected odds.
            for (Map.Entry<String, CouponSpecialItem> entry : couponItem.getSpecialSelectedOdds().entrySet()) {
                try {
                    if (!entry.getValue().isBanko()) {
                        String oddValue = entry.getValue().getOddOutcome();
                        if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow))) {
                            oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow), "");
                        }
                        if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow))) {
                            oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow), "");
                        }
                        ratioList.add(Double.parseDouble(oddValue));
                    }
                } catch (Exception e) {
                    MyLog.i("Exception", e.getMessage());
                }
            }
        }
        return ratioList;
    }

    /**
     * Odds sectiginde hesaplamak icin kullanilir. Dagarcik eğer coupon icinde
     * iki tane odds almissa kendi arasinda surekli odds larin toplamini ekler.
     * Eğer coupon odds elemani secmemismi kendi icinde odds a gore en buyuk
     * secilebilir olani isaretler. Hangisinin en buyuk oldugunu da burasi
     * belirler.
     *
     * @param sumDoubleBets
     * @param couponItems
     * @return
     */
    public static ArrayList<Double> getRatioList(boolean sumDoubleBets, ArrayList<CouponItem> couponItems) {
        ArrayList<Double> ratioList = new ArrayList<Double>();
        for (CouponItem couponItem : couponItems) {
            if (couponItem.getSelectedOdds().size() > 0) {
                double ratio = 0;
                for (Map.Entry<String, String> entry : couponItem.getSelectedOdds().entrySet()) {
                    try {
                        String oddValue = entry.getValue();
                        if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow))) {
                            oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow), "");
                        }
                        if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow))) {
                            oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow), "");
                        }
                        // Unlike getRatioListWithoutBanko, banko items are included here, giving
                        // the full list used when no system is chosen.
                        if (sumDoubleBets) {
                            ratio += Double.parseDouble(oddValue);
                        } else {
                            if (ratio < Double.parseDouble(oddValue)) {
                                ratio = Double.parseDouble(oddValue);
                            }
                        }
                    } catch (Exception e) {
                        MyLog.i("Exception", e.getMessage());
                    }
                }
                if (ratio != 0) {
                    ratioList.add(ratio);
                }

            }
            // Every special selection adds its own ratio, banko or not.
            for (Map.Entry<String, CouponSpecialItem> entry : couponItem.getSpecialSelectedOdds().entrySet()) {
                String oddValue = entry.getValue().getOddOutcome();
                if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow))) {
                    oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow), "");
                }
                if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow))) {
                    oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow), "");
                }
                try {
                    ratioList.add(Double.parseDouble(oddValue));
                } catch (Exception e) {
                    MyLog.i("Exception", e.getMessage());
                }
            }
        }
        return ratioList;
    }

    /**
     * Collects the ratios of banko selections only, summing or taking the
     * largest ratio of an item with several selected odds.
     *
     * @param sumDoubleBets
     * @param couponItems
     * @return
     */
    public static ArrayList<Double> getRatioListWithBanko(boolean sumDoubleBets, ArrayList<CouponItem> couponItems) {
        ArrayList<Double> ratioList = new ArrayList<Double>();
        for (CouponItem couponItem : couponItems) {
            if (couponItem.getSelectedOdds().size() > 0) {
                double ratio = 0;
                for (Map.Entry<String, String> entry : couponItem.getSelectedOdds().entrySet()) {
                    String oddValue = entry.getValue();
                    if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow))) {
                        oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow), "");
                    }
                    if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow))) {
                        oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow), "");
                    }
                    try {
                        // Non-banko items leave ratio at 0 and are dropped below, so together with
                        // getRatioListWithoutBanko the regular items are split by their banko
                        // flag.
                        if (couponItem.isBanko()) {
                            if (sumDoubleBets) {
                                ratio += Double.parseDouble(oddValue);
                            } else {
                                if (ratio < Double.parseDouble(oddValue)) {
                                    ratio = Double.parseDouble(oddValue);
                                }
                            }
                        }
                    } catch (Exception e) {
                        MyLog.i("Exception", e.getMessage());
                    }
                }
                if (ratio != 0) {
                    ratioList.add(ratio);
                }
            }
            for (Map.Entry<String, CouponSpecialItem> entry : couponItem.getSpecialSelectedOdds().entrySet()) {
                String oddValue = entry.getValue().getOddOutcome();
                if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow))) {
                    oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow), "");
                }
                if (oddValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow))) {
                    oddValue = oddValue.replace(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow), "");
                }
                try {
                    // A special selection counts by its own banko flag, independent of the parent
                    // item's flag.
                    if (entry.getValue().isBanko()) {
                        ratioList.add(Double.parseDouble(oddValue));
                    }
                } catch (Exception e) {
                    MyLog.i("Exception", e.getMessage());
                }
            }
        }
        return ratioList;
    }

    /**
     * Counts the coupon items with more than one selected odd.
     *
     * @param couponItems
     * @return
     */
    public static int getDoubleBetsCount(ArrayList<CouponItem> couponItems) {
        int doubleBetCount = 0;
        for (CouponItem couponItem : couponItems) {
            if (couponItem.getSelectedOdds().size() > 1) {
                doubleBetCount++;
            }
        }
        return doubleBetCount;
    }

    /**
     * Removes system map entries whose value lies outside minValue to maxValue inclusive; with
     * range 2 to 4, an entry with value 5 is removed. It iterates over a copy because removing
     * from a HashMap while iterating over it makes the iterator fail fast.
     */
    public static void reCalculateSystemOptions(int minValue, int maxValue) {
        Map<Integer, Integer> tempSystemMap = new HashMap<Integer, Integer>(ObleliaApplication.getInstance().getMyCouponObject().getSystemMap());
        for (Map.Entry<Integer, Integer> item : tempSystemMap.entrySet()) {
            if (!(item.getValue() >= minValue) || !(item.getValue() <= maxValue)) {
                ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().remove(item.getKey());
            }
        }
        tempSystemMap.clear();
    }

    /**
     * Checks the down arrow first, so a value carrying both markers is shown as down. The arrow is
     * stripped, the number padded by editBetRateValue, the coloured arrow from adjustArrow
     * appended, and the panel background set red for down or green for up. With no arrow only the
     * text is set and the background is left as it was.
     */
    public void adjustOddChangeState(String oddValue, LinearLayout betTypePanel, CustomTextView betRateText) {
        final String downArrow = ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow);
        final String upArrow = ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow);
        SpannableString darr = null;
        if (oddValue.contains(downArrow)){
            darr = new CouponHelper().adjustArrow(downArrow);
            betRateText.setText(TextUtils.concat(editBetRateValue(oddValue.replace(downArrow, "")), darr));
            betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_red);
        } else if (oddValue.contains(upArrow)){
            darr = new CouponHelper().adjustArrow(upArrow);
            betRateText.setText(TextUtils.concat(editBetRateValue(oddValue.replace(upArrow, "")), darr));
            betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_green);
        }else{
            betRateText.setText(editBetRateValue(oddValue));
        }
    }

    /**
     * Pads odds text to at least two decimals: "1.5" gives "1.50", "2" gives "2.00" and "1.234" is
     * kept; null or empty gives "-".
     */
    public String editBetRateValue(String oddValue) {
        if (oddValue != null && oddValue.length() > 0) {
            // split takes a regex, so the dot is escaped.
            String[] oddValueArr = oddValue.split("\\.");
            if (oddValueArr.length > 1) {
                if (oddValueArr[1].length() < 2) {
                    oddValue += "0";
                }
            } else {
                oddValue += ".00";
            }
        } else {
            oddValue = "-";
        }
        return oddValue;
    }

    /**
     * Returns a space followed by the arrow, coloured over its whole length: red by default, green
     * when the text contains the up-arrow string.
     */
    public SpannableString adjustArrow(String arrow){
        String space = " ";
        String arrowValue = space + arrow;
        ForegroundColorSpan arrowColor = new ForegroundColorSpan(ObleliaApplication.getInstance().getResources().getColor(R.color.pop_up_error_red_color));
        if (arrowValue.contains(ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow))){
            arrowColor = new ForegroundColorSpan(ObleliaApplication.getInstance().getResources().getColor(R.color.pop_up_success_green_color));
        }
        SpannableString superscript = new SpannableString(arrowValue);
        superscript.setSpan(arrowColor, 0, arrowValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return superscript;
    }

    /**
     * Adds ratio times the paint's ascent to the baseline shift. Ascent is negative, so the
     * default 0.5 lifts text by half the ascent. Draw and measure apply the same shift so layout
     * matches drawing.
     */
    private class SuperscriptSpanAdjuster extends MetricAffectingSpan {
        double ratio = 0.5; // baseline shift as a fraction of the ascent

        // neccessary constructors

        public SuperscriptSpanAdjuster() {
        }

        public SuperscriptSpanAdjuster(double ratio) {
            this.ratio = ratio;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.baselineShift += (int) (paint.ascent() * ratio);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.baselineShift += (int) (paint.ascent() * ratio);
        }
    }

    /**
     * Number of combinations of b elements out of a.
     *
     * @param a
     * @param b
     * @return
     */
    public static Integer comber(int a, int b) {
        // b == 0 is checked before a < b, so C(a, 0) is 1 even for a negative a.
        if (b == 0) {
            return 1;
        } else if (b < 0) {
            return 0;
        } else if (a < b) {
            return 0;
        } else {
            // multiplicative form avoids the int overflow of full factorials
            long result = 1;
            // After i steps result is C(a, i), so result * (a - i) divides exactly by i + 1; e.g.
            // C(5,2): 5 / 1 = 5, then 5 * 4 / 2 = 10.
            for (int i = 0; i < b; i++) {
                result = result * (a - i) / (i + 1);
            }
            return (int) result;
        }
    }

    /**
     * Recursive: n <= 0 gives 1, and the int result is exact only up to n = 12 (479001600).
     */
    public static Integer calculateFactorial(int n) {
        if (n <= 0) {
            return 1;
        } else {
        	return calculateFactorial(n - 1) * n;
        }
    }
}
