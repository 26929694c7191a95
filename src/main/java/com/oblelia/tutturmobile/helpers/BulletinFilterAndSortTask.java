/*
 * Filters a bulletin's event list on a background thread by bet type, league and date, sorts the
 * events that remain, and hands them to the subclass on the UI thread. onTaskStarted runs before
 * the work. doInBackground then uses the handicap filter for the two basketball handicap types and
 * the general filter for the rest, and sortData reorders the same selectedEventsList that
 * onTaskFinished receives. If no list is passed in, the current one for the type is fetched from
 * BulletinFragment at run time; an empty or missing list yields an empty result.
 */
package com.oblelia.tutturmobile.helpers;

import android.app.Activity;
import android.os.AsyncTask;

import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class BulletinFilterAndSortTask extends AsyncTask<Void, Void, Void> {

    private Enums.BulletinType bulletinType;
    private Enums.BulletinOrderType bulletinOrderType;
    private String leagueCode;
    private String dateString;
    /**
     * Source events; null means the list is fetched in doInBackground.
     */
    private ArrayList<BulletinEvent> eventsList;
    /**
     * Output list; the filter methods fill it and sortData then sorts it in place.
     */
    private ArrayList<BulletinEvent> selectedEventsList;
    private Activity activity;

    public BulletinFilterAndSortTask(Activity activity,Enums.BulletinType bulletinType, Enums.BulletinOrderType bulletinOrderType, String leagueCode, String dateString, ArrayList<BulletinEvent> eventsList) {
        this.bulletinType = bulletinType;
        this.bulletinOrderType = bulletinOrderType;
        this.leagueCode = leagueCode;
        this.dateString = dateString;
        this.eventsList = eventsList;
        this.activity = activity;
        selectedEventsList = new ArrayList<BulletinEvent>();
    }

    @Override
    protected void onPreExecute() {
        onTaskStarted();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if(eventsList==null) {
            eventsList = BulletinFragment.getEventList(bulletinType);
        }
        if (eventsList != null && eventsList.size() > 0) {
            if (bulletinType == Enums.BulletinType.Basketball_HR) {
                filterBulletinHandicapData(true);
            } else if (bulletinType == Enums.BulletinType.Basketball_MRWOH) {
                filterBulletinHandicapData(false);
            } else
                filterData();

            sortData();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onTaskFinished(selectedEventsList);
    }

    /**
     * Keeps events whose league equals leagueCode and whose formatted start date equals
     * dateString, skipping either check when its filter is null, and that offer at least one of
     * the type's bet codes among their odds keys. For example, with bet codes {X, Y} and odds keys
     * {Y, Z}, X matches nothing and Y matches, so the event is added once and found stops the
     * search.
     */
    private void filterData() {
        if (eventsList != null && eventsList.size() > 0) {
            for (BulletinEvent bulletinEvent : eventsList) {
                boolean found = false;
                // With no bet list for the type, every event is kept, ignoring the league and date
                // filters; the return ends filtering, but sorting still follows.
                if ( bulletinType.getBetsArray()==null ){
                    selectedEventsList.addAll(eventsList);
                    return;
                }
                String[] types = bulletinType.getBetsArray().getGames();
                if ((leagueCode != null && (bulletinEvent.getLeagueName() == null || !bulletinEvent.getLeagueName().equals(leagueCode)))
                        || (dateString != null && (bulletinEvent.getStartDate() == null || !CommonFunctions.getStartDateInString(bulletinEvent.getStartDate(), activity).equals(dateString))))
                    continue;

                for (int i = 0; i < types.length && !found; i++) {
                    Set<String> keys = bulletinEvent.getOdds().keySet();
                    String[] includedTypes = keys.toArray(new String[keys.size()]);

                    for (int k = 0; k < includedTypes.length; k++) {
                        if (types[i].equals(includedTypes[k])) {
                            selectedEventsList.add(bulletinEvent);
                            found = true;
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Splits the basketball handicap events: isHome keeps only events that have an extra home
     * handicap, otherwise only those without one. The league filter and bet-code match work as in
     * filterData, but dateString is not applied and the type's bet list must be non-null.
     */
    private void filterBulletinHandicapData(boolean isHome) {
        if (eventsList != null && eventsList.size() > 0) {
            for (BulletinEvent bulletinEvent : eventsList) {
                if (isHome && bulletinEvent.getExtraHomeHandicap() == null) {
                    continue;
                } else if (!isHome && bulletinEvent.getExtraHomeHandicap() != null) {
                    continue;
                }

                boolean found = false;
                String[] types = bulletinType.getBetsArray().getGames();

                if ((leagueCode != null && (bulletinEvent.getLeagueName() == null || !bulletinEvent.getLeagueName().equals(leagueCode)))
                        )
                    continue;

                for (int i = 0; i < types.length && !found; i++) {
                    Set<String> keys = bulletinEvent.getOdds().keySet();
                    String[] includedTypes = keys.toArray(new String[keys.size()]);

                    for (int k = 0; k < includedTypes.length; k++) {
                        if (types[i].equals(includedTypes[k])) {
                            selectedEventsList.add(bulletinEvent);
                            found = true;
                            break;
                        }
                    }
                }
            }
        }

    }


    /**
     * Sorts in place with the comparator for the chosen order; any other order type keeps the
     * filter order.
     */
    private void sortData() {
        switch (bulletinOrderType) {
            case Date:
                Collections.sort(selectedEventsList, BulletinEvent.BulletinEventDateComparator);
                break;
            case League:
                Collections.sort(selectedEventsList, BulletinEvent.BulletinEventLeagueComparator);
                break;
            case MBS:
                Collections.sort(selectedEventsList, BulletinEvent.BulletinEventMBCComparator);
                break;
            default:
                break;
        }
    }

    public abstract void onTaskStarted();

    public abstract void onTaskFinished(ArrayList<BulletinEvent> selectedEventsList);
}
