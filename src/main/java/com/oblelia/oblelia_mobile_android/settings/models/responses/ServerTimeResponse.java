/*
 * Response giving a time as a long and a timezone string; no conversion between them is done here.
 */
package com.oblelia.oblelia_mobile_android.settings.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;

public class ServerTimeResponse extends DefaultResponse {

    long time;
    String timezone;

    public String getTimezone() {
        return timezone;
    }

    public long getTime() {
        return time;
    }
}
