/*
 * Response holding the list of landing pages; getPages returns null if the field was never set.
 */
package com.oblelia.oblelia_mobile_android.landingview.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.landingview.models.LandingPage;

import java.util.ArrayList;

public class LandingResponse extends AbstractResponse {

    private ArrayList<LandingPage> pages;

    public ArrayList<LandingPage> getPages() {
        return pages;
    }
}
