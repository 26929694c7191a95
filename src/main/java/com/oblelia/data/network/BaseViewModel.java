/*
 * Gives every view model that extends it three observable holders that subclasses post to and
 * views observe through the getters. One SingleLiveEvent carries errors, another carries a loading
 * flag, and a MutableLiveData carries page-loaded state.
 */
package com.oblelia.data.network;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oblelia.data.util.SingleLiveEvent;

public abstract class BaseViewModel extends ViewModel {
    private final SingleLiveEvent<Throwable> exceptionLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> isLoading = new SingleLiveEvent<>();
    /**
     * Raw, untyped MutableLiveData, unlike the two typed holders above, so readers must cast the
     * value they observe.
     */
    private final MutableLiveData isPageLoaded = new MutableLiveData();

    public final SingleLiveEvent<Throwable> getExceptionLiveData() {
        return this.exceptionLiveData;
    }

    public final SingleLiveEvent<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MutableLiveData isPageLoaded() {
        return this.isPageLoaded;
    }
}
