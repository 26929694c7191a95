/*
 * Holds the parsed bulletin: a list of sections, each a sorted map from league key to its events,
 * plus a map from league key to display name. getAdapterData turns these into one header per
 * non-empty league, optionally preceded by a banner. As it goes, it drops started events and
 * prunes emptied entries from the cached data itself. checkUpdate merges a later response into
 * this cached one, either replacing the sections or overwriting matching events in place, and
 * returns this instance so callers keep working on the same object.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.responses;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinData;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinBanner;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinHeader;
import com.oblelia.oblelia_mobile_android.bulletin.models.EventList;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses._abstract.AbstractBulletinResponse;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class BulletinResponse extends AbstractBulletinResponse<BulletinHeader<Event>> {

    /**
     * Each TreeMap keeps its league keys in sorted order, so headers within a section come out in
     * key order, while sections keep the order they were received in.
     */
    @SerializedName("events")
    @Expose
    private ArrayList<TreeMap<String, EventList>> sections = new ArrayList<>();

    /**
     * Maps league key to display name for getHeaderName; it is read for every header built, so it
     * must be non-null whenever sections has events.
     */
    @SerializedName("leagues")
    @Expose
    private Map<String, String> sectionMap;

    @Override
    public BulletinData<BulletinHeader<Event>> getAdapterData(CustomFilter customFilter) {
        ArrayList<BulletinHeader<Event>> tmp_HeaderList = new ArrayList<>();
        BulletinData<BulletinHeader<Event>> bulletinData = new BulletinData<>();
        bulletinData.setType(Enums.AdapterTypes.EVENT);
        // With no sections the result has the EVENT type but no headers set, and customFilter is
        // dereferenced only inside this branch.
        if (sections.size() > 0) {
            createHeaders(tmp_HeaderList, customFilter.getBanner());
        }
        if (tmp_HeaderList.size() > 0) {
            bulletinData.setHeaders(tmp_HeaderList);
        }
        return bulletinData;
    }

    public BulletinData<BulletinHeader<Event>> getPlaceHolder() {
        ArrayList<BulletinHeader<Event>> bulletinHeaders = new ArrayList<>();
        BulletinData<BulletinHeader<Event>> bulletinData = new BulletinData<>();
        bulletinData.setType(Enums.AdapterTypes.EVENT);
        bulletinData.setShowPlaceHolder(true);
        EventList empty_events = new EventList();
        // Eight blank events under one unnamed header make up the placeholder rows flagged by
        // setShowPlaceHolder above.
        for (int i = 0; i < 8; i++) {
            empty_events.add(new Event());
        }
        BulletinHeader<Event> empty_Header = new BulletinHeader<>("", "", empty_events);
        bulletinHeaders.add(empty_Header);
        bulletinData.setHeaders(bulletinHeaders);
        return bulletinData;
    }

    @Override
    public AbstractBulletinResponse<BulletinHeader<Event>> checkUpdate(AbstractBulletinResponse<BulletinHeader<Event>> response) {
        if (response != null) {
            // The cast assumes the same subclass; any other AbstractBulletinResponse type throws
            // ClassCastException here.
            BulletinResponse bulletinResponse = (BulletinResponse) response;
            // An incoming response with no sections changes nothing, so the cached sections and
            // league names are kept.
            if (bulletinResponse.sections.size() > 0) {
                // A response not flagged new is merged only when there is cached data to merge
                // into; otherwise its sections and league names replace the cached ones wholesale.
                if (!bulletinResponse.isNew() && this.sections.size() > 0) {
                    updateCachedData(bulletinResponse);
                } else {
                    this.sections = bulletinResponse.sections;
                    this.sectionMap = bulletinResponse.sectionMap;
                }
            }
        }
        return this;
    }

    /**
     * For every incoming section, every cached section and every league key present in both, each
     * incoming event overwrites the cached event found by getIndex. No leagues or events are added
     * here; only existing ones are replaced.
     */
    private void updateCachedData(BulletinResponse bulletinResponse) {
        for (Map<String, EventList> responseHeader : bulletinResponse.sections) {
            for (Map<String, EventList> dataHeader : this.sections) {
                for (String responseHeaderKey : responseHeader.keySet()) {
                    EventList oldEvents = dataHeader.get(responseHeaderKey);
                    if (oldEvents != null) {
                        EventList newEvents = responseHeader.get(responseHeaderKey);
                        for(Event event : newEvents) {
                            try {
                                // Any exception from getIndex or set, such as an out-of-range
                                // index, skips just that event and the loop continues with the
                                // rest.
                                oldEvents.set(oldEvents.getIndex(event), event);
                            } catch (Exception ignore) {
                            }
                        }
                    }
                }
            }
        }
    }

    private String getHeaderName(String sectionKey) {
        return sectionMap.get(sectionKey);
    }

    private void createHeaders(ArrayList<BulletinHeader<Event>> tmp_HeaderList, @Nullable CustomFilter.Banner banner) {

        // A present, unexpired banner is inserted at position 0 so it sits above every league
        // header.
        if (banner != null && !banner.isExpired()) {
            tmp_HeaderList.add(0, createBanner(banner));
        }

        // The explicit iterator allows removing sections that addEventToHeader emptied, which
        // prunes this cached list and not only the output.
        Iterator<TreeMap<String, EventList>> sections_iterator = this.sections.iterator();
        while (sections_iterator.hasNext()) {
            TreeMap<String, EventList> map = sections_iterator.next();
            addEventToHeader(tmp_HeaderList, map);
            if (map.size() < 1) {
                sections_iterator.remove();
            }
        }
    }

    private BulletinBanner<Event> createBanner(CustomFilter.Banner banner) {
        return new BulletinBanner<>(banner);
    }

    /**
     * Adds one header per league in the map's sorted key order, with the display name looked up
     * from sectionMap.
     */
    private void addEventToHeader(ArrayList<BulletinHeader<Event>> bulletinHeaders, TreeMap<String, EventList> map) {
        Iterator<Map.Entry<String, EventList>> mapEntry_iterator = map.entrySet().iterator();
        while (mapEntry_iterator.hasNext()) {
            Map.Entry<String, EventList> mapEntry = mapEntry_iterator.next();
            String mapKey = mapEntry.getKey();
            EventList events = mapEntry.getValue();

            // Started events are removed from the cached list itself before the size check, so a
            // league whose events have all started is dropped from both the output and the map.
            this.clearStartedEvents(events);

            if (events.size() < 1) {
                mapEntry_iterator.remove();
            } else {
                bulletinHeaders.add(new BulletinHeader<>(mapKey, getHeaderName(mapKey), events));
            }
        }
    }

    /**
     * Removes, in place, every event whose isStarted is true; the list is the one held in the
     * cached sections.
     */
    private void clearStartedEvents(EventList events) {
        Iterator<Event> event_iterator = events.iterator();
        while (event_iterator.hasNext()) {
            Event event = event_iterator.next();
            if (event.isStarted()) {
                event_iterator.remove();
            }
        }
    }

}
