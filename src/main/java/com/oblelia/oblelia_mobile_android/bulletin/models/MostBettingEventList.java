/*
 * List of most-bet events with the same rules as the event list: duplicates are rejected on add,
 * and lookup and removal go by id. Reads use plain list bounds.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models;

import com.oblelia.oblelia_mobile_android.helpers.models.MostBettingEvent;

import java.util.ArrayList;

public class MostBettingEventList extends ArrayList<MostBettingEvent> {

    public boolean remove( MostBettingEvent event ) {

        boolean isRemoved=false;
        if( event != null ) {
            int index = getIndex(event);
            if (index >= 0 && remove(index) != null) isRemoved = true;
        }

        return isRemoved;
    }

    @Override
    public boolean add( MostBettingEvent mostBettingEvent ) {

        if( contains(mostBettingEvent) ) return false;

        return super.add(mostBettingEvent);
    }

    /**
     * Linear scan comparing ids; returns the first matching position, or -1 when none matches.
     */
    public int getIndex( MostBettingEvent event ) {

        int index=-1;
        for( int i=0; i < size(); i++ ) {

            String indexId = get(i).getId();
            String oddId = event.getId();
            if( indexId.equals(oddId) ) {

                index = i;
                break;
            }
        }

        return index;
    }


    @Override
    public MostBettingEvent get( int i ) {

        // Unlike the event list there is no clamping, so an index past the end throws
        // IndexOutOfBoundsException.
        return super.get(i);
    }
}
