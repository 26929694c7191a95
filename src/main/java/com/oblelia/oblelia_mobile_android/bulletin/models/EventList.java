/*
 * List of events that refuses duplicates on add, finds and removes entries by id, and clamps reads
 * past the end to the last element.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models;

import com.oblelia.oblelia_mobile_android.helpers.models.Event;

import java.util.ArrayList;

public class EventList extends ArrayList<Event> {

	public boolean remove( Event event ) {

		boolean isRemoved=false;
		if( event != null ) {
			int index = getIndex(event);
			// remove(index) takes ArrayList's positional overload, so the event found by id is
			// removed even when it is a different object from the argument.
			if (index >= 0 && remove(index) != null) isRemoved = true;
		}

		return isRemoved;
	}

	@Override
	public boolean add( Event e ) {

		if( contains(e) ) return false;

		return super.add(e);
	}

	public int getIndex( Event event ) {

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

	// Indices past the end are clamped to the last element
	@Override
	public Event get( int i ) {

		return super.get( (i >= size()) ? size()-1 : i );
	}
}
