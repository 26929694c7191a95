/*
 * Asks for one player's profile by id, sending it as a single "playerId" pair.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Oyuncu profil request
public class PlayerProfileRequest extends AbstractRequest {

    private String playerId;

    public PlayerProfileRequest(String playerId) {
        this.playerId = playerId;
    }

    @Override
    public List<NameValuePair> getRequestParams() {
        // Capacity one fits the single pair, and a null id still yields a pair with a null value.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

        nameValuePairs.add(new BasicNameValuePair("playerId", playerId));

        return nameValuePairs;
    }
}
