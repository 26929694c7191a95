/*
 * Response wrapper around the list of custom filters that reads it without failing on a null list
 * and clamps positions past the end.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments.model.responses;

import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;

import java.util.ArrayList;

public class CustomFilterResponse extends DefaultResponse {

    private ArrayList<CustomFilter> customFilters;

    public ArrayList<CustomFilter> getCustomFilters() {
        return customFilters;
    }

    public CustomFilter getCustomFilter( int pos ) {
        if( customFilters == null ) customFilters = new ArrayList<>();

        // Positions past the end map to the last index: with three filters, pos 5 reads index 2.
        int i = ((pos > customFilters.size()-1) ? customFilters.size()-1 : pos );
        return customFilters.get( i );
    }

    public int getSize() {
        // A missing list is replaced by an empty one that is kept, so the size is 0 instead of a
        // null failure.
        if( customFilters == null ) customFilters = new ArrayList<>();

        return customFilters.size();
    }

}
