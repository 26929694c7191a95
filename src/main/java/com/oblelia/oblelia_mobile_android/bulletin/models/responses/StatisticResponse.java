/*
 * Holds the statistics object from a response and returns it as is; it stays null unless
 * deserialization fills it.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.responses;

import com.oblelia.oblelia_mobile_android.bulletin.models.Statistics;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public class StatisticResponse extends AbstractResponse {

    private Statistics statistics;


    public Statistics getStatistics() {
        return this.statistics;
    }
}
