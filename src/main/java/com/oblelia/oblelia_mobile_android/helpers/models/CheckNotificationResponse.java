/*
 * A default response that adds a count, which stays 0 unless data sets it.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;

public class CheckNotificationResponse extends DefaultResponse
{
    private int count = 0;

    public int getCount()
    {
        return count;
    }
}
