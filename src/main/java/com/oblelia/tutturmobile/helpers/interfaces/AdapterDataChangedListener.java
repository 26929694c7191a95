package com.oblelia.tutturmobile.helpers.interfaces;

/**
 * Tells the listener whether the dataset currently holds any data.
 */
public interface AdapterDataChangedListener {

    /**
     * Callback for data changes in a dataset
     */
    public void onDataChanged(boolean hasData);

}
