/*
 * Holds the current coupon selection as static, process-wide state: a three-level tree mapping
 * event id to odd type to a list of chosen odds, plus a coupon id, a multiplier, bank event ids
 * and system choices. Taps on an OddView go through addOrRemoveBet, which checks isSelected and
 * isCanAdd and then adds or removes through the shared getOddList lookups, while addCoupon fills
 * the tree from a whole Coupon. Empty levels prune themselves upward: removing the last odd from
 * an OddList drops its odd type key, and an emptied OddTypeMap drops its event from the shared
 * EventIdMap, which subtracts that event's count. Because every field is static, constructing any
 * instance resets the whole selection, and getBets does this lazily when bets is null. Selections,
 * banks and systems are exported as bracketed, comma-separated strings.
 */
package com.oblelia.oblelia_mobile_android.coupon.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.EventList;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.OddView;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CouponBets extends AbstractModel {
    /**
     * Static, so every CouponBets instance reads and writes this same tree.
     */
    private static EventIdMap bets = new EventIdMap();
    private static String couponId;
    /**
     * Default of 3, which getMultiplier also falls back to when the stored value is 0.
     */
    private static int multiplier = 3;
    private static ArrayList<String> banks = new ArrayList<>();
    private static ArrayList<String> systems = new ArrayList<>();

    /**
     * Resets every static field, so creating an instance anywhere clears the current selection,
     * banks, systems and coupon id.
     */
    public CouponBets() {
        couponId = "";
        bets = new EventIdMap();
        multiplier = 3;
        banks = new ArrayList<>();
        systems = new ArrayList<>();
    }

    @NonNull
    public static EventIdMap getBets() {
        // bets can only be null here after setBets(null); the constructor call rebuilds it but
        // also resets all the other static state.
        if (bets == null) {
            new CouponBets();
        }
        return bets;
    }

    @Nullable
    private static OddTypeMap getOddTypeMap(String eventId) {
        return getOddTypeMap(eventId, false);
    }

    @Nullable
    public static OddTypeMap getOddTypeMap(String eventId, boolean createNew) {
        EventIdMap bets = getBets();
        OddTypeMap oddTypeMap = bets.getOrDefault(eventId, createNew);
        return oddTypeMap;
    }

    public void setBets(EventIdMap bets) {
        CouponBets.bets = bets;
    }

    @Nullable
    private OddList getOddList(String eventId, String oddType, boolean createNew) {
        OddTypeMap oddTypeMap = getOddTypeMap(eventId, createNew);
        return oddTypeMap == null ? null : oddTypeMap.getOrDefault(oddType, createNew);
    }

    /**
     * An odd counts as selected when getIndex finds a stored odd whose ids match it, not by object
     * identity.
     */
    public boolean isSelected(OddView oddItemView) {
        if (oddItemView == null) {
            return false;
        }
        OddList oddList = getOddList(oddItemView, false);

        if (oddList == null || oddList.size() < 1) {
            return false;
        }

        Odd odd = oddItemView.getOdd();
        int i = oddList.getIndex(odd);
        return i < 0 ? false : oddList.get(i) != null;
    }

    /**
     * Copies odds of events that have not started into the tree keyed by event.getId() and odd
     * type; returns false only when the coupon has no event list.
     */
    public boolean addCoupon(Coupon coupon, boolean playNow) {
        if (coupon.getEvents() == null) {
            return false;
        }

        for (Event event : coupon.getEvents()) {
            if (!event.isStarted()) {
                for (Odd odd : event.getOdds()) {
                    if (odd != null) {
                        OddList oddList = getOddList(event.getId(), odd.getOddType(), true);
                        if (oddList != null) {
                            oddList.add(odd);
                        } else {
                            break;
                        }
                    } else {
                        // A null odd stops the remaining odds of this event, but the outer loop
                        // still goes on to later events.
                        break;
                    }
                }
            }
        }

        // Only when playNow is set are banks rebuilt from the coupon's events and its system list
        // adopted.
        if (playNow) {
            updateBanks(coupon.getEvents());
            setSystems(coupon.getSystem());
        }

        // The coupon id is taken whether or not playNow is set.
        setCouponId(coupon.getCouponId());

        return true;
    }

    private void setSystems(ArrayList<String> systems) {
        // Passing the same list as both arguments means no entry is filtered out; the list is
        // stored as given.
        setSystems(systems, systems);
    }

    private boolean addBet(OddView oddItemView) {
        // Creates missing event and odd type levels; returns false when OddList.add finds the odd
        // already present via contains.
        OddList oddList = getOddList(oddItemView, true);
        if (oddList == null) return false;
        Odd odd = oddItemView.getOdd();
        return oddList.add(odd);
    }

    private boolean removeBet(OddView oddItemView) {
        boolean remove = false;
        OddList oddList = getOddList(oddItemView, false);

        if (oddList != null) {
            Odd odd = oddItemView.getOdd();
            remove = oddList.remove(odd);
        }

        return remove;
    }

    @Nullable
    private OddList getOddList(OddView oddItemView, boolean forAdd) {
        Event event = oddItemView.getEvent();
        if (event != null) {
            Odd odd = oddItemView.getOdd();
            if (odd != null) {
                return getOddList(event.getUniqueId(), odd.getOddType(), forAdd);
            }
        }

        return null;
    }

    /**
     * Toggle: an unselected odd is added only when isCanAdd passes, with the "add_bet" analytics
     * event sent before the add and the listener notified after it; a selected odd is removed,
     * then "remove_bet" is sent.
     */
    public void addOrRemoveBet(BaseActivity activity, OddView item, OnAdapterActionListener onAdapterActionListener) {
        if (!isSelected(item)) {

            if (isCanAdd(activity, item)) {
                activity.getRakamHelper().sendEvent(item, "add_bet");
                addBet(item);

                if (onAdapterActionListener != null) {
                    onAdapterActionListener.onExtraAction(item);
                }
            }

        } else {
            removeBet(item);
            activity.getRakamHelper().sendEvent(item, "remove_bet");
        }
    }

    private boolean isCanAdd(BaseActivity activity, OddView item) {
        boolean canAdd = false;
        // The limit reads getBets().getCount(), which addBet itself does not increase; at 30 or
        // more a status message is formatted with Constants.LOCALE_TR and the number 30 and
        // nothing is added.
        if (getBets().getCount() >= 30) {
            activity.send2StatusView(-1,
                    String.format(Constants.LOCALE_TR, activity.getString(R.string.selected_max_odd_warning_string),
                            Integer.valueOf(30)));
        } else {
            if (item.getEvent() != null) {
                // An item with no event is never addable, and neither is one whose event has
                // started.
                canAdd = !item.getEvent().isStarted();
            }
        }
        return canAdd;
    }

    /**
     * Flattens the tree into distinct odd ids; HashMap iteration gives no fixed order, and the
     * contains check keeps only the first occurrence of each id.
     */
    private ArrayList<String> getSelectedOdds() {
        ArrayList<String> oddIds = new ArrayList<>();
        for (Map.Entry<String, OddTypeMap> eventKv : getBets().entrySet()) {
            OddTypeMap oddTypeMap = eventKv.getValue();
            for (Map.Entry<String, OddList> oddTypeKv : oddTypeMap.entrySet()) {
                OddList oddList = oddTypeKv.getValue();
                for (Odd odd : oddList) {
                    if (!oddIds.contains(odd.getId())) {
                        oddIds.add(odd.getId());
                    }
                }
            }
        }
        return oddIds;
    }

    /**
     * Toggles the event's bank flag under a lock on the list object and returns the new state
     * serialized, e.g. banks [7] toggled with 9 returns "[7,9]".
     */
    public String addRemoveBanks(String eventId) {
        synchronized (banks) {
            if (banks.contains(eventId)) {
                removeBank(eventId);
            } else {
                addBank(eventId);
            }
            return Arraylist2String(banks);
        }

    }

    private void addBank(String eventId) {
        banks.add(eventId);
    }

    private void removeBank(String eventId) {
        // eventId is a String, so this is remove(Object), dropping only the first occurrence.
        banks.remove(eventId);
    }

    /**
     * Joins without quoting: ["12","34"] becomes "[12,34]" and an empty list becomes "[]".
     */
    public String Arraylist2String(ArrayList<String> banks) {
        StringBuilder sb = new StringBuilder();
        for (String s : banks) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        return "[" + sb.toString() + "]";
    }

    public ArrayList<String> getBanks() {
        if (banks == null) {
            banks = new ArrayList<>();
        }

        return banks;
    }

    public int getMultiplier() {
        if (multiplier == 0) {
            multiplier = 3;
        }
        return multiplier;
    }

    public ArrayList<String> getSystems() {
        if (systems == null) {
            systems = new ArrayList<>();
        }
        return systems;
    }

    public String getSelectedOdds2String() {
        return Arraylist2String(getSelectedOdds());
    }

    public String getBanks2String() {
        return Arraylist2String(getBanks());
    }

    public String getSystems2String() {
        return Arraylist2String(getSystems());
    }

    /**
     * Replaces the bank list rather than editing it, keeping ids of events that both allow banking
     * and are marked as banks.
     */
    public void updateBanks(EventList events) {
        banks = new ArrayList<>();
        for (Event event : events) {
            if (event.isCanBank() && event.isBank()) {
                banks.add(event.getId());
            }
        }
    }

    /**
     * Filters the given list in place and then stores that same list, so the caller's list is
     * changed too; e.g. systems [2,3,4] against possible [2,3] leaves [2,3].
     */
    public void setSystems(ArrayList<String> systems, ArrayList<String> possibleSystems) {
        checkPossibleSystems(systems, possibleSystems);
        CouponBets.systems = systems;
    }

    private void checkPossibleSystems(ArrayList<String> systems, ArrayList<String> possibleSystems) {
        // An explicit iterator is used because removing from an ArrayList inside a for-each loop
        // throws ConcurrentModificationException.
        Iterator<String> systems_iterator = systems.iterator();
        while (systems_iterator.hasNext()) {
            String system = systems_iterator.next();
            if (!possibleSystems.contains(system)) {
                systems_iterator.remove();
            }
        }
    }

    public void removeEvent(String eventId) {
        // The coupon id is cleared only when an entry for the event actually existed; the
        // overridden remove also subtracts its count.
        if (getBets().remove(eventId) != null) {
            clearCouponId();
        }
    }

    private static void clearCouponId() {
        couponId = "";
    }

    private void setCouponId(String couponId) {
        CouponBets.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setMultiplier(int multiplier) {
        CouponBets.multiplier = multiplier;
    }


    public static class EventIdMap extends HashMap<String, OddTypeMap> implements Map<String, OddTypeMap> {
        /**
         * Running product of odds values starts at 1 and the selection count at 0;
         * clearCalculation restores both.
         */
        private double outcome = 1;
        private int count = 0;

        OddTypeMap getOrDefault(String eventId, boolean createNew) {
            // super.get and super.put bypass nothing overridden here but keep the lookup on
            // HashMap's own behaviour.
            if (createNew && super.get(eventId) == null) {
                super.put(eventId, new OddTypeMap(eventId));
            }
            return super.get(eventId);
        }

        /**
         * Ignores zero and negative values and caps the product at Constants.maxTotalOutcome; e.g.
         * 1 × 1.5 × 2.0 gives 3.0.
         */
        public void multipleOutcome(double outcome) {
            if (outcome > 0) {
                this.outcome *= outcome;
                if(this.outcome > Constants.maxTotalOutcome){
                    this.outcome = Constants.maxTotalOutcome;
                }
            }
        }

        public double getOutcome() {
            return outcome;
        }

        public void setOutcome(double outcome) {
            this.outcome = outcome;
        }

        public void clearCalculation() {
            setOutcome(1.0);
            setCount(0);
        }

        @Nullable
        @Override
        public OddTypeMap remove(Object key) {
            // Subtracting the removed event's own count keeps the total used by the 30-selection
            // limit in step with the tree.
            OddTypeMap removedOddTypeMap = super.remove(key);
            if (removedOddTypeMap != null) {
                removeCount(removedOddTypeMap.count);
            }
            return removedOddTypeMap;
        }

        private void removeCount(int count) {
            this.count = this.count - count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void addCount(int count) {
            this.count += count;
        }

        public int getCount() {
            return count;
        }
    }

    public static class OddTypeMap extends HashMap<String, OddList> implements Map<String, OddList> {
        /**
         * Per-event sum of odds values, starting at 0 rather than the product's 1.
         */
        private double outcome = 0;
        private int count = 0;
        private String eventId;

        public OddTypeMap() {
        }

        public OddTypeMap(String eventId) {
            this.eventId = eventId;
        }

        OddList getOrDefault(String oddType, boolean createNew) {
            if (createNew && super.get(oddType) == null) {
                // Each new OddList gets this map's eventId and the odd type so it can prune itself
                // from the tree later.
                super.put(oddType, new OddList(eventId, oddType));
            }

            return super.get(oddType);
        }

        @Override
        public OddList remove(Object key) {
            OddList value = super.remove(key);
            if (size() < 1) {
                // When the last odd type goes, the event is dropped from the shared static map by
                // this map's eventId.
                getBets().remove(eventId);
            }
            return value;
        }

        public void addOutcome(Double aDouble) {
            outcome += aDouble;
        }

        public double getOutcome() {
            return outcome;
        }

        public void setOutcome(double outcome) {
            this.outcome = outcome;
        }

        public void clearCalculation() {
            setOutcome(0.0);
            setCount(0);
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void addCount(int count) {
            this.count += count;
        }

        public int getCount() {
            return count;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }
    }


    /**
     * Keeps its event id and odd type key so an emptied list can find and remove its own tree
     * entry.
     */
    public static class OddList extends ArrayList<Odd> {
        private String eventId;
        private String oddTypeKey;
        private Double outcome = 0.0;

        public OddList() {
        }

        public OddList(String eventId, String oddTypeKey) {
            this.eventId = eventId;
            this.oddTypeKey = oddTypeKey;
        }

        /**
         * With an Odd argument this overload is chosen; remove(index) below is ArrayList's
         * remove(int), matching by ids through getIndex.
         */
        public boolean remove(Odd odd) {
            boolean remove = false;
            if (odd != null) {
                int index = getIndex(odd);
                remove = remove(index) != null;

                if (remove) {
                    if (size() < 1) {//NOTE This is to get rid of irrelevant event id records.
                        // Looked up without creating, so a missing event is simply skipped;
                        // removing the key can cascade to dropping the event.
                        OddTypeMap oddTypeMap = getOddTypeMap(eventId);
                        if (oddTypeMap != null) {
                            oddTypeMap.remove(oddTypeKey);
                        }
                    }
                }

            }

            return remove;
        }


        public void setOutcome(String outcome) {
            // Parsed with Double.valueOf, so a non-numeric string throws NumberFormatException.
            this.outcome = Double.valueOf(outcome);
        }

        public Double getOutcome() {
            return outcome;
        }

        @Override
        public boolean add(Odd odd) {
            boolean add = false;
            // Duplicates are rejected through contains, which uses equals, unlike getIndex, which
            // matches by ids.
            if (!contains(odd)) {
                add = super.add(odd);
            }
            return add;
        }

        public void clearCalculation() {
            setOutcome("0");
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setOddTypeKey(String oddTypeKey) {
            this.oddTypeKey = oddTypeKey;
        }

        /**
         * A stored odd with revised ids matches only through them and never through its own id;
         * e.g. stored revised [a,b] and a query with no revised ids but id b return that index,
         * and no match gives -1.
         */
        int getIndex(Odd odd) {
            for (int i = 0; i < size(); i++) {
                Odd odd1 = (Odd) get(i);
                ArrayList<String> revisedOddIdsInThis = odd1.getRevisedOddIds();
                if (revisedOddIdsInThis.size() > 0) {
                    for (String revisedIndexId : revisedOddIdsInThis) {
                        if (getRevisedOddIndex(odd, revisedIndexId)) {
                            return i;
                        }
                    }
                    continue;
                }

                if (getRevisedOddIndex(odd, get(i).getId())) {
                    return i;
                }
            }

            return -1;
        }

        /**
         * Compares indexId with the query odd's revised ids when it has any, otherwise with its
         * plain id; indexId is dereferenced, so it must not be null.
         */
        private boolean getRevisedOddIndex(Odd odd, String indexId) {
            ArrayList<String> revisedOddIds = odd.getRevisedOddIds();
            if (revisedOddIds.size() > 0) {
                for (String revisedOddId : revisedOddIds) {
                    if (indexId.equals(revisedOddId)) {
                        return true;
                    }
                }
            } else {
                String oddId = odd.getId();
                if (indexId.equals(oddId)) {
                    return true;
                }
            }

            return false;
        }
    }
}
