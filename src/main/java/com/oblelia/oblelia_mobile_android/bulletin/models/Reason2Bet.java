/*
 * Model pairing an event with a body text, an odd group name, a single odd and an int mbc that is
 * exposed as text.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;

import java.util.ArrayList;

public class Reason2Bet extends AbstractModel {

    private Event event;
    private String body;
    private int mbc;
    private String oddGroupName;
    private Odd odd;

    public String getBody() {
        return body;
    }

    public String getOddGroupName() {
        return oddGroupName;
    }

    public Odd getOdd() {
        return odd;
    }

    public String getMbc() {
        return String.valueOf(mbc);
    }

    /**
     * Wraps the single odd in a new one-element list on each call so callers can treat it as a
     * list of odds; a null odd still gives a list of size one.
     */
    public ArrayList<Odd> getOdds() {

        ArrayList<Odd> odds = new ArrayList<>();
        odds.add( getOdd() );

        return odds;
    }

    public Event getEvent() {
        return event;
    }

	public void setEvent( Event event ) {
		this.event = event;
	}
}
