/*
 * Holds the most-bet events as one flat list and turns it into a single header of MOSTBETTING type
 * with the sticky header hidden, after removing started events. checkUpdate merges a later
 * response into this cached instance, either replacing the list or overwriting matching events in
 * place, and returns this.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.responses;

import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinData;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinHeader;
import com.oblelia.oblelia_mobile_android.bulletin.models.MostBettingEventList;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses._abstract.AbstractBulletinResponse;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.MostBettingEvent;

import java.util.ArrayList;
import java.util.Iterator;

public class MostBettingResponse extends AbstractBulletinResponse<BulletinHeader<MostBettingEvent>> {

    MostBettingEventList events = new MostBettingEventList();

    public MostBettingEventList getEvents() {
        return this.events;
    }

    @Override
    public BulletinData<BulletinHeader<MostBettingEvent>> getAdapterData(CustomFilter customFilter) {
        ArrayList<BulletinHeader<MostBettingEvent>> tmp_Bulletin_headerList = new ArrayList<>();
        BulletinData<BulletinHeader<MostBettingEvent>> bulletinData = new BulletinData<>();
        bulletinData.setType(Enums.AdapterTypes.MOSTBETTING);
        // Started events are removed from the cached list in place, so they stay gone for later
        // calls.
        if (this.events != null) {
            Iterator<MostBettingEvent> event_iterator = this.events.iterator();
            while (event_iterator.hasNext()) {
                Event event =  event_iterator.next();
                if (event.isStarted()) {
                    event_iterator.remove();
                }
            }
        }
        // A single header wraps the whole list even when every event was removed, so the adapter
        // always receives one header.
        BulletinHeader<MostBettingEvent> mostBettingEventBulletinHeader = new BulletinHeader<>("", "", this.events);
        mostBettingEventBulletinHeader.setHideSticky();
        tmp_Bulletin_headerList.add(mostBettingEventBulletinHeader);
        if (tmp_Bulletin_headerList.size() > 0) {
            bulletinData.setHeaders(tmp_Bulletin_headerList);
        }
        return bulletinData;
    }

    @Override
    public AbstractBulletinResponse<BulletinHeader<MostBettingEvent>> checkUpdate(AbstractBulletinResponse<BulletinHeader<MostBettingEvent>> response) {
        if (response != null) {
            MostBettingResponse mostBettingResponse;
            // A response of another subclass does not fail here: it becomes an empty
            // MostBettingResponse, whose empty list leaves the cache unchanged.
            try {
                mostBettingResponse = (MostBettingResponse) response;
            } catch (ClassCastException ce) {
                mostBettingResponse = new MostBettingResponse();
            }
            if (mostBettingResponse.events.size() > 0) {
                // Merging needs both an existing cached list and a response not flagged new;
                // otherwise the incoming list replaces the cached one.
                if (!mostBettingResponse.isNew() && this.events.size() > 0) {
                    updateCachedData(mostBettingResponse);
                } else {
                    this.events = mostBettingResponse.events;
                }
            }
        }
        return this;
    }

    private void updateCachedData(MostBettingResponse mostBettingResponse) {
        MostBettingEventList oldEvents = this.events;
        if (oldEvents != null) {
            MostBettingEventList newEvents = mostBettingResponse.events;
            for (MostBettingEvent event : newEvents) {
                // Each incoming event replaces the cached event at the index getIndex gives;
                // nothing catches an exception from set, so an out-of-range index propagates out
                // of checkUpdate.
                oldEvents.set(oldEvents.getIndex(event), event);
            }
        }
    }
}
