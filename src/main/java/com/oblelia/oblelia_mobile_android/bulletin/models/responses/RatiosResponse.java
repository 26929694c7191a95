/*
 * Holds one event with its odds and turns it into adapter data of ODDGROUP type, one header per
 * odd group keyed by group name. Without an event it yields a single placeholder header. A special
 * event that has no groups is first regrouped into one group named after the event. The group
 * keyed "Maç Skoru" is rearranged into a fixed grid of odds taken from matchScoreOddPattern.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.responses;

import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinData;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinHeader;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;
import com.oblelia.oblelia_mobile_android.helpers.models.OddGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RatiosResponse extends AbstractResponse {
    private Event singleEvent;

    /**
     * Sign codes for the match-score group, listed three per line, with "xx" marking an empty
     * cell. decorateOdds2MatchScore emits one odd per entry, 45 in total.
     */
    String[] matchScoreOddPattern = new String[]{
            "SC.10", "SC.00", "SC.01",
            "SC.20", "SC.11", "SC.02",
            "SC.21", "SC.22", "SC.12",
            "SC.30", "SC.33", "SC.03",
            "SC.31", "SC.44", "SC.13",
            "SC.32", "SC.55", "SC.23",
            "SC.40", "xx", "SC.04",
            "SC.41", "xx", "SC.14",
            "SC.42", "xx", "SC.24",
            "SC.43", "xx", "SC.34",
            "SC.50", "xx", "SC.05",
            "SC.51", "xx", "SC.15",
            "SC.52", "xx", "SC.25",
            "SC.53", "xx", "SC.35",
            "SC.54", "xx", "SC.45",
    };

    public Event getSingleEvent() {
        return singleEvent;
    }

    /**
     * Both helpers dereference singleEvent, so they are called only after the null check in
     * getAdapterData.
     */
    private Map<String, OddGroup> getOddGroups() {
        return getSingleEvent().getOddGroups();
    }

    private ArrayList<Odd> getOdds() {
        return getSingleEvent().getOdds();
    }

    public BulletinData<BulletinHeader<OddGroup>> getAdapterData() {
        ArrayList<BulletinHeader<OddGroup>> tmp_Bulletin_headerList = new ArrayList<>();
        BulletinData<BulletinHeader<OddGroup>> bulletinData = new BulletinData<>();

        bulletinData.setType(Enums.AdapterTypes.ODDGROUP);

        if (singleEvent == null) {
            bulletinData.setShowPlaceHolder(true);
            BulletinHeader<OddGroup> bulletinHeader = new BulletinHeader<>("", "", new OddGroup());
            bulletinHeader.setHideSticky();

            tmp_Bulletin_headerList.add(bulletinHeader);
            bulletinData.setHeaders(tmp_Bulletin_headerList);
        } else {
            // A special event with no groups gets one group built from its flat odds, so the loop
            // below has a map to walk.
            if (singleEvent.isSpecial() && getOddGroups() == null) {
                setOddGroups(singleEvent);
            }

            // getOddGroups returns the event's own map on each call, so the headers follow that
            // map's iteration order.
            for (String mapKey : getOddGroups().keySet()) {
                BulletinHeader<OddGroup> bulletinHeader;
                OddGroup oddGroup = getOddGroups().get(mapKey);

                // The group counts as special when either the event or the group is flagged, and
                // the flag is written into the group object itself.
                oddGroup.setSpecial(singleEvent.isSpecial() || oddGroup.isSpecial());

                // Only the group with exactly this key is reordered into the score grid.
                if (mapKey != null && mapKey.equals("Maç Skoru")) {
                    oddGroup = decorateOdds2MatchScore(oddGroup);
                }
                // Key and title are both the group name, and setName below also stores the name in
                // the group itself.
                bulletinHeader = new BulletinHeader<>(mapKey, mapKey, oddGroup);
                bulletinHeader.setHideSticky();
                oddGroup.setName(mapKey);
                bulletinHeader.setMbc(oddGroup.getMbc());
                tmp_Bulletin_headerList.add(bulletinHeader);
            }
            bulletinData.setHeaders(tmp_Bulletin_headerList);
        }
        return bulletinData;
    }

    /**
     * Builds a new list with one odd per pattern entry, in pattern order, and replaces the group's
     * odds with it. Odds whose sign code is not in the pattern are dropped. For example, if only
     * SC.10 and SC.01 exist, they land at positions 0 and 2 and the other 43 slots get filler
     * odds.
     */
    private OddGroup decorateOdds2MatchScore(OddGroup oddGroup) {
        ArrayList<Odd> old_Odds = oddGroup.getOdds();
        ArrayList<Odd> newOdds = new ArrayList<>();
        Odd foundOdd;
        for (String orderedSign : matchScoreOddPattern) {
            foundOdd = findOddInArrayList(old_Odds, orderedSign);
            newOdds.add(foundOdd);
        }

        oddGroup.setOdds(newOdds);
        return oddGroup;
    }

    /**
     * Linear search that returns the first odd whose sign code equals the given code, skipping
     * null odds and null codes.
     */
    private Odd findOddInArrayList(ArrayList<Odd> odds, String oddSignCode) {
        Iterator<Odd> iterator = odds.iterator();
        Odd newOdd;
        while (iterator.hasNext()) {
            newOdd = iterator.next();
            if (newOdd != null && newOdd.getSigncode() != null && newOdd.getSigncode().equals(oddSignCode)) {
                return newOdd;
            }
        }
        // With no match, the result is a new Odd whose description is "xx", the same marker the
        // pattern uses for empty cells.
        newOdd = new Odd();
        newOdd.setDescription("xx");
        return newOdd;
    }

    /**
     * Moves the event's flat odds into a single group keyed by the event name and copies the
     * event's mbc to it, then empties the flat odds so only the group holds them.
     */
    private void setOddGroups(Event singleEvent) {
        Map<String, OddGroup> oddGroups = new HashMap<>();
        OddGroup oddGroup = new OddGroup();
        oddGroup.setOdds(singleEvent.getOdds());
        oddGroup.setMbc(singleEvent.getMbc());
        oddGroups.put(singleEvent.getEventName(), oddGroup);
        singleEvent.setOddGroups(oddGroups);
        singleEvent.setOdds(new ArrayList<>());
    }
}
